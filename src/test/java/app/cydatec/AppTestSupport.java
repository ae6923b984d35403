package app.cydatec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import com.facebook.internal.FacebookInitProvider;
import com.squareup.picasso.PicassoProvider;

import app.cydatec.utilities.PrefManager;

import stubserver.StubApiServer;

/**
 * Base of the app's tests: the stand-in API server on BuildConfig.MOCK_PORT, the app's own switch
 * TESTING_MOCK set and the Dagger graph rebuilt against it, and a wait that runs the main looper
 * and lets the clock run while the app's network calls come back.
 */
public abstract class AppTestSupport {
    protected StubApiServer server;

    /**
     * Robolectric starts no content provider of the manifest, as a device does at the app's start:
     * Picasso and the Facebook SDK take their context from theirs.
     */
    @Before
    public void startServer() {
        Robolectric.setupContentProvider(PicassoProvider.class, "app.cydatec.com.squareup.picasso");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "app.cydatec.FacebookInitProvider");
        // PrefManager keeps its first instance (and that test's preferences) for the whole run,
        // while the Dagger graph reads this test's: drop it so that both read the same, and start
        // each test as a fresh install.
        try {
            Field instance = PrefManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        PrefManager.getInstance().clear();
        server = StubApiServer.start(BuildConfig.MOCK_PORT);
        BuildConfig.TESTING_MOCK.set(true);
        BaseApplication.initDaggerComponent();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The texts a view shows: its visible, non-empty TextViews, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The texts of the view with this id in each bound row of the list. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Time passes while the app waits, as on a device: work the libraries delay on their
            // own threads (Picasso hands its results on in batches 200 ms apart) comes due.
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        }
    }
}
