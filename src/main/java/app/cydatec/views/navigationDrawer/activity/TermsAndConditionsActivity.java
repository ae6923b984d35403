/*
 * Loads the terms and conditions page into a WebView and sends a lang header built from the saved
 * locale preference. onCreate binds the layout and then init logs the screen to analytics, starts
 * the load and installs a client that hides the WebView when loading reports an error.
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
import app.cydatec.databinding.ActivityTermsAndConditionsBinding;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.LocaleUtility;
import app.cydatec.utilities.PrefManager;

import java.util.HashMap;
import java.util.Map;

public class TermsAndConditionsActivity extends AppCompatActivity
{

    private ActivityTermsAndConditionsBinding binding;

    /**
     * Returns a single-entry map whose lang key holds the string form of the stored
     * SELECTED_LOCALE preference. loadUrl attaches these headers only to the request it starts,
     * not to later navigations.
     */
    private Map<String,String> gettingNeededHeadersForWebViewRequest ()
    {
        String lang = PrefManager.getInstance().getPref(PrefManager.Preference.SELECTED_LOCALE).toString();

        Map<String, String> requestHeaders = new HashMap<>();

        requestHeaders.put("lang", lang);

        return requestHeaders;

    }

    private void init() {
        CustomUtility.logToAnalytics(this, "terms_and_conditions", null ,null);

        binding.wvTermAndConditions.loadUrl("https://staticpages.example/config/terms", gettingNeededHeadersForWebViewRequest());

        // If loading reports an error the WebView becomes invisible and stays so, since this
        // activity never makes it visible again. Reopening the screen starts a fresh load.
        binding.wvTermAndConditions.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                binding.wvTermAndConditions.setVisibility(View.INVISIBLE);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions);

        init();

    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration)
    {
        super.applyOverrideConfiguration(overrideConfiguration);
    }


}
