/*
 * Covers Home's search paths under Robolectric: a typed query, the filter bottom sheet with its
 * live result count, the chips that show and remove chosen filters, and a tag returned from the
 * details screen. @Before builds one HomeActivity through an ActivityController and keeps both in
 * fields, so tests can later pause, stop, restart or recreate it. Screens are reached by fragment
 * tag through fragmentView, and chips through row, tick and ticked. The paths the server records
 * show which filters each search or count request sent.
 */
package app.cydatec.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.cydatec.AppTestSupport;
import app.cydatec.R;
import app.cydatec.modules.Experience;
import app.cydatec.utilities.PrefManager;
import app.cydatec.views.home.activity.HomeActivity;

/** Text search, the filter sheet with its live count, and the filter chips, from Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SearchAndFilterTest extends AppTestSupport {
    /**
     * Kept so tests can drive the lifecycle; home must be read from it again after a recreate,
     * because the old instance is replaced.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void openHome() {
        PrefManager.getInstance().setPref(PrefManager.Preference.FIRST_LAUNCH, false);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Waits until the recommended list has bound its rows, so each test starts from a loaded
        // Home.
        waitFor(() -> texts(home.findViewById(R.id.rv_recommendedList), R.id.tv_ExperienceTitle).contains("Egyptian Museum"));
    }

    @Test
    public void textSearchShowsMatchesOrEmptyStateAndCloseReturnsHomeWithLikes() {
        SearchView search = home.findViewById(R.id.et_search);
        // Passing true submits the query, which opens the search fragment.
        search.setQuery("museum", true);
        View screen = fragmentView("SearchFragment");
        RecyclerView results = screen.findViewById(R.id.rv_list);
        waitFor(() -> results.getVisibility() == View.VISIBLE && texts(results, R.id.tv_ExperienceTitle).size() == 1);
        assertEquals(Arrays.asList("Egyptian Museum"), texts(results, R.id.tv_ExperienceTitle));
        // The text is sent as filter[title]; the tags and cities filters are still sent, just
        // empty.
        assertTrue(server.requests.contains("/api/v2/experiences?filter[title]=museum&filter[tags]=&filter[cities]="));

        // A like in the results shows on the card, and on Home's card once the search is closed.
        View like = results.getChildAt(0).findViewById(R.id.iv_ExperienceLike);
        // Waits until the icon is enabled so that the click is taken.
        waitFor(like::isEnabled);
        like.performClick();
        // The result card goes from 120 to 121.
        waitFor(() -> texts(results, R.id.tv_ExperienceNoOfLikes).equals(Arrays.asList("121")));

        ImageView filterIcon = home.findViewById(R.id.iv_showFilter);
        // Before any empty result the filter icon has no tint at all.
        assertNull(filterIcon.getColorFilter());
        search.setQuery("nothing like this", true);
        // A query with no match shows the empty state and sets the list INVISIBLE, not GONE.
        waitFor(() -> screen.findViewById(R.id.layout_searchEmptyState).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, results.getVisibility());
        // The pulse runs out at once here; its end listener leaves the icon tinted black, where
        // before any pulse it had no tint.
        assertEquals(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP), filterIcon.getColorFilter());

        // Uses the SearchView's own close button, found by its appcompat id.
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("SearchFragment"));
        assertEquals("", search.getQuery().toString());
        RecyclerView recommended = home.findViewById(R.id.rv_recommendedList);
        // row returns null until Home's list is bound again, so the lookup is waited on before
        // being read.
        waitFor(() -> row(recommended, "Egyptian Museum") != null);
        // The like made in the results, 121, also shows on Home's card.
        assertEquals("121", ((TextView) row(recommended, "Egyptian Museum").findViewById(R.id.tv_ExperienceNoOfLikes)).getText().toString());

        // Back from a search also returns to Home.
        search.setQuery("pyramids", true);
        idle();
        home.onBackPressed();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("SearchFragment"));
    }

    @Test
    public void filterSheetLoadsChipsAndCountsTheTickedOnes() {
        home.findViewById(R.id.iv_showFilter).performClick();
        View sheet = fragmentView("FilterFragment");
        RecyclerView cities = sheet.findViewById(R.id.rv_cityList), tags = sheet.findViewById(R.id.rv_tagList);
        TextView count = sheet.findViewById(R.id.tv_noOfResults);
        // 7 is the count with nothing ticked; waiting for all six tags as well ensures both lists
        // have loaded.
        waitFor(() -> count.getText().toString().equals("7") && texts(tags, R.id.tv_filterName).size() == 6);
        assertEquals(Arrays.asList("Cairo", "Giza", "Luxor", "Aswan", "Alexandria", "Sharm El Sheikh"), texts(cities, R.id.tv_filterName));
        assertTrue(server.requests.containsAll(Arrays.asList("/api/v2/cities", "/api/v2/tags")));

        // The count follows the ticks: Luxor alone gives 1, adding Cairo gives 4, and adding
        // Islamic narrows it to 1.
        tick(cities, "Luxor", count, "1");
        tick(cities, "Cairo", count, "4");
        tick(tags, "Islamic", count, "1");
        // Names go in tick order, each followed by a space, so Luxor then Cairo is sent as "Luxor
        // Cairo ".
        assertTrue(server.requests.contains("/api/v2/count/experiences?filter[cities]=Luxor Cairo &filter[tags]=Islamic "));
        assertTrue(sheet.findViewById(R.id.tv_apply).isEnabled());
        // Unticking Cairo leaves Luxor with Islamic, a count of 0, and Apply is disabled.
        tick(cities, "Cairo", count, "0");
        assertFalse(sheet.findViewById(R.id.tv_apply).isEnabled());
        // A second tap on Islamic unticks it, leaving Luxor alone at 1, as after the first tick,
        // and Apply is enabled again.
        tick(tags, "Islamic", count, "1");
        assertTrue(sheet.findViewById(R.id.tv_apply).isEnabled());

        // Turned, the sheet is made anew with nothing chosen, and no chip shows as chosen, even
        // while its lists cannot be fetched again.
        server.stop();
        // recreate rebuilds the activity as a configuration change does, with the server still
        // stopped.
        controller.recreate();
        home = controller.get();
        RecyclerView turned = fragmentView("FilterFragment").findViewById(R.id.rv_cityList);
        // The city names show even though they cannot be fetched again.
        waitFor(() -> texts(turned, R.id.tv_filterName).contains("Luxor"));
        assertEquals(new ArrayList<String>(), ticked(turned));
    }

    @Test
    public void applySearchesWithTheChosenOnesShownAsRemovableChips() {
        home.findViewById(R.id.iv_showFilter).performClick();
        View sheet = fragmentView("FilterFragment");
        RecyclerView cities = sheet.findViewById(R.id.rv_cityList), tags = sheet.findViewById(R.id.rv_tagList);
        TextView count = sheet.findViewById(R.id.tv_noOfResults);
        waitFor(() -> count.getText().toString().equals("7") && texts(tags, R.id.tv_filterName).size() == 6);
        // Cairo gives 3 and adding Luxor gives 4; Pharaonic then narrows these to 2, the two
        // results checked below.
        tick(cities, "Cairo", count, "3");
        tick(cities, "Luxor", count, "4");
        tick(tags, "Pharaonic", count, "2");
        sheet.findViewById(R.id.tv_apply).performClick();
        idle();
        // Apply dismisses the sheet before the search is shown.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("FilterFragment"));
        View screen = fragmentView("SearchFragment");
        RecyclerView results = screen.findViewById(R.id.rv_list), chips = screen.findViewById(R.id.rv_searchFilterTags);
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        // The search request puts tags before cities, each name followed by a space.
        assertTrue(server.requests.contains("/api/v2/experiences?filter[tags]=Pharaonic &filter[cities]=Cairo Luxor "));
        assertEquals(Arrays.asList("Egyptian Museum", "Karnak Temple"), texts(results, R.id.tv_ExperienceTitle));
        // The chips list cities first and then tags.
        assertEquals(Arrays.asList("Cairo", "Luxor", "Pharaonic"), texts(chips, R.id.tv_filterTagName));

        // Removing a chip searches again without it.
        row(chips, "Pharaonic").performClick();
        // The search without the tag returns 4 results, the same number the sheet shows for Cairo
        // and Luxor.
        waitFor(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 4);
        assertTrue(server.requests.contains("/api/v2/experiences?filter[tags]=&filter[cities]=Cairo Luxor "));
        // One more idle lets the chip list rebind before it is read.
        idle();
        assertEquals(Arrays.asList("Cairo", "Luxor"), texts(chips, R.id.tv_filterTagName));

        // The sheet opens with the current selection ticked; closing it by X, swipe or Back changes nothing.
        int requests = server.requests.size();
        // way 0 closes with the X, 1 hides the bottom sheet, and 2 presses Back.
        for (int way = 0; way < 3; way++) {
            home.findViewById(R.id.iv_showFilter).performClick();
            View reopened = fragmentView("FilterFragment");
            RecyclerView cityChips = reopened.findViewById(R.id.rv_cityList), tagChips = reopened.findViewById(R.id.rv_tagList);
            waitFor(() -> texts(tagChips, R.id.tv_filterName).size() == 6 && ((TextView) reopened.findViewById(R.id.tv_noOfResults)).getText().toString().equals("4"));
            assertEquals(Arrays.asList("Cairo", "Luxor"), ticked(cityChips));
            assertEquals(new ArrayList<String>(), ticked(tagChips));
            // Ticking Giza raises the count to 5; closing without Apply must drop that choice.
            tick(cityChips, "Giza", reopened.findViewById(R.id.tv_noOfResults), "5");
            if (way == 0) reopened.findViewById(R.id.iv_closeFilter).performClick();
            else if (way == 1) BottomSheetBehavior.from(reopened).setState(BottomSheetBehavior.STATE_HIDDEN);
            else home.onBackPressed();
            waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("FilterFragment") == null);
        }
        // No experiences search ran during the three closes; count requests are not checked.
        assertFalse(server.requests.subList(requests, server.requests.size()).stream().anyMatch(path -> path.startsWith("/api/v2/experiences")));
        assertEquals(Arrays.asList("Cairo", "Luxor"), texts(chips, R.id.tv_filterTagName));
        assertEquals(4, results.getAdapter().getItemCount());

        // Clear all removes the search and shows Home's lists again.
        screen.findViewById(R.id.tv_clearAll).performClick();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("SearchFragment"));
        assertTrue(home.findViewById(R.id.rv_recommendedList).isShown());
    }

    @Test
    public void tagTappedOnDetailsRunsTheTagSearchAndRemovingItsOnlyChipClosesIt() {
        // The details screen returns result 1 with the tapped tag (the drawer's cities and tags are
        // in HomeActivityTest).
        View info = row(home.findViewById(R.id.rv_recommendedList), "Pyramids of Giza").findViewById(R.id.iv_ExperienceInfo);
        waitFor(info::isEnabled);
        info.performClick();
        // The started intent carries the tapped experience as a parcelable under "Experience".
        Intent details = shadowOf(home).getNextStartedActivity();
        Experience pyramids = details.getParcelableExtra("Experience");
        // Home is left for the details screen (with a shared-element transition) and comes back.
        controller.pause().stop();
        // Result code 1 with the experience's first tag is delivered while Home is stopped, as it
        // would be while the details screen is in front.
        shadowOf(home).receiveResult(details, 1, new Intent().putExtra("tag", pyramids.getTags().get(0)));
        controller.restart().resume();
        View screen = fragmentView("SearchFragment");
        RecyclerView results = screen.findViewById(R.id.rv_list), chips = screen.findViewById(R.id.rv_searchFilterTags);
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        // Only the tags filter is set; cities is sent empty.
        assertTrue(server.requests.contains("/api/v2/experiences?filter[tags]=Pharaonic &filter[cities]="));
        assertEquals(Arrays.asList("Egyptian Museum", "Pyramids of Giza", "Karnak Temple"), texts(results, R.id.tv_ExperienceTitle));
        assertEquals(Arrays.asList("Pharaonic"), texts(chips, R.id.tv_filterTagName));

        // Removing the only chip closes the search, and no second tags search is sent, hence the
        // count of 1.
        row(chips, "Pharaonic").performClick();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("SearchFragment"));
        assertEquals(1, server.requests.stream().filter(path -> path.startsWith("/api/v2/experiences?filter[tags]")).count());
    }

    private static void idle() {
        // Runs the tasks due now on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View fragmentView(String tag) {
        // Idles first so that pending fragment transactions commit before the tag lookup.
        idle();
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps the chip with this name and waits for the count the sheet then shows. */
    private static void tick(RecyclerView chips, String name, TextView count, String expected) {
        // The wait also lets the count request complete before the next tick.
        row(chips, name).performClick();
        waitFor(() -> count.getText().toString().equals(expected));
    }

    /**
     * A chip counts as ticked when its background was created from
     * filter_selected_item_background; only the laid-out children are checked.
     */
    private static List<String> ticked(RecyclerView chips) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++)
            if (shadowOf(chips.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.filter_selected_item_background)
                names.add(((TextView) chips.getChildAt(i)).getText().toString());
        return names;
    }

    /** The bound row that shows this text, or null. */
    private static View row(RecyclerView list, String text) {
        // Returns the first laid-out child whose texts include the given text.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }
}
