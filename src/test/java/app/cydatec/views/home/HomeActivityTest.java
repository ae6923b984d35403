/*
 * Drives HomeActivity under Robolectric against the server from AppTestSupport, and checks both
 * what the screen shows and the request paths the server records in server.requests. Most tests
 * open Home through openHome, which returns only once the recent list has bound rows. They then
 * act through helpers: click taps a view and forces a draw so the drawer can move, and
 * pullToRefresh feeds a drag and ends the spinner by reflection. card, likes, titles and snackbar
 * read values back. Liked ids and the chosen locale are checked in the same PrefManager that the
 * @Before step writes to.
 */
package app.cydatec.views.home;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singleton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.squareup.picasso.Picasso;

import app.cydatec.AppTestSupport;
import app.cydatec.R;
import app.cydatec.utilities.PrefManager;
import app.cydatec.views.home.activity.HomeActivity;
import app.cydatec.views.navigationDrawer.activity.AboutUsActivity;
import app.cydatec.views.navigationDrawer.activity.ContactUsActivity;

/** Home against the stand-in API; a phone-sized window so that the lists lay out their cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeActivityTest extends AppTestSupport {

    @Before
    public void notFirstLaunch() {
        // Written before each test builds an activity, so HomeActivity reads false for
        // FIRST_LAUNCH when it is created.
        PrefManager.getInstance().setPref(PrefManager.Preference.FIRST_LAUNCH, false);
    }

    @Test
    public void homeShowsTheThreeListsWelcomesOnceAndPullToRefreshReloadsThem() throws Exception {
        HomeActivity home = openHome(new Intent());
        // containsAll rather than equals, because the decor view also holds card titles and other
        // texts; only these four must be present.
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(asList("Welcome!", "Recommended experiences", "Most popular", "Most recent")));
        // Once its list has loaded, each shimmer placeholder must be GONE and not just hidden.
        for (int shimmer : new int[]{R.id.sfl_recommended, R.id.sfl_popular, R.id.sfl_recent})
            assertEquals(View.GONE, home.findViewById(shimmer).getVisibility());
        // Order matters here: each list keeps the order the server returns, and popular reverses
        // the recommended pair.
        assertEquals(asList("Egyptian Museum", "Pyramids of Giza"), titles(home, R.id.rv_recommendedList));
        assertEquals(asList("Pyramids of Giza", "Egyptian Museum"), titles(home, R.id.rv_popularList));
        // titles reads only the children laid out in the window size set by @Config, so all seven
        // recent cards must fit in it.
        assertEquals(asList("Egyptian Museum", "Pyramids of Giza", "Karnak Temple", "Al-Azhar Mosque", "Hanging Church",
                "Catacombs of Kom el Shoqafa", "Ras Mohammed National Park"), titles(home, R.id.rv_recentList));

        // A second Home in the same test must not show the welcome again.
        HomeActivity again = openHome(new Intent());
        assertFalse(texts(again.getWindow().getDecorView()).contains("Welcome!"));
        // Cleared so that the wait below sees only requests caused by the pull, not those made
        // while opening both activities.
        server.requests.clear();
        pullToRefresh(again.findViewById(R.id.srl_listSwipeContainer));
        // All three list endpoints must be fetched again; containsAll ignores their order and any
        // repeats.
        waitFor(() -> server.requests.containsAll(asList("/api/v2/experiences?filter[recommended]=true",
                "/api/v2/experiences?filter[popular]=true", "/api/v2/experiences")));
    }

    @Test
    public void likeShowsTheServersCountKeepsTheIdAndCannotBeRepeated() throws Exception {
        HomeActivity home = openHome(new Intent());
        // The first recommended card starts from the server's count of 120.
        assertEquals("120", likes(card(home, R.id.rv_recommendedList, 0)));
        postLike("1"); // someone else's like: the server now counts 121
        View like = card(home, R.id.rv_recommendedList, 0).findViewById(R.id.iv_ExperienceLike);
        waitFor(like::isShown); // shown with the cover
        // Out of Picasso's memory the cover loads after the card is bound, as after a restart.
        Picasso.get().invalidate("http://localhost:8080/static/egyptian-museum.jpg");
        // checkedPerformClick fails the test if the view cannot take a click, where performClick
        // would not.
        shadowOf(like).checkedPerformClick();

        // 120, plus the outside like (121), plus this one gives 122. The card therefore shows the
        // server's reply and not its own 120 + 1.
        waitFor(() -> "122".equals(likes(card(home, R.id.rv_recommendedList, 0))));
        assertTrue(server.requests.contains("/api/v2/experiences/1/like"));
        // The liked ids are kept as a set, here holding only "1".
        assertEquals(singleton("1"), PrefManager.getInstance().getPref(PrefManager.Preference.LIKED_EXPERIENCES));
        // The same experience is first in both the recommended and recent lists, so both cards
        // must show the new count and the liked state.
        for (int list : new int[]{R.id.rv_recommendedList, R.id.rv_recentList}) {
            assertEquals("122", likes(card(home, list, 0)));
            ImageView liked = card(home, list, 0).findViewById(R.id.iv_ExperienceLike);
            waitFor(liked::isShown); // the cover loaded again after the rebind
            // getCreatedFromResId tells which drawable resource the icon was set from.
            assertEquals(R.drawable.ic_like, shadowOf(liked.getDrawable()).getCreatedFromResId());
            // Disabled, so the same experience cannot be liked a second time.
            assertFalse(liked.isEnabled());
        }
    }

    @Test
    public void aFailedLikeShowsTheErrorAndLeavesTheCardLikeable() {
        HomeActivity home = openHome(new Intent());
        View like = card(home, R.id.rv_recommendedList, 0).findViewById(R.id.iv_ExperienceLike);
        waitFor(like::isShown);
        // With the server stopped, the like request fails.
        server.stop();
        shadowOf(like).checkedPerformClick();

        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sorry, an error occurred, please try again", ShadowToast.getTextOfLatestToast());
        // Looked up again, since the card can be rebound after the failure.
        View again = card(home, R.id.rv_recommendedList, 0).findViewById(R.id.iv_ExperienceLike);
        waitFor(again::isShown);
        // A failed like changes nothing: the icon stays enabled, the count stays 120, and no liked
        // set has been stored (null).
        assertTrue(again.isEnabled());
        assertEquals("120", likes(card(home, R.id.rv_recommendedList, 0)));
        assertNull(PrefManager.getInstance().getPref(PrefManager.Preference.LIKED_EXPERIENCES));
    }

    @Test
    public void drawerSectionsExpandAndTheirCitiesAndTagsStartTheFilteredSearch() {
        HomeActivity home = openHome(new Intent());
        DrawerLayout drawer = home.findViewById(R.id.dl_rootContainer);
        ViewGroup cities = home.findViewById(R.id.rv_topPicks), tags = home.findViewById(R.id.rv_topTags);
        click(home, R.id.iv_openDrawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Version 2.0.325103012", ((TextView) home.findViewById(R.id.tv_appVersion)).getText().toString());
        // Sections start collapsed, so the city list has no rows until its header is tapped.
        assertEquals(emptyList(), texts(cities));
        click(home, R.id.eh_topPicksHeader);
        waitFor(() -> !texts(cities).isEmpty());
        assertEquals(asList("Cairo", "Giza", "Luxor"), texts(cities));
        // Opening the tags section collapses top picks, so at most one section is open at a time.
        click(home, R.id.eh_tagsHeader);
        waitFor(() -> !texts(tags).isEmpty());
        assertEquals(asList("Pharaonic", "Islamic", "Museums"), texts(tags));
        assertEquals(emptyList(), texts(cities));
        click(home, R.id.eh_tagsHeader);
        // A second tap on an open header collapses it.
        assertEquals(emptyList(), texts(tags));

        click(home, R.id.ll_aboutUs);
        // getNextStartedActivity removes the intent it returns, so the next call sees the Contact
        // us start rather than this one.
        assertEquals(AboutUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, R.id.ll_contactUs);
        assertEquals(ContactUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(home, R.id.iv_openDrawer);
        // Top picks was left collapsed above, so it is expanded again before a city is chosen.
        click(home, R.id.eh_topPicksHeader);
        // Child 1 is Giza, which must be sent as a cities filter.
        click(home, cities.getChildAt(1));
        waitFor(() -> server.requests.stream().anyMatch(request -> request.contains("filter[cities]=Giza")));
        // Choosing a city closes the drawer and shows the search fragment, found by its tag.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("SearchFragment").isVisible());

        // Back leaves the search, so the drawer can be used again for the tag.
        home.onBackPressed();
        click(home, R.id.iv_openDrawer);
        click(home, R.id.eh_tagsHeader);
        // Child 2 is Museums.
        click(home, tags.getChildAt(2));
        waitFor(() -> server.requests.stream().anyMatch(request -> request.contains("filter[tags]=Museums")));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("SearchFragment").isVisible());
    }

    @Test
    public void choosingAnotherLanguageStoresItAndRestartsHomeInIt() {
        HomeActivity home = openHome(new Intent());
        ViewGroup languages = home.findViewById(R.id.rv_language);
        click(home, R.id.iv_openDrawer);
        click(home, R.id.eh_languageHeader);
        waitFor(() -> !texts(languages).isEmpty());
        // The current language is listed first.
        assertEquals(asList("English", "العربية"), texts(languages));
        click(home, languages.getChildAt(1));

        // The choice is stored as "ar", Home finishes, and a new HomeActivity is started.
        assertEquals("ar", PrefManager.getInstance().getPref(PrefManager.Preference.SELECTED_LOCALE));
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent is passed to openHome, so the new activity is built from it as the
        // system would build it.
        HomeActivity arabic = openHome(restart);
        assertEquals(asList("المتحف المصري", "أهرامات الجيزة"), titles(arabic, R.id.rv_recommendedList));
        ViewGroup arabicLanguages = arabic.findViewById(R.id.rv_language);
        click(arabic, R.id.iv_openDrawer);
        click(arabic, R.id.eh_languageHeader);
        waitFor(() -> !texts(arabicLanguages).isEmpty());
        // After the switch the order flips, again putting the current language first.
        assertEquals(asList("العربية", "English"), texts(arabicLanguages));
        // A row recycled from the second language gets its tick back for the first.
        RecyclerView.Adapter adapter = ((RecyclerView) arabicLanguages).getAdapter();
        // Binding one holder to position 1 and then to 0, as recycling does, checks that the tick
        // is set visible again rather than left hidden from the previous bind.
        RecyclerView.ViewHolder row = adapter.createViewHolder(arabicLanguages, 0);
        adapter.bindViewHolder(row, 1);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ic_tick).getVisibility());
    }

    @Test
    public void connectivitySnackbarsTellALostAndARegainedConnection() {
        // Built without openHome because this test does not need the lists to load.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ConnectivityManager manager = home.getSystemService(ConnectivityManager.class);
        // The active network is kept so that it can be restored after being cleared.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A connectivity broadcast while still connected must show no snackbar.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertNull(home.findViewById(com.google.android.material.R.id.snackbar_text));

        // A null active network reads as no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("No internet connection", snackbar(home));
        shadowOf(manager).setActiveNetworkInfo(network);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("Connected", snackbar(home));
    }

    /**
     * The recent list is the one waited on, and the helper returns only after it has rows.
     */
    private HomeActivity openHome(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitFor(() -> !texts(home.findViewById(R.id.rv_recentList)).isEmpty());
        return home;
    }

    private static void idle() {
        // Moves the main looper's clock on by 500 ms and runs what falls due, so delayed posts
        // such as snackbars and animation steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Taps a view and lets the screen settle: the drawer slides as ViewDragHelper scrolls it, when
     * the window draws, which Robolectric does not do by itself.
     */
    private static void click(HomeActivity home, int id) {
        click(home, home.findViewById(id));
    }

    /**
     * Same as the id overload, for views such as list rows that have no fixed id.
     */
    private static void click(HomeActivity home, View view) {
        view.performClick();
        idle();
        View window = home.getWindow().getDecorView();
        // Draws the whole window into an offscreen bitmap of its own size so that the drawer's
        // scroll step runs; the idle after it runs whatever the draw posted.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    private static ViewGroup card(HomeActivity home, int list, int position) {
        // position is the index among the children currently laid out, not the adapter position.
        return (ViewGroup) ((ViewGroup) home.findViewById(list)).getChildAt(position);
    }

    private static String likes(View card) {
        return ((TextView) card.findViewById(R.id.tv_ExperienceNoOfLikes)).getText().toString();
    }

    private static List<String> titles(HomeActivity home, int list) {
        return texts(home.findViewById(list), R.id.tv_ExperienceTitle);
    }

    private static String snackbar(HomeActivity home) {
        // Throws a NullPointerException if no snackbar is showing, since findViewById then returns
        // null.
        return ((TextView) home.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /**
     * Likes directly at the server, outside the app, so the server's count moves without the app
     * knowing.
     */
    private static void postLike(String id) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080/api/v2/experiences/" + id + "/like").openConnection();
        connection.setRequestMethod("POST");
        // Requiring 200 makes sure the server has counted the like before the test goes on.
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /**
     * Drags the lists down as a finger would. Robolectric runs the spinner's settling animation but
     * not the View.onAnimationEnd that ends it, where SwipeRefreshLayout tells its listener: call it.
     */
    private static void pullToRefresh(ViewGroup layout) throws Exception {
        // All events share one timestamp. The drag runs from y=100 to 1000, well past the distance
        // that starts a refresh.
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 200, 100, 0));
        // Moves at y = 150, 200, ... 1000: eighteen steps of 50 px.
        for (int y = 150; y <= 1000; y += 50)
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 200, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 200, 1000, 0));
        idle();
        // onAnimationEnd is protected on View, so it is reached by reflection with setAccessible.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        // The call is made on each ImageView child of the layout, which is where the spinner sits.
        for (int i = 0; i < layout.getChildCount(); i++)
            if (layout.getChildAt(i) instanceof ImageView) animationEnd.invoke(layout.getChildAt(i)); // the spinner
    }
}
