/*
 * Checks the app's version handling on HomeActivity. When the API serves a minimum version code
 * above the build's own, the app asks for an update that opens the store listing and closes the
 * screen. A minimum not above the build's code asks nothing. A stored older version code empties
 * the HTTP cache on the next start. A cancelled update flow offers a retry that keeps the screen
 * open.
 */
package app.cydatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

import okhttp3.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.cydatec.utilities.PrefManager;
import app.cydatec.views.home.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class VersionChecksTest extends AppTestSupport {

    /**
     * Marks the first launch as done, then waits until the server has had the config request, so
     * the version answer is on its way before a test checks anything.
     */
    private HomeActivity openHome() {
        PrefManager.getInstance().setPref(PrefManager.Preference.FIRST_LAUNCH, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> server.requests.contains("/api/v2/config/code"));
        return home;
    }

    @Test
    public void aHigherMinimumAsksForTheUpdateWhichOpensTheStoreAndCloses() {
        // One above the build's code, so the app must ask for the update.
        server.setMinimumVersionCode(String.valueOf(BuildConfig.VERSION_CODE + 1));
        // no Play Store here: its update service can't be bound
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.play.core.install.BIND_UPDATE_SERVICE");
        HomeActivity home = openHome();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.update_available), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that is true at once just runs the main looper one time.
        waitFor(() -> true);
        assertEquals("market://details?id=app.cydatec", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aMinimumNotAboveTheAppsAsksNothing() {
        // Equal to the build's code, which counts as not above it.
        server.setMinimumVersionCode(String.valueOf(BuildConfig.VERSION_CODE));
        HomeActivity home = openHome();
        waitFor(() -> true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aNewVersionStartsWithAnEmptyHttpCache() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        openHome();
        File dir = new File(app.getCacheDir(), "http-cache");
        // 1 << 20 is a 1 MiB limit. Reopening the cache directory lists the responses openHome
        // stored, so at least one must be there.
        assertTrue(new Cache(dir, 1 << 20).urls().hasNext());
        // A stored code one below the build's code makes the next start see a new version.
        PrefManager.getInstance().setPref(PrefManager.Preference.VERSION_CODE, BuildConfig.VERSION_CODE - 1);

        app.cache = null; // as in a process started anew
        app.onCreate();

        assertFalse(new Cache(dir, 1 << 20).urls().hasNext());
        assertEquals(BuildConfig.VERSION_CODE, (int) PrefManager.getInstance()
                .getPref(PrefManager.Preference.VERSION_CODE, Integer.class));
    }

    @Test
    public void aCancelledUpdateFlowOffersARetryThatKeepsTheAppOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.play.core.install.BIND_UPDATE_SERVICE");
        HomeActivity home = openHome();
        // Delivered directly, as if the update flow came back cancelled.
        home.onActivityResult(55, Activity.RESULT_CANCELED, null);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.update_message), shadowOf(retry).getMessage().toString());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until a newer dialog has replaced the retry dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != retry);
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.update_message_through_play_store),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
