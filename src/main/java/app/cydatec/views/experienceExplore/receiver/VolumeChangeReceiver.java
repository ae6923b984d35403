/*
 * Turns volume-change broadcasts for the music stream into mute and unmute callbacks on a
 * MuteMusicListener. The constructor reads the current music volume once, reports it straight away
 * and seeds wasMuted. After that, onReceive reports mute on every zero volume, but reports unmute
 * only on the first nonzero volume after a mute.
 */
package app.cydatec.views.experienceExplore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.cydatec.views.home.listener.MuteMusicListener;

public class VolumeChangeReceiver extends BroadcastReceiver {

    private MuteMusicListener listener;
    /**
     * Records whether mute was the last state reported, so that later nonzero volumes do not
     * repeat onUnmute.
     */
    private boolean wasMuted = false;

    public VolumeChangeReceiver(MuteMusicListener listener, Context context) {
        this.listener = listener;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // If the AudioManager is null, neither callback fires and wasMuted stays false.
        if (audioManager!=null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            wasMuted = true;
            listener.onMute();
        } else if (audioManager!=null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
            wasMuted = false;
            listener.onUnmute();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null)
            return;

        // A missing stream-type extra reads as 0, which is not STREAM_MUSIC, so such broadcasts
        // are ignored.
        final int streamType = intent.getExtras().getInt("android.media.EXTRA_VOLUME_STREAM_TYPE");
        if (streamType == AudioManager.STREAM_MUSIC) {
            int volume = intent.getExtras().getInt("android.media.EXTRA_VOLUME_STREAM_VALUE");
            // onMute fires on each zero-volume broadcast, even when the stream is already muted,
            // and a missing volume extra also reads as 0.
            if (volume == 0) {
                wasMuted = true;
                listener.onMute();
            } else {
                // Only report unmute when the music stream was muted before.
                if (wasMuted) {
                    wasMuted = false;
                    listener.onUnmute();
                }
            }
        }

    }
}
