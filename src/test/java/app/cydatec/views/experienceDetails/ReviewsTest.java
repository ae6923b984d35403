/*
 * Tests the two review sheets opened from the details screen of experience 1, which is rebuilt
 * with ExperienceDetailsActivityTest.details before each test. Dragging the all-reviews list to
 * its end appends a loading row and then the next page from the server, and loading stops after
 * the last page. A failed page removes the loading row and shows a toast. The write sheet checks
 * name, email, body and language before sending. A sent review closes the sheet, shows a thank-you
 * dialog, reloads the experience and blocks a second review.
 */
package app.cydatec.views.experienceDetails;

import static app.cydatec.views.experienceDetails.ExperienceDetailsActivityTest.details;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.cydatec.AppTestSupport;
import app.cydatec.R;
import app.cydatec.modules.Experience;
import app.cydatec.views.experienceDetails.activity.ExperienceDetailsActivity;

/** The reviews sheet (all reviews, paged) and the write-a-review sheet of the details screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ReviewsTest extends AppTestSupport {
    private ExperienceDetailsActivity activity;

    @Before
    public void openExperience1() {
        activity = details("1").get();
    }

    private View sheet(String tag) {
        // The condition is always true, so this is a single pass through waitFor before the
        // lookup; a missing fragment gives null instead of an exception.
        waitFor(() -> true);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getView();
    }

    private RecyclerView openAllReviews() {
        activity.findViewById(R.id.tv_viewAllReviews).performClick();
        View sheet = sheet("ExperienceReviewsFragment");
        // The sheet repeats the header's rating of 4 and count of (7), and starts with the first
        // page of reviews.
        assertEquals(4, ((RatingBar) sheet.findViewById(R.id.srb_rating)).getRating(), 0);
        assertTrue(texts(sheet).containsAll(Arrays.asList("(7)", "Mona", "Worth a whole day.", "Omar")));
        return sheet.findViewById(R.id.rv_reviewsList);
    }

    /** A finger drags the list up. */
    private static void scrollToTheEnd(RecyclerView list) {
        // Down at 80% of the list height, then move and up 300 px higher, all with the same
        // timestamp. For a list 1000 px tall that is y 800, then 500: an upward drag.
        long now = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() * 0.8f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, action == MotionEvent.ACTION_DOWN ? y : y - 300, 0));
    }

    @Test
    public void allReviewsLoadTheNextPageAtTheEndUntilTheLast() {
        RecyclerView list = openAllReviews();
        List<String> told = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add(start + "+" + count);
            }
        });
        scrollToTheEnd(list);
        // Right after the drag, the adapter holds the five loaded reviews plus the loading row: 5
        // + 1 = 6.
        assertEquals("5 reviews and the loading row", 6, list.getAdapter().getItemCount());
        waitFor(() -> texts(list).contains("Laila"));
        assertTrue(server.requests.contains("/api/v2/review/1?page[number]=2"));
        // the list is told of the loading row and of the 2 reviews added after the 5 it had
        assertEquals(Arrays.asList("5+1", "5+2"), told);
        scrollToTheEnd(list);
        waitFor(() -> texts(list).contains("John"));
        // One more second gives any third-page request time to go out before checking that none
        // did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(server.requests.toString().contains("page[number]=3"));
        // Seven reviews and no loading row: the second page held the last two.
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageShowsItsMessage() {
        RecyclerView list = openAllReviews();
        // With the server stopped, the next page request fails.
        server.stop();
        scrollToTheEnd(list);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sorry, an error occurred, please try again", ShadowToast.getTextOfLatestToast());
        // The loading row is removed again, leaving the five reviews.
        assertEquals(5, list.getAdapter().getItemCount());
    }

    private View writeReview(String name, String email, String body, int stars) {
        // Every field and the rating are set before the submit click, so validation sees all four.
        activity.findViewById(R.id.btn_writeReview).performClick();
        View sheet = sheet("WriteReviewFragment");
        ((TextView) sheet.findViewById(R.id.et_name)).setText(name);
        ((TextView) sheet.findViewById(R.id.et_email)).setText(email);
        ((TextView) sheet.findViewById(R.id.et_body)).setText(body);
        ((RatingBar) sheet.findViewById(R.id.srb_rating)).setRating(stars);
        sheet.findViewById(R.id.btn_submitReview).performClick();
        return sheet;
    }

    @Test
    public void anIncompleteOrMalformedReviewSaysWhyAndSendsNothing() {
        // Each case is name, email, body and the expected message: an empty name, an email with
        // nothing after @, and a body not written in English.
        String[][] cases = {{"", "", "Worth it.", "Please fill in your name and your review, and give a rating."},
                {"Lina", "lina@", "Worth it.", "Please enter a valid email address."},
                {"Lina", "", "مكان رائع", "Please write your review in English."}};
        for (String[] review : cases) {
            View sheet = writeReview(review[0], review[1], review[2], 4);
            waitFor(() -> texts(sheet).contains(review[3]));
            // Back closes the sheet, so the next case opens a fresh one.
            activity.onBackPressed();
        }
        // Across all three cases, no request reached the review endpoint.
        assertFalse(server.requests.contains("/api/v2/review"));
    }

    @Test
    public void aGoodReviewIsSentThankedAndShownAndASecondIsRefused() {
        // An empty email is accepted; only a malformed one is refused above.
        writeReview("Lina", "", "Lovely halls, go early.", 4);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        assertTrue(texts(thanks.getWindow().getDecorView()).containsAll(Arrays.asList("Thank you!", "Your review has been sent.")));
        assertNull(sheet("WriteReviewFragment"));
        assertTrue(Experience.isReviewedById("1"));
        assertTrue(server.requests.contains("/api/v2/review"));

        // the experience is loaded again: the new review heads its reviews
        waitFor(() -> texts(activity.findViewById(R.id.rv_reviewsList)).contains("Lina"));
        // The last fetch of experience 1 comes after the review post, so the new review came from
        // a reload.
        assertTrue(server.requests.lastIndexOf("/api/v2/experiences/1") > server.requests.indexOf("/api/v2/review"));
        assertTrue(texts(activity.findViewById(R.id.ll_rootContainer)).containsAll(Arrays.asList("(8)", "Lovely halls, go early.")));
        // After two more seconds, the thank-you dialog has closed by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(thanks.isShowing());

        activity.findViewById(R.id.btn_writeReview).performClick();
        // A second attempt shows the already-reviewed message on the screen and opens no sheet.
        waitFor(() -> texts(activity.findViewById(R.id.eddl_layoutContainer)).contains("You have already reviewed this experience."));
        assertNull(sheet("WriteReviewFragment"));
    }
}
