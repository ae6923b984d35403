/*
 * Plays an experience's audio URL in an ExoPlayer whose life follows the activity's. On API 24 and
 * up the player is built in onStart and released in onStop; below 24 this happens in onResume and
 * onPause. Releasing saves whether audio was playing, plus the window and position, and the next
 * build restores them. A state listener turns buffering, ready and ended states into the subclass
 * hooks and into start and end analytics events. Subclasses call playAudio, pauseAudio and
 * resetAudio; the first two need a built player.
 */
package app.cydatec;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.cydatec.modules.Experience;
import app.cydatec.utilities.Constants;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.views.experienceDetails.activity.ExperienceDetailsActivity;
import app.cydatec.views.experienceExplore.activity.ExperienceExploreActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import timber.log.Timber;

public abstract class AudioPlayerActivity extends AppCompatActivity {
    /**
     * Must hold a non-empty audio URL by the time a player is built, or no player is created.
     */
    protected Experience experience;
    private SimpleExoPlayer exoPlayer;
    /**
     * Mirrors playWhenReady as last seen in READY. It is also saved on release so that a rebuilt
     * player resumes playing.
     */
    private boolean isAudioPlaying = false;

    /**
     * Filled by releasePlayer and passed to seekTo when the next player is built.
     */
    private int currentWindow = 0;
    private long playbackPosition = 0;
    /**
     * Starts true so the first start of playback is reported. It is set again at each end so that
     * a replay counts as a new start.
     */
    private boolean didAudioEnd = true;
    private ProgressiveMediaSource audioSource;

    /**
     * Preparation waits until audio is first played, so a restored player that was paused loads
     * nothing.
     */
    private boolean didPreparePlayer = false;
    private boolean isBufferShown = false;

    /**
     * Returns with exoPlayer still null when there is no URL; on API 24 and up, onResume then
     * tries again.
     */
    private void initializePlayer() {
        if (experience == null || experience.getAudioUrl() == null || experience.getAudioUrl().isEmpty()) {
            return;
        }
        exoPlayer = new SimpleExoPlayer.Builder(this).build();

        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();

        // Passing true lets the player handle audio focus itself.
        exoPlayer.setAudioAttributes(audioAttributes, true);
        exoPlayer.setVolume(1);
        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "cydaTec");

        audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(experience.getAudioUrl())));

        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Timber.i("playbackState: %s", playbackState);
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        showBuffering();
                        isBufferShown = true;
                        break;
                    case Player.STATE_READY:
                        if (isBufferShown) {
                            isBufferShown = false;
                            hideBuffering();
                        }
                        // Play and pause are told apart by playWhenReady, since both sit in READY.
                        if (exoPlayer.getPlayWhenReady()) {
                            reportAudioStartedAnalyticsEvent();
                            if (!isAudioPlaying) {
                                onAudioStarted();
                            }
                        } else {
                            if (isAudioPlaying) {
                                onAudioPaused();
                            }
                        }
                        // Updated after the checks above, which compare against the previous value
                        // so that each hook fires only on a change.
                        isAudioPlaying = exoPlayer.getPlayWhenReady();
                        break;
                    case Player.STATE_ENDED:
                        reportAudioEndedAnalyticsEvent();
                        // reset after finished rather than pausing.
                        resetAudio();
                        break;
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // Play and pause while READY change no playback state: they run the READY branch.
                if (exoPlayer.getPlaybackState() == Player.STATE_READY) {
                    onPlaybackStateChanged(Player.STATE_READY);
                }
            }
        });
        // Example: the player was released while playing at 42000 ms. The rebuild sets
        // playWhenReady true, seeks to window 0 at 42000, and prepares without resetting position
        // or state, so playback resumes there.
        exoPlayer.setPlayWhenReady(isAudioPlaying);
        exoPlayer.seekTo(currentWindow, playbackPosition);

        if (isAudioPlaying) {
            exoPlayer.prepare(audioSource, false, false);
            didPreparePlayer = true;
        }
    }

    /**
     * Saves state before the release. Clearing didPreparePlayer makes playAudio prepare the next
     * player.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            isAudioPlaying = exoPlayer.getPlayWhenReady();
            playbackPosition = exoPlayer.getCurrentPosition();
            currentWindow = exoPlayer.getCurrentWindowIndex();
            didPreparePlayer = false;
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Marks the end even with no experience, so the next start is reported. The event name depends
     * on the concrete subclass, and other subclasses log nothing.
     */
    private void reportAudioEndedAnalyticsEvent() {
        didAudioEnd = true;
        if (experience == null) {
            return;
        }
        if (this instanceof ExperienceDetailsActivity) {
            CustomUtility.logToAnalytics(this, Constants.AUDIO_TOUR_ENDED_IN_DETAILS_EVENT, experience);
        } else if (this instanceof ExperienceExploreActivity) {
            CustomUtility.logToAnalytics(this, Constants.AUDIO_TOUR_ENDED_IN_EXPLORE_EVENT, experience);
        }
    }

    /**
     * Reports only the first start after an end: play, pause, play logs one event.
     */
    private void reportAudioStartedAnalyticsEvent() {
        if (didAudioEnd) {
            didAudioEnd = false;
        } else {
            return;
        }
        if (experience == null) {
            return;
        }
        if (this instanceof ExperienceDetailsActivity) {
            CustomUtility.logToAnalytics(this, Constants.AUDIO_TOUR_PLAYED_IN_DETAILS_EVENT, experience);
        } else if (this instanceof ExperienceExploreActivity) {
            CustomUtility.logToAnalytics(this, Constants.AUDIO_TOUR_PLAYED_IN_EXPLORE_EVENT, experience);
        }
    }

    public boolean isAudioPlaying() {
        return isAudioPlaying;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // From API 24 an activity can stay visible while paused in multi-window, so the player is
        // kept until onStop.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null exoPlayer on API 24 and up covers an onStart that built nothing because the URL
        // was missing then.
        if ((Util.SDK_INT < 24 || exoPlayer == null)) {
            initializePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT >= 24) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }

    /**
     * The listener's onPlayWhenReadyChanged routes this to the READY branch, which calls
     * onAudioPaused.
     */
    protected void pauseAudio() {
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * Prepares once per player; later calls only set playWhenReady.
     */
    protected void playAudio() {
        if (!didPreparePlayer) {
            didPreparePlayer = true;
            exoPlayer.prepare(audioSource, false, false);
        }
        exoPlayer.setPlayWhenReady(true);
    }

    protected void resetAudio() {
        // only valid when experience audio is valid.
        if (experience == null || experience.getAudioUrl() == null || experience.getAudioUrl().isEmpty()) {
            return;
        }
        if (exoPlayer == null) {
            return;
        }
        Timber.i("will reset");
        // onAudioPaused runs here only if audio was playing. Clearing isAudioPlaying before
        // pausing keeps the listener's READY branch from calling it a second time.
        if (exoPlayer.getPlayWhenReady()) {
            onAudioPaused();
        }
        isAudioPlaying = false;
        exoPlayer.setPlayWhenReady(false);
        // Rewinds to the start but stays prepared, so the next playAudio only has to set
        // playWhenReady.
        exoPlayer.seekTo(0);
    }

    /**
     * Called when playback goes from not playing to playing in READY.
     */
    protected abstract void onAudioStarted();

    protected abstract void onAudioPaused();

    /**
     * Shown on BUFFERING and hidden on the next READY.
     */
    protected abstract void showBuffering();

    protected abstract void hideBuffering();
}
