/*
 * Runs the app's code through data binding, FirebaseAnalytics, Adjust and OneSignal under
 * Robolectric, then reads back what those libraries recorded. Each test needs only an activity or
 * a call into the app. It checks the effect in the binding's views, in the logged event lists or
 * in the stored preference.
 */
package app.cydatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cydatec.databinding.ExperienceItemBinding;
import app.cydatec.utilities.Constants;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.PrefManager;
import app.cydatec.views.SplashActivity;

/** The app's code through the stand-ins of the libraries that are not served. */
@RunWith(RobolectricTestRunner.class)
public class OutsideLibrariesTest extends AppTestSupport {

    @Test
    public void aBoundLayoutGetsItsViewsAndTexts() {
        // Only create() is run, because the activity is needed as a context for the inflater, not
        // shown on screen.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        ExperienceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.experience_item, null, false);
        binding.setTitle("Karnak Temple");
        binding.setNoOfLikes(12);
        // Bindings are applied on the next frame unless they are flushed here; without this the
        // two TextViews would still be empty.
        binding.executePendingBindings();
        assertEquals("Karnak Temple", binding.tvExperienceTitle.getText().toString());
        assertEquals("12", binding.tvExperienceNoOfLikes.getText().toString());
        // The root already carries its binding, so bind returns that same object instead of a new
        // one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void analyticsEventsReachFirebaseAndTheMappedOnesAdjust() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The counts are taken first, so the asserts index only the events this test adds,
        // whatever creating the activity logged.
        int firebase = FirebaseAnalytics.getLoggedEvents().size(), adjust = Adjust.getTrackedEvents().size();
        CustomUtility.logToAnalytics(activity, "in_app_rating", "rating", "5");
        CustomUtility.logToAnalytics(activity, "explore_time", null, null);
        assertEquals("in_app_rating", FirebaseAnalytics.getLoggedEvents().get(firebase).first);
        assertEquals("5", FirebaseAnalytics.getLoggedEvents().get(firebase).second.getString("rating"));
        assertEquals("explore_time", FirebaseAnalytics.getLoggedEvents().get(firebase + 1).first);
        // Only one Adjust event is added, because in_app_rating is mapped to an Adjust token and
        // explore_time is not sent to Adjust.
        assertEquals(adjust + 1, Adjust.getTrackedEvents().size());
        AdjustEvent event = Adjust.getTrackedEvents().get(adjust);
        assertEquals(Constants.EventToken.inAppRating.getValue(), event.eventToken);
        assertEquals("SplashActivity", event.callbackParameters.get("Activity"));
    }

    @Test
    public void aReceivedNotificationIsStoredByTheAppsHandler() throws Exception {
        // notificationReceived returns true here, and the app's handler stores the payload's test
        // value under TEST_DATA.
        assertTrue(OneSignal.notificationReceived(new OSNotification(
                new OSNotificationPayload(new JSONObject().put("test", "hello")))));
        assertEquals("hello", PrefManager.getInstance().getPref(PrefManager.Preference.TEST_DATA));
    }
}
