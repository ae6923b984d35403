/*
 * Shows an about screen whose image and description come from the about-us LiveData of
 * StaticPagesViewModel, with links to the terms and privacy screens. onCreate binds the layout
 * first and then init attaches the click listeners and subscribes to the view model, because both
 * reach the views only through the binding. A shimmer placeholder runs until the image request
 * finishes, whether it succeeds or fails. The pause and resume hooks stop and restart the shimmer
 * only while it is still visible.
 */
package app.cydatec.views.navigationDrawer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.cydatec.R;
import app.cydatec.databinding.ActivityAboutUsBinding;
import app.cydatec.modules.AboutUsObject;
import app.cydatec.modules.responses.MetaError;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.LocaleUtility;
import app.cydatec.utilities.Utility;
import app.cydatec.views.navigationDrawer.viewModel.StaticPagesViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class AboutUsActivity extends AppCompatActivity
{

    /**
     * Assigned in onCreate before init runs. Every listener and observer in this class reaches its
     * views through it.
     */
    ActivityAboutUsBinding binding;
    StaticPagesViewModel viewModel;
    Snackbar snackbar;

    private void initUiComponents ()
    {

    }

    /**
     * Called once from onCreate, after the binding exists. The observers it registers write
     * straight into the bound views, so it must not run before setContentView.
     */
    private void init ()
    {
        initUiComponents();
        initClickListeners();
        initViewModel();
        CustomUtility.logToAnalytics(this,"about_us", null ,null);
    }

    private void initClickListeners ()
    {

          binding.ivAboutUsClose.setOnClickListener((View v)-> finish());

        binding.tvTermsAndConditions.setOnClickListener(v -> {
            startActivity(new Intent(this,TermsAndConditionsActivity.class));
            Utility.hideKeyboard(this);
        });

        binding.tvPrivacyPolicy.setOnClickListener(v -> {
            startActivity(new Intent(this,PrivacyPolicyActivity.class));
            Utility.hideKeyboard(this);
        });

    }

    private void initViewModel ()
    {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives a configuration change such as rotation. Its LiveData then delivers the latest
        // about-us value to the new observer.
        viewModel = ViewModelProviders.of(this).get(StaticPagesViewModel.class);

        viewModel.errorAboutUsLiveData.observe(this, (MetaError error) -> {
        });




        // With the activity as lifecycle owner, values arrive only while it is at least started,
        // and the observer is dropped on destroy. A null value leaves the shimmer running and the
        // description unchanged.
        viewModel.getAboutUsLiveData().observe(this, (AboutUsObject response)  ->
                {

                    if (response != null)
                    {
                        Picasso.get().load(response.getAbout_us_photo())
                                .into(binding.ivAboutUsImage, new Callback() {
                                    // The shimmer is stopped and hidden once the image loads
                                    // or fails, so the paragraph set below can appear before the
                                    // image does.
                                    @Override
                                    public void onSuccess() {
                                        if (snackbar != null && snackbar.isShown())
                                            snackbar.dismiss();
                                        binding.shimmerViewContainer.stopShimmer();
                                        binding.shimmerViewContainer.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onError(Exception e)
                                    {
                                        e.printStackTrace();
                                        binding.shimmerViewContainer.stopShimmer();
                                        binding.shimmerViewContainer.setVisibility(View.GONE);
                                    }
                                });

                        // The description is set straight away and does not wait for either image
                        // callback.
                        binding.tvAboutUsAppDescription.setText(response.getAbout_us_paragraph());

                    }

                }
        );





    }


    @Override
    protected void attachBaseContext (Context newBase)
    {
        // The context returned by LocaleUtility is handed to the superclass in place of the one
        // given. This has to happen here because attachBaseContext runs before onCreate, so every
        // resource lookup of the activity goes through the returned context.
        Context newContext = LocaleUtility.checkLocaleAndGetContext(newBase);
        super.attachBaseContext(newContext);
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);

        init();

    }




    @Override
    protected void onPause() {
        super.onPause();

        // Only a shimmer that is still visible is stopped here and restarted in onResume. Once an
        // image callback has hidden it, pausing and resuming leave it alone, so a finished
        // placeholder never starts animating again.
        if (binding.shimmerViewContainer.getVisibility() ==View.VISIBLE)
            binding.shimmerViewContainer.stopShimmer();

    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (binding.shimmerViewContainer.getVisibility() ==View.VISIBLE)
            binding.shimmerViewContainer.startShimmer();
    }



}
