/*
 * Shows contact details from StaticPagesViewModel and lets the user dial the number, write an
 * email, open the social links or submit a message through a form. init disables the contact and
 * send controls, attaches the listeners and then observes the view model. The controls are enabled
 * again only when a non-null contact response fills in the text and URL fields. Submitting
 * validates the form, hides the send button and registers success and error observers that restore
 * it.
 */
package app.cydatec.views.navigationDrawer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.cydatec.R;
import app.cydatec.databinding.ActivityContactUsActivtyBinding;
import app.cydatec.modules.ContactUsObject;
import app.cydatec.modules.MessageObject;
import app.cydatec.modules.responses.MetaError;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.LocaleUtility;
import app.cydatec.utilities.Utility;
import app.cydatec.views.navigationDrawer.viewModel.StaticPagesViewModel;

import com.google.android.material.snackbar.Snackbar;

public class ContactUsActivity extends AppCompatActivity
{

    //region Variables
    private ActivityContactUsActivtyBinding binding;

    private StaticPagesViewModel viewModel;

    /**
     * Set, like webURL and ytURL, from the last non-null contact response and null until then. The
     * open...Page methods check for null or empty before launching anything.
     */
    private String fbURL;

    private String webURL;

    private String ytURL;
    //endregion


    /******************************************************************************************************
     * Init the UI Components region.
     ******************************************************************************************************/
    //region InitUIComponents
    private void initUiComponents ()
    {

    }
    //endregion

    /******************************************************************************************************
     * Init View Model region.
     ******************************************************************************************************/
    //region InitViewModel
    private void initViewModel ()
    {
        viewModel = ViewModelProviders.of(this).get(StaticPagesViewModel.class);

        viewModel.errorContactUsLiveData.observe(this, (MetaError e) -> {});



        // The address and number are written before the controls are re-enabled, so the dial and
        // email handlers read the received values rather than what the layout showed before.
        viewModel.getContactUsLiveData().observe(this, (ContactUsObject response) -> {

            if (response != null) {
                binding.tvEmailAddress.setText(response.getEmail());
                binding.tvPhoneNumber.setText(response.getMobile());

                binding.llPhoneDetailsContainer.setEnabled(true);
                binding.llEmailDetailsContainer.setEnabled(true);
                binding.tvPhoneNumber.setEnabled(true);
                binding.ivContactUsPhone.setEnabled(true);
                binding.tvEmailAddress.setEnabled(true);
                binding.ivContactUsEmail.setEnabled(true);
                binding.ivSendMessage.setEnabled(true);

                fbURL = response.getFacebookUrl();
                webURL = response.getWebsiteUrl();
                ytURL = response.getYoutubeUrl();
            }

        });

    }
    //endregion

    /******************************************************************************************************
     * Init Click Listeners region.
     ******************************************************************************************************/
    //region InitClickListeners
    private void initClickListeners ()
    {
        // The phone row, its icon and its text each open the dialer, and the email views behave
        // the same way. All of them start disabled, and a disabled view does not run its click
        // listener, so none reacts before contact data arrives.
        binding.llPhoneDetailsContainer.setOnClickListener((v)->callPhone());

        binding.llEmailDetailsContainer.setOnClickListener(v -> sendEmail());

        // Tapping a label focuses the matching field. It forces the soft keyboard open only when
        // isHardwareKeyboardAvailable returns false.
        binding.tvNameLabel.setOnClickListener((View v)-> {
            binding.etName.requestFocus();

            if(!isHardwareKeyboardAvailable())
                Utility.showKeyBoard(this);
        });

        binding.tvEmailLabel.setOnClickListener((View v) -> {
            binding.etEmail.requestFocus();
            if(!isHardwareKeyboardAvailable())
                Utility.showKeyBoard(this);
        });

        binding.tvMessageLabel.setOnClickListener((View v) -> {
            binding.etMessage.requestFocus();
            if(!isHardwareKeyboardAvailable())
                Utility.showKeyBoard(this);
        });

        binding.ivContactUsClose.setOnClickListener((View v) -> {
            finish();
            Utility.hideKeyboard(this);
        });

        binding.ivContactUsEmail.setOnClickListener((View v) -> {
            sendEmail();
        });

        binding.ivContactUsPhone.setOnClickListener((View v) -> {

            callPhone();
        });

        binding.tvEmailAddress.setOnClickListener((View v) -> sendEmail());

        binding.tvPhoneNumber.setOnClickListener((View v) ->{
            callPhone();
        });

        binding.ivSendMessage.setOnClickListener((View v) -> {
            submitMessage();
        });

        // The social icons are never disabled. Instead their methods do nothing while the matching
        // URL is null or empty.
        binding.ivFacebook.setOnClickListener((View v) -> {
            openFacebookPage();
        });

        binding.ivWebsite.setOnClickListener((View v) -> {
            openWebPage();
        });

        binding.ivYoutube.setOnClickListener((View v) -> {
            openYoutubePage();
        });

    }
    //endregion

    //region Other Methods

    private boolean isHardwareKeyboardAvailable(){
        // Configuration.keyboard is one of NOKEYS, QWERTY, 12KEY or UNDEFINED. Only QWERTY and
        // UNDEFINED pass both checks, so an undefined keyboard type also counts as hardware, and
        // the soft keyboard is then not forced open.
        return getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS
                && getResources().getConfiguration().keyboard != Configuration.KEYBOARD_12KEY;
    }

    private void openBrowserIntent(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity returns null when no installed app can handle the URL. The tap is then
        // ignored instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null)
        {
            startActivity(intent);
        }
    }
    private void openFacebookPage(){
        // The analytics event is logged only when a non-empty link exists, so an empty URL
        // produces neither an event nor an intent.
        if (fbURL != null && !fbURL.isEmpty()){
            CustomUtility.logToAnalytics(this,
                    "view_us_on_facebook", null ,null);
            openBrowserIntent(fbURL);
        }

    }
    private void openWebPage() {
        if (webURL != null &&  !webURL.isEmpty())
        {
            CustomUtility.logToAnalytics(this, "view_us_on_website", null ,null);
            openBrowserIntent(webURL);
        }

    }
    private void openYoutubePage() {

        if (ytURL != null && !ytURL.isEmpty())
        {
            CustomUtility.logToAnalytics(this,
                    "view_us_on_youtube", null, null);
            openBrowserIntent(ytURL);
        }
    }

    private void callPhone () {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. The user still places the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);

        // The number is read from the displayed text, so it is whatever the contact response put
        // into tvPhoneNumber.
        callIntent.setData(Uri.parse("tel:" + binding.tvPhoneNumber.getText().toString()));

        startActivity(Intent.createChooser(callIntent, "Call ExampleCorp"));
    }

    private void sendEmail () {

        // Uri.fromParts builds a mailto URI from the shown address. ACTION_SENDTO with that scheme
        // offers only apps that handle mailto links.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", binding.tvEmailAddress.getText().toString(), null));

        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    /**
     * @see Snackbar
     */
    private void showResponseSnackBar () {

        // LENGTH_INDEFINITE keeps the confirmation on screen until the OK action dismisses it. The
        // action lambda captures this local snackbar, which is effectively final.
        Snackbar snackbar = Snackbar.make(binding.clContactUsContainer,
                "Thank you. We'll get back to you shortly", Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(getResources().getString(R.string.ok), v -> snackbar.dismiss());

        snackbar.show();
    }

    /**
     * to submit a message to the admin as a contact us message.
     * this method may end up with an error or result
     */
    private void submitMessage () {

        String name, email, message;

        // All three inputs are trimmed first, so a field that holds only spaces counts as empty.
        name = binding.etName.getText().toString().trim();
        email = binding.etEmail.getText().toString().trim();
        message = binding.etMessage.getText().toString().trim();

        // if one of the filed is empty show Toast with error massage
        if (name.isEmpty() || email.isEmpty() || message.isEmpty()) {

            Toast.makeText(this, "Fields can't be empty", Toast.LENGTH_SHORT).show();
            return;
        }



        // If the Entered Email in wrong form  then a message will appears & and stop @ this moment
        if (! Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, "Please enter a valid Email address",Toast.LENGTH_SHORT).show();
            return;
        }

        // This Allows you to Reach here only if all prerequisites provided Alright

        binding.pbLoading.setVisibility(View.VISIBLE);
        // The send button is hidden and disabled while the request runs, so a second tap cannot
        // submit the same message again. Both observers below restore it.
        binding.ivSendMessage.setVisibility(View.INVISIBLE);
        binding.ivSendMessage.setEnabled(false);


        // sendMessage returns LiveData that this activity observes. A null value is ignored, so
        // the progress bar stays until a non-null message or a non-null error arrives.
        viewModel.sendMessage(new MessageObject(name, email, message))
                .observe(this, (MessageObject messageObject)
                         -> {

                    if (messageObject != null) {
                        // On success the form is cleared and focus returns to the name field,
                        // ready for another message.
                        binding.etName.setText("");
                        binding.etEmail.setText("");
                        binding.etMessage.setText("");

                        binding.etName.requestFocus();

                        // Hide Loading & enable Send Button
                        binding.pbLoading.setVisibility(View.INVISIBLE);
                        binding.ivSendMessage.setVisibility(View.VISIBLE);
                        binding.ivSendMessage.setEnabled(true);

                        showResponseSnackBar();

                        // removeObservers(this) drops every observer this activity has registered
                        // on messageLiveData, because each submission adds fresh observers.
                        viewModel.messageLiveData.removeObservers(this);
                    }



                });




        // The error observer is registered on each submission and removes itself after the first
        // non-null error. One failure therefore shows one toast and puts the send button back.
        viewModel.errorMessageLiveData.observe(this, (MetaError error) -> {

            if (error != null)
            {
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();

                // Hide Loading & enable Send Button
                binding.pbLoading.setVisibility(View.INVISIBLE);
                binding.ivSendMessage.setVisibility(View.VISIBLE);
                binding.ivSendMessage.setEnabled(true);

                viewModel.errorMessageLiveData.removeObservers(this);
            }

        });
    }
    //endregion


    @Override
    protected void attachBaseContext (Context newBase)
    {
        // Replaces the incoming base context with the one from LocaleUtility before onCreate, so
        // the layout and strings load through that context.
        Context newContext = LocaleUtility.checkLocaleAndGetContext(newBase);
        super.attachBaseContext(newContext);
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us_activty);

        init();
    }

    private void init ()
    {
        initUiComponents();

        // Disable about the buttons it's will be activated by getting the data
       binding.llPhoneDetailsContainer.setEnabled(false);
       binding.llEmailDetailsContainer.setEnabled(false);
       binding.tvPhoneNumber.setEnabled(false);
       binding.ivContactUsPhone.setEnabled(false);
       binding.tvEmailAddress.setEnabled(false);
       binding.ivContactUsEmail.setEnabled(false);
       binding.ivSendMessage.setEnabled(false);

        // Listeners are attached after the controls are disabled and before the view model is
        // observed. This leaves the contact observer as the only place that re-enables them.
        initClickListeners();
        initViewModel();
        CustomUtility.logToAnalytics(this, "contact_us", null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private static class loadImageAsyncTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected Void doInBackground(Object... objects) {
            return null;
        }
    }
}
