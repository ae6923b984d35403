/*
 * Exercises the 360° explore screen, whose tour runs in a WebView shadowed by TourPage. TourPage
 * records each evaluateJavascript call with its callback, so a test can answer the page's queries
 * by script fragment. Its event method calls the page's JavaScript bridge from another thread.
 * Opening the screen posts a view count and sets result code 2 with the updated Experience, and
 * loadTour answers the progress poll with 1 to finish loading. Tests cover bars toggled by taps,
 * scene thumbnails and selection, like, share, VR mode, the poll ending on exit, the mute alert,
 * links routed through HomeActivity, and the rating dialog after enough explores.
 */
package app.cydatec.views.experienceExplore;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.cydatec.AppTestSupport;
import app.cydatec.R;
import app.cydatec.modules.Experience;
import app.cydatec.utilities.PrefManager;
import app.cydatec.utilities.PrefManager.Preference;
import app.cydatec.views.experienceExplore.Listener.WebAppInterface;
import app.cydatec.views.experienceExplore.activity.ExperienceExploreActivity;
import app.cydatec.views.home.activity.HomeActivity;
import app.cydatec.views.home.viewModel.HomeViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExperienceExploreActivityTest.TourPage.class)
public class ExperienceExploreActivityTest extends AppTestSupport {

    /** The tour page (served by the stand-in, it loads); each evaluateJavascript call waits for the viewer's answer. */
    @Implements(WebView.class)
    public static class TourPage extends ShadowWebView {
        /**
         * Calls not yet answered, in order; answer removes the ones it handles, so an entry left
         * here is a query still waiting.
         */
        final List<Pair<String, ValueCallback<String>>> calls = new ArrayList<>();

        public TourPage() {
            // Makes later page loads report success to the WebViewClient, so the screen goes on to
            // poll the viewer.
            performSuccessfulPageLoadClientCallbacks();
        }

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // The base shadow still records the script, so getLastEvaluatedJavascript keeps
            // working.
            super.evaluateJavascript(script, callback);
            calls.add(Pair.create(script, callback));
        }

        void answer(String script, String value) {
            // Iterates over a copy so matches can be removed during the loop. Every pending call
            // whose script contains the fragment gets the value, so ".name')" answers all
            // scene-name queries at once.
            for (Pair<String, ValueCallback<String>> call : new ArrayList<>(calls))
                if (call.first.contains(script)) {
                    calls.remove(call);
                    call.second.onReceiveValue(value);
                }
        }

        /** The page's script calls the bridge on a thread of its own; the main thread then runs what it posted. */
        void event(String name) throws InterruptedException {
            // "Android" is the name under which the screen registered its WebAppInterface.
            Thread page = new Thread(() -> ((WebAppInterface) getJavascriptInterface("Android")).handleEvent(name));
            page.start();
            page.join();
            // Half a second of main-looper time runs what the bridge posted before the test looks
            // at the views.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Before
    public void freshPrefs() {
        // Each test starts with empty preferences except FIRST_LAUNCH false, so Home does not open
        // the intro, and with no analytics events left from earlier tests.
        PrefManager.getInstance().clear();
        PrefManager.getInstance().setPref(Preference.FIRST_LAUNCH, false);
        FirebaseAnalytics.getLoggedEvents().clear();
    }

    private static Experience load(String id) {
        // A fresh HomeViewModel per call; its LiveData is polled until the Experience arrives.
        HomeViewModel model = new HomeViewModel(RuntimeEnvironment.getApplication());
        model.getExperience(id);
        waitFor(() -> model.getExperienceLiveData().getValue() != null);
        return model.getExperienceLiveData().getValue();
    }

    /** Opens the screen as a Home card's 360 icon does, and waits for the view count to come back. */
    private static ExperienceExploreActivity explore(Intent intent) {
        ExperienceExploreActivity activity = Robolectric.buildActivity(ExperienceExploreActivity.class, intent).setup().get();
        waitFor(() -> shadowOf(activity).getResultCode() == 2);
        return activity;
    }

    private static Intent intent(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ExperienceExploreActivity.class)
                .putExtra("Experience", load(id)).putExtra("ExperiencePosition", 0);
    }

    /** The page shell finishes loading, the viewer is polled for its progress and reports it full. */
    private static TourPage loadTour(Activity activity) {
        // The view's shadow is a TourPage because the class is registered in @Config.
        TourPage page = Shadow.extract(activity.findViewById(R.id.wv_experienceExplore));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // A progress of 1 means fully loaded; the second idle lets the screen hide the progress
        // card and bring in the bars.
        page.answer("get('progress.progress')", "1");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return page;
    }

    private static void assertBars(Activity activity, boolean shown) {
        View top = activity.findViewById(R.id.ll_topViewsContainer), bottom = activity.findViewById(R.id.ll_bottomViewsContainer);
        assertEquals(View.VISIBLE, top.getVisibility());
        // Shown means both bars sit at translation 0; hidden bars are slid off, the top along X
        // and the bottom along Y, while the top stays VISIBLE. The back and VR buttons are enabled
        // only when the bars are shown.
        assertEquals(shown, top.getTranslationX() == 0 && bottom.getTranslationY() == 0);
        assertEquals(shown, activity.findViewById(R.id.iv_backButton).isEnabled());
        assertEquals(shown, activity.findViewById(R.id.iv_vr).isEnabled());
    }

    /** waitFor, with the clock running frame by frame so that views lay out and draw. */
    private static void frames(BooleanSupplier condition) {
        waitFor(() -> {
            // 17 ms is about one frame at 60 frames per second.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(17));
            return condition.getAsBoolean();
        });
    }

    private static int border(RecyclerView scenes, int position) {
        RecyclerView.ViewHolder row = scenes.findViewHolderForAdapterPosition(position);
        // A row that is not laid out counts as GONE, so the condition keeps waiting until the
        // RecyclerView has bound it.
        return row == null ? View.GONE : row.itemView.findViewById(R.id.v_border).getVisibility();
    }

    @Test
    public void openingCountsAViewAndThePageDrivesTheBarsAndTheScenes() throws Exception {
        ExperienceExploreActivity activity = explore(intent("2"));
        // Opening posts a view for experience 2; the returned count, 1501, is in the result
        // Experience.
        assertTrue(server.requests.contains("/api/v2/views/2/"));
        assertEquals(1501, shadowOf(activity).getResultIntent().<Experience>getParcelableExtra("Experience").getViewsNo());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        WebView web = activity.findViewById(R.id.wv_experienceExplore);
        // The tour page comes from the local server, with JavaScript on, which the bridge needs.
        assertEquals("http://localhost:8080/static/tour.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        TourPage page = Shadow.extract(web);

        page.event("onclick"); // a tap before the tour has loaded brings no bars
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_topViewsContainer).getVisibility());
        loadTour(activity);
        // Once loaded, the progress card hides and the bars come in.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cv_progressBarContainer).getVisibility());
        assertBars(activity, true);
        // Each tap toggles the bars: hidden, then shown again.
        page.event("onclick");
        assertBars(activity, false);
        page.event("onclick");
        assertBars(activity, true);

        // Scenes are read one query at a time: the count, each thumbnail path, then the names. The
        // relative thumbnail path is fetched from the server, as the court.jpg request shows.
        page.answer("get('scene.count')", "2");
        page.answer("get('scene[0].thumburl')", "\"panos/hall.jpg\"");
        page.answer("get('scene[1].thumburl')", "\"panos/court.jpg\"");
        page.answer(".name')", "\"scene\"");
        RecyclerView scenes = activity.findViewById(R.id.rv_sceneList);
        // Scene 0 starts selected: its border is VISIBLE and scene 1's is INVISIBLE.
        frames(() -> border(scenes, 0) == View.VISIBLE && border(scenes, 1) == View.INVISIBLE);
        assertTrue(server.requests.contains("/static/panos/court.jpg"));
        page.event("onnewscene");
        // On a new scene, the screen asks for the current index; answering 1 moves the border to
        // the second row.
        page.answer("get('scene[get(xml.scene)].index')", "1");
        frames(() -> border(scenes, 0) == View.INVISIBLE && border(scenes, 1) == View.VISIBLE);
    }

    @Test
    public void likeShareVrAndBack() throws Exception {
        ExperienceExploreActivity activity = explore(intent("2"));
        TourPage page = loadTour(activity);
        ImageButton like = activity.findViewById(R.id.iv_like);
        like.performClick();
        // The like is awaited through the result intent's Experience_LIKE flag, which is set once
        // the server answers.
        waitFor(() -> shadowOf(activity).getResultIntent().getBooleanExtra("Experience_LIKE", false));
        assertTrue(server.requests.contains("/api/v2/experiences/2/like"));
        // Likes rise by one to 301, and the button shows the filled icon.
        assertEquals(301, shadowOf(activity).getResultIntent().<Experience>getParcelableExtra("Experience").getLikesNo());
        assertEquals(R.drawable.ic_circular_like_filled, shadowOf(like.getDrawable()).getCreatedFromResId());

        page.event("onnewscene");
        // Scene index 3 becomes the #3 fragment of the shared link, so the link opens the same
        // scene.
        page.answer("get('scene[get(xml.scene)].index')", "3");
        activity.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" https://sampletours.example/experience/2#3"));

        activity.findViewById(R.id.iv_vr).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The first VR click shows the rotation-lock alert, records USER_ROTATION_LOCK_WARNED, and
        // asks the viewer to enter VR.
        assertEquals(true, PrefManager.getInstance().getPref(Preference.USER_ROTATION_LOCK_WARNED));
        assertEquals("document.getElementById('krpanoSWFObject').call('webvr.entervr')", page.getLastEvaluatedJavascript());
        alert.dismiss();
        // Entering VR hides the bars, and taps do not bring them back until VR is exited.
        page.event("webvr_onentervr");
        assertBars(activity, false);
        page.event("onclick"); // taps in VR leave the bars out
        assertBars(activity, false);
        page.event("webvr_onexitvr");
        assertBars(activity, true);
        activity.findViewById(R.id.iv_vr).performClick(); // the alert is shown once only
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        activity.findViewById(R.id.iv_backButton).performClick();
        assertTrue(activity.isFinishing());
        // Back finishes with the same result code 2 that was set at opening.
        assertEquals(2, shadowOf(activity).getResultCode());
    }

    @Test
    public void leavingWhileTheTourLoadsStopsAskingForItsProgress() {
        ActivityController<ExperienceExploreActivity> controller = Robolectric.buildActivity(ExperienceExploreActivity.class, intent("2")).setup();
        TourPage page = Shadow.extract(controller.get().findViewById(R.id.wv_experienceExplore));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // 0.4 is below 1, so the screen keeps polling for progress.
        page.answer("get('progress.progress')", "0.4");
        controller.pause().stop().destroy();
        // Calls pending right after destroy; two seconds later none may have been added, which
        // shows the poll stopped.
        int asked = page.calls.size();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(asked, page.calls.size());
    }

    @Test
    public void aVolumeChangeToZeroBringsTheMuteAlertForSixSeconds() {
        // Only created at first, so the music volume can be set to 5 before the activity starts.
        ActivityController<ExperienceExploreActivity> controller = Robolectric.buildActivity(ExperienceExploreActivity.class, intent("1")).create();
        AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        ExperienceExploreActivity activity = controller.start().postCreate(null).resume().visible().get();
        View alert = activity.findViewById(R.id.layout_muteAlert);
        assertEquals(View.INVISIBLE, alert.getVisibility());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // The volume-changed broadcast carries the music stream and its new value 0.
        activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6900)); // 1 s to drop in, then six seconds shown
        assertEquals(View.VISIBLE, alert.getVisibility());
        assertEquals(1f, alert.getAlpha(), 0);
        assertEquals(1f, alert.getAlpha(), 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1300)); // then it slides out
        assertEquals(0f, alert.getAlpha(), 0);
    }

    private HomeActivity home(String link) {
        // The link must resolve to HomeActivity as a BROWSABLE VIEW intent.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(HomeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, 0).activityInfo.name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, view).setup().get();
        // Home either starts the experience or shows a toast when the lookup fails; waiting for
        // either covers both outcomes.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return home;
    }

    @Test
    public void linksOpenHomeWhichOpensTheExperienceAtTheScene() throws Exception {
        // The fragment after # is a scene index: 1 selects the second scene.
        Intent opened = shadowOf(home("https://sampletours.example/experience/2#1")).getNextStartedActivity();
        assertTrue(server.requests.contains("/api/v2/experiences/2"));
        assertEquals(ExperienceExploreActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.<Experience>getParcelableExtra("Experience").getId());
        TourPage page = loadTour(explore(opened));
        page.answer("get('scene.count')", "2");
        page.answer("get('scene[0].name')", "\"hall\"");
        page.answer("get('scene[1].name')", "\"court\"");
        // Index 1 maps to the name "court", and the screen asks the viewer to load that scene by
        // name.
        assertTrue(page.getLastEvaluatedJavascript().contains("call('loadscene(\"court\")"));

        opened = shadowOf(home("https://app.example/experience/4")).getNextStartedActivity();
        assertEquals("4", opened.<Experience>getParcelableExtra("Experience").getId());
        // A link with no fragment gives scene index 0.
        assertEquals(0, opened.getIntExtra("ExperienceSceneIndex", -1));

        // Turned, Home is made anew and opens the linked experience no second time.
        ActivityController<HomeActivity> turned = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/experience/4"))).setup();
        // The first start is consumed here, so any activity started after recreate would be a
        // second opening.
        waitFor(() -> shadowOf(turned.get()).getNextStartedActivity() != null);
        turned.recreate();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(turned.get()).getNextStartedActivity());

        HomeActivity unknown = home("https://app.example/experience/404");
        // An id the server does not know gives a toast and no started activity.
        assertEquals("Something wrong happened, please try again later", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    /** Opens the first recommended card's 360 view from Home, stays the given seconds, and comes back. */
    private static void exploreFromHome(HomeActivity home, int seconds) {
        RecyclerView cards = home.findViewById(R.id.rv_recommendedList);
        waitFor(() -> cards.getChildCount() > 0 && cards.getChildAt(0).findViewById(R.id.iv_Experience360).isEnabled());
        cards.getChildAt(0).findViewById(R.id.iv_Experience360).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        ExperienceExploreActivity activity = explore(opened);
        // Moving the stored start time back by the given seconds makes the stay appear that long
        // when Back is pressed, without waiting.
        long start = PrefManager.getInstance().getPref(Preference.START_EXPERIENCE_EXPLORE_TIME, Long.class);
        PrefManager.getInstance().setPref(Preference.START_EXPERIENCE_EXPLORE_TIME, start - seconds * 1000L);
        activity.findViewById(R.id.iv_backButton).performClick();
        // Home is handed the explore screen's result code and intent by hand, as onActivityResult
        // would receive them.
        shadowOf(home).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    private static Pair<String, Bundle> lastEvent() {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getLoggedEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void theFifthExploreOfThirtySecondsAsksForARating() {
        // Starting from 4 recorded explores, the next one that counts is the fifth.
        PrefManager.getInstance().setPref(Preference.NUMBER_OF_EXPERIENCE_EXPLORE, 4);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        exploreFromHome(home, 29);
        // 29 s is too short: the count stays at 4 and no dialog is shown.
        assertEquals(4, PrefManager.getInstance().getPref(Preference.NUMBER_OF_EXPERIENCE_EXPLORE));
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        RecyclerView cards = home.findViewById(R.id.rv_recommendedList); // the card shows the new count
        // The card shows 901 views, taken from the returned Experience.
        assertEquals("901", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_ExperienceNoOfViews)).getText().toString());

        exploreFromHome(home, 30);
        // 30 s is enough: the count reaches 5 and the rating dialog opens.
        assertEquals(5, PrefManager.getInstance().getPref(Preference.NUMBER_OF_EXPERIENCE_EXPLORE));
        Dialog dialog = ShadowDialog.getLatestDialog(); // dialog_rate_app
        assertTrue(dialog.isShowing());
        assertEquals("app_rate_popup_view", lastEvent().first);
        RatingBar stars = dialog.findViewById(R.id.rb_rating);
        long now = SystemClock.uptimeMillis();
        // A touch one pixel inside the right end of the bar selects the full five stars.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals("in_app_rating", lastEvent().first);
        assertEquals("5", lastEvent().second.getString("rating"));
        // A five-star rating opens the app's store page and closes the dialog.
        assertEquals(Uri.parse("market://details?id=app.cydatec"), shadowOf(home).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
    }
}
