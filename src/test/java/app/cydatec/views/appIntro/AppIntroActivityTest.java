/*
 * Walks through the first-launch intro. HomeActivity is started, and the AppIntroActivity intent
 * it starts, if any, is used to build a new intro. One test steps through all five pages with the
 * Continue button and checks the indicator dots and the second page's screenshot sequence. Its
 * last click, "Get me started", finishes the intro and stores FIRST_LAUNCH as false, so Home stops
 * opening it. The other test leaves with Back, which stores nothing, so Home opens the intro
 * again.
 */
package app.cydatec.views.appIntro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cydatec.AppTestSupport;
import app.cydatec.R;
import app.cydatec.utilities.PrefManager;
import app.cydatec.views.appIntro.activity.AppIntroActivity;
import app.cydatec.views.home.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class AppIntroActivityTest extends AppTestSupport {

    /** Starts Home and returns the intro it opened, or null. */
    private static Intent introOpenedByHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drains every activity that Home started during setup and returns the first one naming
        // AppIntroActivity; the other starts are skipped.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; )
            if (next.getComponent().getClassName().equals(AppIntroActivity.class.getName())) return next;
        return null;
    }

    private static int shownImage(AppIntroActivity activity, int id) {
        // Reads which drawable resource the ImageView was given, through Robolectric's shadow of
        // its drawable, so the second page's screenshots can be told apart.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstLaunchShowsFivePagesAndGetMeStartedStoresIt() {
        Intent intro = introOpenedByHome();
        assertNotNull(intro);
        AppIntroActivity activity = Robolectric.buildActivity(AppIntroActivity.class, intro).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TabLayout dots = activity.findViewById(R.id.pageIndicator);
        TextView button = activity.findViewById(R.id.tv_continue);
        assertEquals(5, dots.getTabCount());
        // Page 0 is shown first, so four clicks reach pages 1 to 4; page is the pager index
        // expected after each click.
        for (int page = 1; page < 5; page++) {
            assertEquals("Continue", button.getText().toString());
            button.performClick();
            // Runs out the page's animations (the second page's sequence takes about 3 s).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(page, pager.getCurrentItem());
            // Only the dot at the current page has the selected background; the other four have
            // the unselected one.
            for (int dot = 0; dot < 5; dot++)
                assertEquals(dot == page ? R.drawable.indicator_dot_selected : R.drawable.indicator_dot_unselected,
                        shadowOf(dots.getTabAt(dot).getCustomView().getBackground()).getCreatedFromResId());
            // The second page runs its sequence while shown; paused when left, it is stopped and reset.
            if (page == 1) {
                assertEquals(R.drawable.im_appintro_screen_2_details_screenshot, shownImage(activity, R.id.iv_phoneScreen1));
                assertTrue(activity.findViewById(R.id.nsv_screenshotContainer).getScrollY() > 0);
            }
            if (page == 2) {
                assertEquals(R.drawable.im_appinfo_screen_2_first_screenshot, shownImage(activity, R.id.iv_phoneScreen1));
                assertNull(activity.findViewById(R.id.iv_phoneScreen1).getAnimation());
                assertEquals(0, activity.findViewById(R.id.nsv_screenshotContainer).getScrollY());
            }
        }
        // On the last page, the sitting-man view has an animation attached.
        assertNotNull(activity.findViewById(R.id.iv_sittingMan).getAnimation());
        assertEquals("Get me started", button.getText().toString());
        button.performClick();
        assertTrue(activity.isFinishing());
        // The stored value is false here, while the Back test expects null: a value is written
        // only on the "Get me started" path.
        assertEquals(false, PrefManager.getInstance().getPref(PrefManager.Preference.FIRST_LAUNCH));
        assertNull(introOpenedByHome());
    }

    @Test
    public void backClosesTheIntroWithoutStoringSoItShowsAgain() {
        AppIntroActivity activity = Robolectric.buildActivity(AppIntroActivity.class, introOpenedByHome()).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(PrefManager.getInstance().getPref(PrefManager.Preference.FIRST_LAUNCH));
        assertNotNull(introOpenedByHome());
    }
}
