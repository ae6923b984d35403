/*
 * Presents a review form in a bottom sheet, validates the name, optional email, body and star
 * rating, and sends them through the view model. Submitting disables the views and swaps the
 * button for a spinner. A successful result marks the experience as reviewed, which
 * ExperienceReviewsFragment checks before opening this form, and tells the host. An error restores
 * the button and shows the message.
 */
package app.cydatec.views.experienceDetails;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.cydatec.BaseFragment;
import app.cydatec.R;
import app.cydatec.databinding.FragmentWriteReviewBinding;
import app.cydatec.modules.Experience;
import app.cydatec.utilities.Constants;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.LoggingHelper;
import app.cydatec.views.experienceDetails.listener.BottomSheetScrollListener;
import app.cydatec.views.experienceDetails.listener.FragmentInteractionListener;
import app.cydatec.views.experienceDetails.viewModel.WriteReviewViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

public class WriteReviewFragment extends BaseFragment {

    private FragmentWriteReviewBinding binding;
    private FragmentInteractionListener listener;
    private BottomSheetScrollListener bottomSheetScrollListener;
    private WriteReviewViewModel viewModel;

    private String experienceId;

    /**
     * The host activity must implement both listener interfaces, or these casts throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (FragmentInteractionListener) getActivity();
        bottomSheetScrollListener = (BottomSheetScrollListener) getActivity();
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_write_review, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewsEnabled(boolean enabled) {
        binding.btnSubmitReview.setEnabled(enabled);
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The button and the spinner swap visibility; INVISIBLE keeps each one's layout space, so the
     * sheet does not resize while a submit is pending.
     */
    private void hideProgressBar(){
        binding.btnSubmitReview.setVisibility(View.VISIBLE);
        binding.pbLoading.setVisibility(View.INVISIBLE);
    }

    private void init(){
        initUiComponents();
        initListeners();
        initData();
        observeValues();
    }

    /**
     * A missing experience id does not close the fragment here; validate catches it when the user
     * submits.
     */
    private void initData() {
        if(getArguments() != null){
            if(getArguments().getString(getString(R.string.experienceIDKey)) != null){
                experienceId = getArguments().getString(getString(R.string.experienceIDKey));
            }

            if(getArguments().getString(getString(R.string.experienceNameKey)) != null){
                binding.setExperienceName(getArguments().getString(getString(R.string.experienceNameKey)));
            }

            if(getArguments().getString(getString(R.string.experienceCoverUrlKey)) != null){
                Picasso.get().load(getArguments().getString(getString(R.string.experienceCoverUrlKey))).into(binding.ivCover);
            }
        }else{
            if(listener != null){
                listener.onCloseFragment(Constants.SRC_WRITE_REVIEW_FRAGMENT);
            }
        }
    }

    private void initListeners() {
        // An empty click listener makes the root clickable, so taps on the form do not pass
        // through to the views behind it.
        binding.getRoot().setOnClickListener(v -> {

        });

        binding.ivCloseButton.setOnClickListener(v -> {
            if(listener != null){
                disableViews();
                listener.onCloseFragment(Constants.SRC_WRITE_REVIEW_FRAGMENT);
            }
        });

        // Views are disabled and the spinner is shown only after validation passes; the error
        // observer reverses both.
        binding.btnSubmitReview.setOnClickListener(v->{
            if (validate()) {
                disableViews();
                showProgressBar();
                submitReview();
            }
        });
    }

    /**
     * The sheet opens expanded with zero peek height, so a hidden or collapsed state closes the
     * form through the host.
     */
    private void initUiComponents() {
        BottomSheetBehavior mBottomSheetBehavior = BottomSheetBehavior.from(binding.nsvRootContainer);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if(newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED){
                    if(listener != null){
                        listener.onCloseFragment(Constants.SRC_WRITE_REVIEW_FRAGMENT);
                    }
                }

                if(newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_DRAGGING){
                    if(bottomSheetScrollListener != null){
                        bottomSheetScrollListener.onScrolling();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(WriteReviewViewModel.class);
    }

    private void observeValues() {
        // On success the progress state is left as it is; the host takes over through
        // onShowSuccessSubmitReview. The reviewed mark is set only when a host listener exists.
        viewModel.getExperienceReviewLiveData().observe(getViewLifecycleOwner(), review -> {
            if(review != null && listener != null){
                Experience.setAsReviewedById(experienceId);
                listener.onShowSuccessSubmitReview();
            }
        });

        viewModel.getErrorExperienceReviewLiveData().observe(getViewLifecycleOwner(), error -> {
            enableViews();
            hideProgressBar();

            if(error != null){
                Snackbar.make(binding.getRoot(), error.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private void showProgressBar(){
        binding.btnSubmitReview.setVisibility(View.INVISIBLE);
        binding.pbLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The rating is cast to int, which truncates: a rating of 3.5 would be sent as 3.
     */
    private void submitReview() {
        viewModel.submitExperienceReview(binding.etName.getText().toString(),
                binding.etEmail.getText().toString(),
                binding.etBody.getText().toString(),
                (int) binding.srbRating.getRating(),
                experienceId);
    }

    /**
     * All checks run, even after one fails. Each failing check shows its own Snackbar, and a newer
     * Snackbar replaces the current one, so the last failure's message is the one the user sees.
     */
    private boolean validate(){
        if(experienceId == null){
            Toast.makeText(getContext(), getString(R.string.general_app_error) + getString(R.string.again_later), Toast.LENGTH_SHORT).show();
            LoggingHelper.logException(new Exception("ExperienceIdNull"));
        }

        boolean isValid = experienceId != null;

        // Name and body must contain non-whitespace text, and a rating of 0 counts as missing.
        if(binding.etName.getText().toString().trim().isEmpty() || binding.etBody.getText().toString().trim().isEmpty() || binding.srbRating.getRating() == 0.0f){
            Snackbar.make(binding.getRoot(), R.string.fill_all_fields_error, Snackbar.LENGTH_SHORT).show();
            isValid = false;
        }

        // Email is optional: an empty field passes, and a non-empty one must match
        // Patterns.EMAIL_ADDRESS.
        if(!binding.etEmail.getText().toString().trim().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText()).matches()){
            Snackbar.make(binding.getRoot(), R.string.invalid_email_error, Snackbar.LENGTH_SHORT).show();
            isValid = false;
        }

        // The body is rejected when CustomUtility.textContainsArabic returns true for it.
        if(CustomUtility.textContainsArabic(binding.etBody.getText().toString())){
            Snackbar.make(binding.getRoot(), R.string.invalid_language, Snackbar.LENGTH_SHORT).show();
            isValid = false;
        }

        return isValid;
    }

}
