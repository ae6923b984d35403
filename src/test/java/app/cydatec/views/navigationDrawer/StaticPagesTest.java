/*
 * Robolectric tests of the navigation drawer's static pages: About us, Terms and conditions,
 * Privacy policy and Contact us. Each test builds an activity through its full lifecycle, waits on
 * a visible sign that loading finished, then checks the views against the server's data and checks
 * the intents that clicks start. The server's request log and message list show what reached it.
 * One test edits the server's private data through reflection, and another stops the server so a
 * send fails; both changes affect only the later steps of that test.
 */
package app.cydatec.views.navigationDrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import app.cydatec.AppTestSupport;
import app.cydatec.R;
import app.cydatec.utilities.PrefManager;
import app.cydatec.views.navigationDrawer.activity.AboutUsActivity;
import app.cydatec.views.navigationDrawer.activity.ContactUsActivity;
import app.cydatec.views.navigationDrawer.activity.PrivacyPolicyActivity;
import app.cydatec.views.navigationDrawer.activity.TermsAndConditionsActivity;

import stubserver.StubApiServer;

@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest extends AppTestSupport {

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric queues the intents an activity starts. getNextStartedActivity takes the oldest
     * one off the queue and returns null if none is queued, so each call sees only what this click
     * started.
     */
    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The send button counts as the sign that the contact details have loaded, so tests start from
     * a filled, clickable screen.
     */
    private static ContactUsActivity loadedContactUs() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        waitFor(() -> contact.findViewById(R.id.iv_sendMessage).isEnabled());
        return contact;
    }

    @Test
    public void aboutUsShowsTheServersParagraphAndImageAndLinksToTermsAndPrivacy() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The shimmer placeholder going GONE marks the end of loading. The second half of the test
        // uses the same signal when the image cannot be fetched.
        waitFor(() -> about.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE);
        assertTrue(server.requests.contains("/api/v2/config/about"));
        assertTrue(text(about, R.id.tv_aboutUsAppDescription).startsWith("We bring the heritage sites of Egypt"));
        assertNotNull(((ImageView) about.findViewById(R.id.iv_aboutUsImage)).getDrawable());
        assertEquals(TermsAndConditionsActivity.class.getName(),
                clickAndGetStarted(about, R.id.tv_termsAndConditions).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(),
                clickAndGetStarted(about, R.id.tv_privacyPolicy).getComponent().getClassName());
        about.findViewById(R.id.iv_aboutUsClose).performClick();
        assertTrue(about.isFinishing());

        // An image that cannot be had ends the placeholder too.
        Field data = StubApiServer.class.getDeclaredField("data");
        // The server keeps its data in a private JsonObject field. The change is made in place, so
        // only activities built after it see the new photo URL.
        data.setAccessible(true);
        ((JsonObject) data.get(server)).getAsJsonObject("about").addProperty("about_us_photo", "http://localhost:8080/static/about.gif");
        AboutUsActivity again = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE);
        // Proves the activity really asked for the new photo path, so the placeholder ended after
        // a request rather than before one.
        assertTrue(server.requests.contains("/static/about.gif"));
        assertTrue(text(again, R.id.tv_aboutUsAppDescription).startsWith("We bring the heritage sites of Egypt"));
    }

    @Test
    public void termsAndPrivacyLoadTheirPageWithTheChosenLanguageHeader() {
        // Set before the activities are built, so both web views load with this locale. The
        // asserts expect a single "lang" header carrying the locale code.
        PrefManager.getInstance().setPref(PrefManager.Preference.SELECTED_LOCALE, "ar");
        WebView terms = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get()
                .findViewById(R.id.wv_termAndConditions);
        assertEquals("https://staticpages.example/config/terms", shadowOf(terms).getLastLoadedUrl());
        assertEquals(Collections.singletonMap("lang", "ar"), shadowOf(terms).getLastAdditionalHttpHeaders());
        WebView privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get()
                .findViewById(R.id.wv_privacyPolicy);
        assertEquals("https://staticpages.example/config/privacy-policy", shadowOf(privacy).getLastLoadedUrl());
        assertEquals(Collections.singletonMap("lang", "ar"), shadowOf(privacy).getLastAdditionalHttpHeaders());
    }

    @Test
    public void contactUsShowsTheServersDetailsAndOpensDialerMailAndBrowser() throws Exception {
        ContactUsActivity contact = loadedContactUs();
        assertTrue(server.requests.contains("/api/v2/config/contact"));
        assertEquals("info@heritage.example", text(contact, R.id.tv_emailAddress));
        assertEquals("+20 100 000 0000", text(contact, R.id.tv_phoneNumber));
        assertTrue(contact.findViewById(R.id.tv_phoneNumber).isEnabled() && contact.findViewById(R.id.tv_emailAddress).isEnabled());

        // Phone and mail clicks start a chooser. The real intent sits in EXTRA_INTENT and is
        // unwrapped before its action and data are checked.
        Intent dial = clickAndGetStarted(contact, R.id.tv_phoneNumber);
        assertEquals(Intent.ACTION_CHOOSER, dial.getAction());
        dial = dial.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+20 100 000 0000", dial.getDataString());
        Intent mail = clickAndGetStarted(contact, R.id.iv_contactUsEmail);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        mail = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Checking the scheme and the scheme-specific part separately checks the address the mail
        // intent carries without depending on any query part.
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@heritage.example", mail.getData().getSchemeSpecificPart());

        // A browser on the device: the app opens a link only where one can take it.
        ShadowPackageManager packages = shadowOf(contact.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents passed to startActivity resolve only to activities whose filter has
        // CATEGORY_DEFAULT, so the registered browser needs it to count as a handler.
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, links);
        // Each social and website icon starts a view intent whose data is the matching link from
        // the server's contact details.
        assertEquals("https://facebook.example/heritage", clickAndGetStarted(contact, R.id.iv_facebook).getDataString());
        assertEquals("https://heritage.example", clickAndGetStarted(contact, R.id.iv_website).getDataString());
        assertEquals("https://youtube.example/heritage", clickAndGetStarted(contact, R.id.iv_youtube).getDataString());
    }

    @Test
    public void aMessageIsCheckedThenSentClearedAndThankedAndAFailedSendSaysSo() {
        ContactUsActivity contact = loadedContactUs();
        TextView name = contact.findViewById(R.id.et_name), email = contact.findViewById(R.id.et_email),
                message = contact.findViewById(R.id.et_message);
        View send = contact.findViewById(R.id.iv_sendMessage);
        name.setText("Mona");
        // With a name, an empty email and a message of only spaces, the send is refused with the
        // empty-fields toast.
        message.setText("   ");
        send.performClick();
        assertEquals("Fields can't be empty", ShadowToast.getTextOfLatestToast());
        message.setText("When does the museum open?");
        // An address with no part after the domain's dot fails the email check even though all
        // fields are filled.
        email.setText("mona@mail");
        send.performClick();
        assertEquals("Please enter a valid Email address", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reaches the server, so both checks run before any request.
        assertFalse(server.requests.contains("/api/v2/contact/message"));

        email.setText("mona@mail.example");
        send.performClick();
        waitFor(() -> contact.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Thank you. We'll get back to you shortly", text(contact, com.google.android.material.R.id.snackbar_text));
        // Exactly one message arrived, and it carries the email and message fields as typed.
        assertEquals(1, server.messages.size());
        assertEquals("mona@mail.example", server.messages.get(0).get("email").getAsString());
        assertEquals("When does the museum open?", server.messages.get(0).get("message").getAsString());
        // Concatenating the three fields and comparing the result to the empty string checks that
        // all three were cleared after the successful send.
        assertEquals("", name.getText().toString() + email.getText() + message.getText());
        assertTrue(send.isEnabled());

        // The server is gone: the error shows its message and the button comes back for a retry.
        server.stop();
        name.setText("Mona");
        email.setText("mona@mail.example");
        message.setText("Hello again");
        send.performClick();
        // The button is disabled as soon as the send starts. Its return to enabled is the sign the
        // request finished.
        assertFalse(send.isEnabled());
        waitFor(send::isEnabled);
        assertEquals("Sorry, an error occurred, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, send.getVisibility());
        // After a failure the typed text stays in the fields, so the user can retry without typing
        // it again.
        assertEquals("Hello again", message.getText().toString());
    }
}
