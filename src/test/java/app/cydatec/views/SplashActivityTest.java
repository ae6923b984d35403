/*
 * Checks the launch path on Robolectric. The app's launcher intent resolves to SplashActivity, and
 * once the splash's timed rotation runs out on the main looper, it starts HomeActivity and
 * finishes itself.
 */
package app.cydatec.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.cydatec.AppTestSupport;
import app.cydatec.R;
import app.cydatec.views.home.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestSupport {

    @Test
    public void launcherRunsTheArrowForThreeSecondsThenOpensHome() {
        // Setting the package limits resolution to this app's launcher activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("app.cydatec");
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();

        // Robolectric's clock runs the 3-second rotation out within the first frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish as well as start Home, so it is not left below Home in the back
        // stack.
        assertTrue(splash.isFinishing());
    }
}
