/*
 * Drives ExperienceDetailsActivity in Robolectric on a fixed 411x891 dp screen. Each test loads an
 * Experience by id through ExperienceDetailsViewModel and waits on its LiveData. The screen is
 * then opened with that Experience, its title and position 3 by the static details helpers, which
 * ReviewsTest reuses. Tests read the texts shown under the root container, click views, and check
 * started intents, the result code and intent left for the caller, requests the local server
 * recorded, and Firebase Analytics events. SupportMapFragment.getMapAsync is shadowed by
 * AskedMapFragment so the callbacks it receives can be checked.
 */
package app.cydatec.views.experienceDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.cydatec.AppTestSupport;
import app.cydatec.AudioPlayerActivity;
import app.cydatec.R;
import app.cydatec.modules.Experience;
import app.cydatec.modules.Tag;
import app.cydatec.views.experienceDetails.activity.ExperienceDetailsActivity;
import app.cydatec.views.experienceDetails.viewModel.ExperienceDetailsViewModel;
import app.cydatec.views.experienceExplore.activity.ExperienceExploreActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = ExperienceDetailsActivityTest.AskedMapFragment.class)
public class ExperienceDetailsActivityTest extends AppTestSupport {
    /**
     * Set by open; kept for tests that drive lifecycle steps such as pause and stop.
     */
    private ActivityController<ExperienceDetailsActivity> controller;
    private ExperienceDetailsActivity activity;

    /** Opened as Home opens it, with an experience the app loaded from the stand-in API (its 4th card). */
    static ActivityController<ExperienceDetailsActivity> details(String id) {
        return details(load(id));
    }

    static Experience load(String id) {
        // A fresh view model per call; getExperience answers asynchronously, so the LiveData is
        // polled until it holds a value.
        ExperienceDetailsViewModel loader = new ExperienceDetailsViewModel(RuntimeEnvironment.getApplication());
        loader.getExperience(id);
        waitFor(() -> loader.experienceLiveData.getValue() != null);
        return loader.experienceLiveData.getValue();
    }

    static ActivityController<ExperienceDetailsActivity> details(Experience experience) {
        // ExperiencePosition 3 is what the result intent must hand back unchanged, as the like
        // test checks.
        return Robolectric.buildActivity(ExperienceDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ExperienceDetailsActivity.class).putExtra("ExperienceImage", experience.getTitle())
                .putExtra("Experience", experience).putExtra("ExperiencePosition", 3)).setup();
    }

    private void open(String id) {
        controller = details(id);
        activity = controller.get();
    }


    private List<String> shown() {
        // Flattens everything under ll_rootContainer into strings through the inherited texts
        // helper, so assertions can check what is shown by string.
        return texts(activity.findViewById(R.id.ll_rootContainer));
    }

    @Test
    public void showsTheExperiencesSectionsAndLogsTheVisit() {
        open("1");
        assertTrue(shown().containsAll(Arrays.asList("Egyptian Museum", "Cairo, Egypt", "900", "120",
                "The world's largest collection of Pharaonic antiquities.", "Pharaonic", "Museums", "Read full description",
                "Play audio tour", "Khedivial", "1902", "Modern", "Auguste Mariette", "Tahrir Square, Cairo",
                "Saturday", "(09:00 - 11:00, 13:00 - 17:00)", "Adult:", "200 EGP", "Child under 6:", "Free",
                "Photography needs a separate ticket.\n\nStart with the Tutankhamun galleries.", "(7)", "Mona", "Worth a whole day.")));
        assertFalse(shown().contains("No reviews yet"));
        assertEquals(4, ((RatingBar) activity.findViewById(R.id.srb_rating)).getRating(), 0);
        // The visit must be the most recent analytics event, carrying the id under experience_id.
        Pair<String, Bundle> last = FirebaseAnalytics.getLoggedEvents().get(FirebaseAnalytics.getLoggedEvents().size() - 1);
        assertEquals("experience_details", last.first);
        assertEquals("1", last.second.getString("experience_id"));
    }

    @Test
    public void sectionsWithoutDataStayHidden() {
        // Experience 5 lacks the data behind these sections, so each header or button in the list
        // must be absent while Location and the empty-reviews text remain.
        open("5");
        List<String> shown = shown();
        assertTrue(shown.containsAll(Arrays.asList("Hanging Church", "Location", "No reviews yet")));
        for (String hidden : Arrays.asList("History", "Opening hours", "Prices", "Tips", "View all", "Play audio tour", "Read full description"))
            assertFalse(hidden, shown.contains(hidden));
        open("2");
        shown = shown();
        assertTrue(shown.containsAll(Arrays.asList("240 EGP", "Inside the Great Pyramid: ask at the gate")));
        // Exactly one "per ticket" label may appear among experience 2's texts.
        assertEquals(1, shown.stream().filter("per ticket"::equals).count());
    }

    @Test
    public void likeSendsItAndClosingReturnsTheUpdatedExperience() {
        open("1");
        // The count is awaited rather than asserted at once, because the like goes to the server
        // before 121 is shown.
        activity.findViewById(R.id.iv_experienceDetailsLikeImage).performClick();
        waitFor(() -> "121".equals(((TextView) activity.findViewById(R.id.tv_experienceDetailsNoOfLikes)).getText().toString()));
        assertTrue(server.requests.contains("/api/v2/experiences/1/like"));
        // The like is also recorded by id, where Experience.isExperienceLiked reads it.
        assertTrue(Experience.isExperienceLiked("1"));

        activity.findViewById(R.id.iv_closeButton).performClick();
        waitFor(activity::isFinishing);
        // Result code 2 carries the updated Experience, its list position and a liked flag back to
        // the caller; the tag click below leaves code 1 instead.
        assertEquals(2, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(121, ((Experience) result.getParcelableExtra("Experience")).getLikesNo());
        assertEquals(3, result.getIntExtra("ExperiencePosition", -1));
        assertTrue(result.getBooleanExtra("Experience_LIKE", false));
    }

    @Test
    public void shareDescriptionSheetAndTag() {
        open("1");
        activity.findViewById(R.id.iv_experienceDetailsShareImage).performClick();
        // The share click starts a chooser whose wrapped EXTRA_INTENT is the ACTION_SEND carrying
        // the share text.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("View Egyptian Museum in 360° on Example Tours at https://app.example/experience/1", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.tv_readFullDescription).performClick();
        waitFor(() -> true);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("ExperienceDescriptionFragment");
        assertTrue(texts(sheet.getView()).containsAll(Arrays.asList("Egyptian Museum", "Cairo",
                "Opened in 1902 on Tahrir Square, the museum holds more than 120,000 objects.")));
        sheet.getView().findViewById(R.id.iv_closeButton).performClick();
        // Closing the sheet removes its fragment, so the lookup by tag is polled until it returns
        // null.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ExperienceDescriptionFragment") == null);

        RecyclerView tags = activity.findViewById(R.id.rv_experienceDetailsTagList);
        // Clicking the second tag row must finish the screen with result code 1 and that Tag in
        // the "tag" extra.
        tags.getChildAt(1).findViewById(R.id.tv_tagName).performClick();
        assertTrue(activity.isFinishing() && shadowOf(activity).getResultCode() == 1);
        assertEquals("Museums", ((Tag) shadowOf(activity).getResultIntent().getParcelableExtra("tag")).getName());
    }

    @Test
    public void theFullDescriptionOfAnExperienceWithoutACityLeavesTheLocationOut() {
        Experience pyramids = load("2");
        // The city is cleared on the loaded copy before the screen is built with it.
        pyramids.setCity(null);
        activity = details(pyramids).get();
        activity.findViewById(R.id.tv_readFullDescription).performClick();
        waitFor(() -> true);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("ExperienceDescriptionFragment");
        assertTrue(texts(sheet.getView()).containsAll(Arrays.asList("Pyramids of Giza",
                "Three royal pyramids and the Great Sphinx on the Giza plateau.")));
        // With no city, "Giza" must not appear on its own line. The title "Pyramids of Giza" is a
        // separate string, so this check and the containsAll above do not clash.
        assertFalse(texts(sheet.getView()).contains("Giza"));
    }

    /** Google Play services, which would answer with the map, is absent here: this keeps who asked. */
    @Implements(SupportMapFragment.class)
    public static class AskedMapFragment {
        /**
         * Static, so it outlives each shadow instance; a test must clear it before opening the
         * screen.
         */
        static final List<OnMapReadyCallback> asked = new ArrayList<>();

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // Records the callback instead of answering it, so no map is ever delivered.
            asked.add(callback);
        }
    }

    @Test
    public void theMapFragmentIsAskedForItsMapAndOpenInMapsSendsTheGeoIntent() {
        AskedMapFragment.asked.clear();
        open("1");
        Fragment map = activity.getSupportFragmentManager().findFragmentById(R.id.map);
        assertTrue(map instanceof SupportMapFragment && map.isAdded());
        // A single entry, equal to the activity, shows the activity is the OnMapReadyCallback and
        // asked once.
        assertEquals(Arrays.asList(activity), AskedMapFragment.asked);
        // The click goes to v_mapCover, the view laid over the map. The intent it starts carries a
        // geo URI with the coordinates as both the point and the query.
        activity.findViewById(R.id.v_mapCover).performClick();
        Intent geo = shadowOf(activity).getNextStartedActivity();
        assertEquals("geo:30.0478,31.2336?q=30.0478,31.2336", geo.getDataString());
    }

    @Test
    public void audioTourPlaysFromTheServerPausesAndIsReleasedOnLeaving() throws Exception {
        open("1");
        // exoPlayer is a private field of the AudioPlayerActivity superclass. It is read by
        // reflection to inspect the player, and later to see that it is set to null on release.
        Field field = AudioPlayerActivity.class.getDeclaredField("exoPlayer");
        field.setAccessible(true);
        Player player = (Player) field.get(activity);
        TextView label = activity.findViewById(R.id.tv_playAudio);
        activity.findViewById(R.id.ll_audioContainer).performClick();
        // the player's own thread runs on Robolectric's clock: advance it while waiting
        waitFor(() -> clock() && "Pause audio tour".equals(label.getText().toString()));
        assertEquals("http://localhost:8080/static/audio.mp3", player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(server.requests.contains("/static/audio.mp3"));
        assertTrue(player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY);
        assertEquals(View.GONE, activity.findViewById(R.id.pb_audioLoading).getVisibility());

        // A second click on the same container toggles playback to paused.
        activity.findViewById(R.id.ll_audioContainer).performClick();
        waitFor(() -> clock() && "Play audio tour".equals(label.getText().toString()));
        assertFalse(player.getPlayWhenReady());

        // Pausing and stopping the activity must release the player: the field becomes null and
        // the player is left in STATE_IDLE.
        controller.pause().stop();
        assertNull(field.get(activity));
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    private static boolean clock() {
        // Moves the main looper's clock 10 ms per call; always returning true lets it lead an &&
        // inside a waitFor condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return true;
    }

    @Test
    public void exploreNowOpensTheExploreScreen() {
        open("1");
        View explore = activity.findViewById(R.id.btn_exploreNow);
        // Visibility is awaited first, so the click lands on a shown button.
        waitFor(() -> explore.getVisibility() == View.VISIBLE);
        explore.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExperienceExploreActivity.class.getName(), next.getComponent().getClassName());
        // The explore intent must carry the same Experience, compared by id.
        assertEquals("1", ((Experience) next.getParcelableExtra("Experience")).getId());
    }
}
