/*
 * Loads the privacy policy page into a WebView and sends a lang header taken from the saved locale
 * preference. onCreate binds the layout, and init logs the screen to analytics, starts the load
 * and installs a client that hides the WebView when an error is reported.
 */
package app.cydatec.views.navigationDrawer.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.cydatec.R;
import app.cydatec.databinding.ActivityPrivacyPolicyBinding;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.LocaleUtility;
import app.cydatec.utilities.PrefManager;

import java.util.HashMap;
import java.util.Map;

public class PrivacyPolicyActivity extends AppCompatActivity
{
    private ActivityPrivacyPolicyBinding binding;

    /**
     * Builds the extra HTTP headers for the load: one entry, lang, holding the string form of the
     * stored SELECTED_LOCALE value. WebView sends these headers only with the request started by
     * that loadUrl call.
     */
    private Map<String,String> gettingNeededHeadersForWebViewRequest ()
    {
        String lang = PrefManager.getInstance().getPref(PrefManager.Preference.SELECTED_LOCALE).toString();
        Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("lang", lang);
        return requestHeaders;
    }

    private void init() {
        CustomUtility.logToAnalytics(this, "privacy_and_policy", null, null);

        binding.wvPrivacyPolicy.loadUrl("https://staticpages.example/config/privacy-policy", gettingNeededHeadersForWebViewRequest());

        // When an error is reported the WebView is made invisible, and nothing here shows it
        // again. After a failure the page area stays blank until the activity is opened anew.
        binding.wvPrivacyPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                binding.wvPrivacyPolicy.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context newContext = LocaleUtility.checkLocaleAndGetContext(newBase);
        super.attachBaseContext(newContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);

        init();

    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration)
    {
        super.applyOverrideConfiguration(overrideConfiguration);
    }


}
