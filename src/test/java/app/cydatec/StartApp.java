package app.cydatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cydatec.views.SplashActivity;

/**
 * The README's start command (not part of the test run): starts the stand-in API server, launches
 * the launcher activity under Robolectric, follows it to the screen it leads to and prints that
 * screen and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("Reached: " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        if (opened != null) System.out.println("It opened: " + opened.getComponent().getShortClassName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
