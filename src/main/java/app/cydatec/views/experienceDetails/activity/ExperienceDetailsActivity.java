/*
 * Shows the details of one experience inside a bottom sheet, and returns any changes to the screen
 * that opened it. onCreate binds the layout and calls init. init creates the view model, postpones
 * the enter transition, sets up the bottom sheet, fills the views from the experience in the
 * intent, attaches listeners and observes view-model LiveData. The experience field is shared
 * across all of this. It is replaced by view-model refreshes and by results from the explore
 * screen, and each replacement calls setReturnResults so the result intent stays current.
 * Description, reviews and write-review fragments slide up onto the back stack, with activity
 * views disabled while they are open.
 */
package app.cydatec.views.experienceDetails.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.cydatec.R;
import app.cydatec.databinding.ActivityExperienceDetailsBinding;
import app.cydatec.modules.Experience;
import app.cydatec.modules.ExperienceTip;
import app.cydatec.modules.Review;
import app.cydatec.modules.Tag;
import app.cydatec.modules.TicketPrice;
import app.cydatec.modules.WeekDay;
import app.cydatec.utilities.Constants;
import app.cydatec.utilities.CustomBottomSheetBehavior;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.LocaleUtility;
import app.cydatec.utilities.PrefManager;
import app.cydatec.utilities.Utility;
import app.cydatec.views.ClickEventsHandlerActivity;
import app.cydatec.views.DisplayCutoutHelper;
import app.cydatec.views.experienceDetails.ExperienceDescriptionFragment;
import app.cydatec.views.experienceDetails.ExperienceReviewsFragment;
import app.cydatec.views.experienceDetails.WriteReviewFragment;
import app.cydatec.views.experienceDetails.adapter.ExperienceDetailsReviewListAdapter;
import app.cydatec.views.experienceDetails.adapter.ExperienceTagListAdapter;
import app.cydatec.views.experienceDetails.adapter.TicketPriceAdapter;
import app.cydatec.views.experienceDetails.adapter.TipAdapter;
import app.cydatec.views.experienceDetails.adapter.TranslatedOpeningHoursAdapter;
import app.cydatec.views.experienceDetails.listener.BottomSheetScrollListener;
import app.cydatec.views.experienceDetails.listener.FragmentInteractionListener;
import app.cydatec.views.experienceDetails.viewModel.ExperienceDetailsViewModel;
import app.cydatec.views.experienceExplore.activity.ExperienceExploreActivity;
import app.cydatec.views.home.HorizontalSpaceItemDecoration;
import app.cydatec.views.home.VerticalSpaceItemDecoration;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class ExperienceDetailsActivity extends ClickEventsHandlerActivity implements OnMapReadyCallback, FragmentInteractionListener, BottomSheetScrollListener, ExperienceDetailsReviewListAdapter.iExperienceDetailsReviewItemClickListener {

    /**
     * Stored when onMapReady delivers the map.
     */
    GoogleMap googleMap;
    /**
     * Becomes true only after the view model reports a successful like, and is sent back to the
     * caller as the "Experience_LIKE" extra.
     */
    private boolean didLikeExperience = false;
    /**
     * Both animated icons are created only when the experience reports audio, so they can be null
     * in the audio callbacks below.
     */
    private AnimatedVectorDrawableCompat pauseToPlay;
    private AnimatedVectorDrawableCompat playToPause;
    /**
     * The cast requires the layout to attach a CustomBottomSheetBehavior to llRootContainer; any
     * other behavior type throws ClassCastException in init.
     */
    private CustomBottomSheetBehavior bottomSheetBehavior;
    /**
     * Holds -1 when the caller passed no position; setReturnResults echoes it back only when it is
     * not -1.
     */
    private int experiencePosition;
    ExperienceDetailsViewModel viewModel;
    private ActivityExperienceDetailsBinding binding;

    /**
     * Both a null map and an empty one count as no opening hours, so the section stays hidden.
     */
    private boolean areOpeningHoursAvailable(Experience experience) {
        return experience.getOpeningHours() != null && !experience.getOpeningHours().isEmpty();
    }

    /**
     * Looks the fragment up by the tag it was added with, and re-enables it after a fragment
     * stacked above it has been popped.
     */
    private void enableReviewFragmentViews() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ExperienceReviewsFragment");
        if (fragment != null) {
            ((ExperienceReviewsFragment) fragment).enableViews();
        }
    }

    private void goFullScreen() {
        // Lay the window out into the display cutout area on devices that have one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The root insets are only available once the decor view is attached, which is why
            // initListeners calls this from an attach listener.
            if (getWindow().getDecorView().getRootWindowInsets() != null
                    && getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null) {
                Window window = getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The translucent-status flag is cleared before the cutout mode is set, and the
                // layout is then extended under the status bar with the fullscreen layout flag
                // instead.
                layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                DisplayCutoutHelper.setLayoutInDisplayCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                window.setAttributes(layoutParams);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

    /**
     * Both branches pop the write-review fragment. If the reviews fragment is still underneath, as
     * when writing was started from it, only that fragment is re-enabled. Otherwise the sheet can
     * be dragged again and the activity's own views come back.
     */
    private void handleWriteReviewClose() {
        if (isReviewFragmentOpen()) {
            getSupportFragmentManager().popBackStack();
            enableReviewFragmentViews();
        } else {
            getSupportFragmentManager().popBackStack();
            bottomSheetBehavior.setAllowDragging(true);
            enableViews();
        }
    }

    /**
     * The order of calls matters. The view model must exist before observeValues, and the bottom
     * sheet is set up before the views are filled. initUiComponents reads the experience from the
     * intent before the click listeners capture it.
     */
    private void init() {
        initViewModel();
        int currentApiVersion = Build.VERSION.SDK_INT;

        getWindow().setEnterTransition(new Fade());
        // The portrait lock is applied on every API level except O.
        if (currentApiVersion != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The transition waits for the cover image. Both Picasso callbacks in initExperienceImage
        // resume it, so a failed load does not leave the screen waiting.
        supportPostponeEnterTransition();

        // The sheet starts expanded with a peek height of 0, so dragging it down collapses or
        // hides it, and the callback below then closes the activity.
        bottomSheetBehavior = (CustomBottomSheetBehavior) BottomSheetBehavior.from(binding.llRootContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setPeekHeight(0);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Timber.i("onStateChanged: %s", newState);
                if ((newState == BottomSheetBehavior.STATE_HIDDEN) || (newState == BottomSheetBehavior.STATE_COLLAPSED)) {
                    // Finishing after the transition lets the shared cover image animate back to
                    // the calling screen instead of closing abruptly.
                    supportFinishAfterTransition();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // If the intent carried no experience, initUiComponents already called finish, but the
        // remaining setup still runs, hence the null check below.
        initUiComponents();
        initListeners();
        observeValues();


        if (experience != null) {
            CustomUtility.logToAnalytics(this, "experience_details", experience);
        }


    }

    /**
     * The click only asks to play or pause; the icon and label are switched in onAudioStarted and
     * onAudioPaused.
     */
    private void initAudioPlayerListener() {
        binding.llAudioContainer.setOnClickListener(v -> {
            if (isAudioPlaying()) {
                pauseAudio();
            } else {
                playAudio();
            }
        });
    }

    private void initClickListeners() {
        // Builds a public link from the experience id and passes a text containing the title and
        // that link to the share helper.
        binding.ivExperienceDetailsShareImage.setOnClickListener(v -> {
            if (experience != null) {
                String experienceUrl = "https://app.example/experience/" + experience.getId();
                Utility.shareText(ExperienceDetailsActivity.this, "View " + experience.getTitle() + " in 360° on Example Tours at " + experienceUrl);
                CustomUtility.logToAnalytics(this, "share", experience);
            }
        });

        binding.ivExperienceDetailsLikeImage.setOnClickListener(v -> {
            // The button is disabled at once so repeated taps send one request. The error observer
            // re-enables it and restores the outline icon, while success leaves it disabled.
            binding.ivExperienceDetailsLikeImage.setEnabled(false);
            animateHeart(binding.ivExperienceDetailsLikeImage);
            viewModel.likeExperience(experience.getId());
        });

        // Views are disabled and audio is reset before leaving. The explore screen's result comes
        // back through onActivityResult, which only acts on RESULT_CODE_EXPERIENCE.
        binding.btnExploreNow.setOnClickListener(v -> {
            disableViews();
            resetAudio();
            Intent intent = new Intent(ExperienceDetailsActivity.this, ExperienceExploreActivity.class);
            intent.putExtra("Experience", experience);
            startActivityForResult(intent, 0);

        });

        // The link is only made visible when the detailed description is non-empty; this check
        // also covers a null one.
        binding.tvReadFullDescription.setOnClickListener(v -> {
            if (experience != null && experience.getDetailedDescription() != null) {
                disableViews();
                openExperienceFullDescriptionFragment();
            }
        });

        // Hiding the sheet fires the STATE_HIDDEN callback, which finishes the activity after the
        // transition; finish is only the fallback when no behavior exists.
        binding.ivCloseButton.setOnClickListener(v -> {
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                finish();
            }
        });

        binding.vMapCover.setOnClickListener(v -> {
            openMaps();
        });

        // A position of -1 makes openExperienceReviewsFragment leave the position key out of the
        // arguments.
        binding.tvViewAllReviews.setOnClickListener(v -> {
            disableViews();
            openExperienceReviewsFragment(-1);
        });


        binding.btnWriteReview.setOnClickListener(v -> {
            // The reviewed check is by experience id; a null experience also falls through to the
            // already-reviewed snackbar.
            if (experience != null && !Experience.isReviewedById(experience.getId())) {
                disableViews();
                openWriteReviewFragment();
            } else {
                Snackbar.make(binding.getRoot(), R.string.experience_already_reviewed_error_message, Snackbar.LENGTH_SHORT).show();
            }
        });

        // The listener is attached under the same non-empty audio URL condition that makes
        // llAudioContainer visible.
        if (experience != null && experience.getAudioUrl() != null && !experience.getAudioUrl().isEmpty()) {
            initAudioPlayerListener();
        }
    }

    /**
     * Toggles the write-review button, the read-more link and the review list items; the list
     * adapter is absent when the experience had no reviews.
     */
    @Override
    protected void setViewsEnabled(boolean enabled) {
        binding.btnWriteReview.setEnabled(enabled);
        binding.tvReadFullDescription.setEnabled(enabled);
        if (binding.rvReviewsList.getAdapter() != null) {
            ((ExperienceDetailsReviewListAdapter) binding.rvReviewsList.getAdapter()).setEnabled(enabled);
        }
    }

    /**
     * Swaps in the filled heart and plays a 500 ms bounce; the real like state is only saved once
     * the view model answers.
     */
    public void animateHeart(ImageView heart) {
        heart.setImageResource(R.drawable.ic_like);
        YoYo.with(Techniques.BounceIn)
                .duration(500)
                .playOn(heart);
    }


    /**
     * Every optional section is only ever made visible here, never hidden, so a section without
     * data keeps the visibility it has in the layout. Each check treats null and empty the same
     * way.
     */
    private void initExperienceDetails() {
        experience = getIntent().getParcelableExtra("Experience");
        experiencePosition = getIntent().getIntExtra("ExperiencePosition", -1);
        if (experience == null) {
            Timber.i("Experience null ");
            finish();
            return;
        }

        Timber.i("Experience NOT null ");
        initExperienceImage(experience.getCoverPhoto());
        binding.setNoOfViews(experience.getViewsNo());
        binding.setNoOfLikes(experience.getLikesNo());

        // Only the value 1 selects the video icon; 0 or any other value shows the
        // multiple-pictures icon.
        if (experience.getHasVideo() == 1) {
            binding.ivExperienceDetailsExperienceType.setImageResource(R.drawable.ic_video);
        } else {
            binding.ivExperienceDetailsExperienceType.setImageResource(R.drawable.ic_multiple_pictures);
        }

        binding.setExperienceTitle(experience.getTitle());

        binding.ivHasAudio.setVisibility(experience.isHasAudio() ? View.VISIBLE : View.INVISIBLE);

        if (experience.getCity() != null && experience.getCity().getName() != null) {
            binding.setExperienceCity(experience.getCity().getName());
        }

        if (experience.getDescription() != null && !experience.getDescription().isEmpty()) {
            binding.setDescription(experience.getDescription());
            binding.tvDetailsSectionLabel.setVisibility(View.VISIBLE);
            binding.tvDescription.setVisibility(View.VISIBLE);
        }

        if (experience.getTags() != null && !experience.getTags().isEmpty()) {
            initExperienceTagList((ArrayList<Tag>) experience.getTags());
            binding.rvExperienceDetailsTagList.setVisibility(View.VISIBLE);
        }

        if (experience.getDetailedDescription() != null && !experience.getDetailedDescription().isEmpty()) {
            binding.tvReadFullDescription.setVisibility(View.VISIBLE);
        }

        if (experience.getAudioUrl() != null && !experience.getAudioUrl().isEmpty()) {
            binding.vAudioSeparator.setVisibility(View.VISIBLE);
            binding.llAudioContainer.setVisibility(View.VISIBLE);
        }

        // Any one of era, founded, period or famous figure is enough to show the history label and
        // separator. For example, only a founded value shows the label, the separator and just the
        // founded row.
        boolean isHistorySectionVisible = false;

        if (experience.getEra() != null && experience.getEra().getValue() != null && !experience.getEra().getValue().isEmpty()) {
            binding.setEra(experience.getEra().getValue());
            binding.llEraContainer.setVisibility(View.VISIBLE);
            isHistorySectionVisible = true;
        }

        if (experience.getFounded() != null && !experience.getFounded().isEmpty()) {
            binding.setFounded(experience.getFounded());
            binding.llFoundedContainer.setVisibility(View.VISIBLE);
            isHistorySectionVisible = true;
        }

        if (experience.getPeriod() != null && experience.getPeriod().getValue() != null && !experience.getPeriod().getValue().isEmpty()) {
            binding.setPeriod(experience.getPeriod().getValue());
            binding.llPeriodContainer.setVisibility(View.VISIBLE);
            isHistorySectionVisible = true;
        }

        if (experience.getFamousFigure() != null && !experience.getFamousFigure().isEmpty()) {
            binding.setKings(experience.getFamousFigure());
            binding.llFamousKingsContainer.setVisibility(View.VISIBLE);
            isHistorySectionVisible = true;
        }

        if (isHistorySectionVisible) {
            if (binding.tvHistorySectionLabel.getVisibility() != View.VISIBLE) {
                binding.tvHistorySectionLabel.setVisibility(View.VISIBLE);
            }
            if (binding.vHistorySeparator.getVisibility() != View.VISIBLE) {
                binding.vHistorySeparator.setVisibility(View.VISIBLE);
            }
        }

        // The location label and separator appear when there is an address, coordinates, or both.
        boolean isLocationSectionVisibile = false;

        if (experience.getAddress() != null && !experience.getAddress().isEmpty()) {
            binding.setLocationDescription(experience.getAddress());
            binding.tvLocationDescription.setVisibility(View.VISIBLE);
            isLocationSectionVisibile = true;
        }

        // Here a non-empty coordinate list is enough to set up the map, but onMapReady moves the
        // camera and shows the marker only with at least two coordinates.
        if (experience.getGmapLocation() != null && experience.getGmapLocation().getCoordinates() != null && !experience.getGmapLocation().getCoordinates().isEmpty()) {
            binding.cvLocationMapContainer.setVisibility(View.VISIBLE);
            initMap();
            isLocationSectionVisibile = true;
        }

        if (isLocationSectionVisibile) {
            binding.tvLocationSectionLabel.setVisibility(View.VISIBLE);
            binding.vLocationSeparator.setVisibility(View.VISIBLE);
        }

        if (areOpeningHoursAvailable(experience)) {
            binding.vOpeningHoursSeparator.setVisibility(View.VISIBLE);
            binding.tvOpeningHoursSectionLabel.setVisibility(View.VISIBLE);

            // The adapter gets seven rows built from the translated opening hours, Sunday first.
            initOpeningHoursList(translatedOpeningHoursFromObjectToArrayList());
            binding.rvOpeningHoursList.setVisibility(View.VISIBLE);
        }

        if (experience.getTicketPrices() != null && !experience.getTicketPrices().isEmpty()) {
            binding.vPricesSeparator.setVisibility(View.VISIBLE);
            binding.tvPricesSectionLabel.setVisibility(View.VISIBLE);
            initTicketPricesList(experience.getTicketPrices());
            binding.llPricesListContainer.setVisibility(View.VISIBLE);
        }

        if (experience.getExperienceTips() != null && !experience.getExperienceTips().isEmpty()) {
            binding.vTipsSeparator.setVisibility(View.VISIBLE);
            binding.tvTipsSectionLabel.setVisibility(View.VISIBLE);
            initTipList(experience.getExperienceTips());
            binding.rvTipList.setVisibility(View.VISIBLE);
        }

        // Must run after the experience is set: it applies the locally stored liked state before
        // any like request can happen.
        isExperienceLiked();
        // The reviews section is built here at first, and rebuilt by the view-model observer
        // whenever a refreshed experience arrives.
        initExperienceReviewsSection();

        // These drawables depend on isHasAudio, while the audio container's visibility depends on
        // the audio URL.
        if (experience.isHasAudio()) {
            pauseToPlay = AnimatedVectorDrawableCompat.create(this, R.drawable.avd_pauseplay_anim);
            playToPause = AnimatedVectorDrawableCompat.create(this, R.drawable.avd_playpause_anim);
        }
    }

    private void initExperienceImage(String experienceImage) {
        // The transition name comes from the caller's "ExperienceImage" extra, so the
        // shared-element animation matches the caller's image view.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String transitionName = extras.getString("ExperienceImage");
            if (transitionName != null) {
                binding.ivExperienceDetailsExperienceImage.setTransitionName(transitionName);
            }
        }

        // noFade keeps Picasso's own fade from running on top of the shared-element transition.
        Picasso.get()
                .load(experienceImage).noFade()
                .into(binding.ivExperienceDetailsExperienceImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The explore button, close button and gradient are revealed only after
                        // the image loads; on error only the transition is resumed.
                        supportStartPostponedEnterTransition();
                        binding.btnExploreNow.setVisibility(View.VISIBLE);
                        binding.ivCloseButton.setVisibility(View.VISIBLE);
                        binding.vGradientCover.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        supportStartPostponedEnterTransition();
                    }
                });
    }

    private void initExperienceReviewsSection() {
        // Negative ratings are clamped, so a rating of -1 shows as 0 stars.
        binding.srbRating.setRating(Math.max(experience.getRating(), 0));
        binding.setNoOfReviews(experience.getNoOfReviews());

        if (!experience.getReviews().isEmpty()) {
            // This method runs again on every refresh, so the list is configured only once;
            // otherwise each refresh would add another item decoration and adapter.
            if (binding.rvReviewsList.getLayoutManager() == null) {
                initReviewsList();
            }

            setExperienceReviews(experience.getReviews());
            binding.tvViewAllReviews.setVisibility(View.VISIBLE);
            binding.rvReviewsList.setVisibility(View.VISIBLE);
            // The empty state is made INVISIBLE, not GONE, so it keeps its place while the review
            // list is shown.
            binding.layoutReviewsEmptyState.setVisibility(View.INVISIBLE);
        } else {
            binding.tvViewAllReviews.setVisibility(View.GONE);
            binding.rvReviewsList.setVisibility(View.GONE);
            binding.layoutReviewsEmptyState.setVisibility(View.VISIBLE);
        }

    }

    private void initExperienceTagList(ArrayList<Tag> tags) {
        if (tags != null && tags.size() > 0) {
            // Vertical scrolling is turned off so the wrapped tag rows take their full height
            // inside the surrounding scroll content.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            binding.rvExperienceDetailsTagList.setLayoutManager(layoutManager);
            binding.rvExperienceDetailsTagList.setHasFixedSize(true);
            ExperienceTagListAdapter tagsAdapter = new ExperienceTagListAdapter();
            tagsAdapter.setTags(tags);
            binding.rvExperienceDetailsTagList.setAdapter(tagsAdapter);
            // Picking a tag returns it with RESULT_CODE_TAG and closes the screen. finish runs
            // even when the position is out of range, in which case no tag result is set.
            tagsAdapter.setOnItemClickListener((viewHolder, position) -> {
                if (tags.size() > position && tags.get(position) != null) {
                    Intent intent = new Intent();
                    intent.putExtra("tag", tags.get(position));
                    setResult(Constants.RESULT_CODE_TAG, intent);
                    CustomUtility.logToAnalytics(this, "tag_selected_experience_details", "FilterName", tags.get(position).getName());
                }
                finish();
            });

        }
    }

    private void initListeners() {
        // Fullscreen is applied once the container attaches, since the cutout insets goFullScreen
        // checks are null before that.
        binding.eddlLayoutContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                goFullScreen();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        initClickListeners();
    }

    private void initMap() {
        // getMapAsync calls back onMapReady on this activity; if the map fragment is not found, no
        // map is set up.
        SupportMapFragment supportMapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
    }

    private void initOpeningHoursList(ArrayList<WeekDay> openingHours) {
        Timber.i("initTranslatedOpeningHoursList");
        TranslatedOpeningHoursAdapter openingHoursAdapter = new TranslatedOpeningHoursAdapter(openingHours);
        binding.rvOpeningHoursList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOpeningHoursList.setHasFixedSize(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 16 dp is converted to pixels and rounded up; at density 1.33, 16 × 1.33 = 21.28 becomes
        // 22 px.
        binding.rvOpeningHoursList.addItemDecoration(new VerticalSpaceItemDecoration((int) Math.ceil(16 * dm.density)));
        binding.rvOpeningHoursList.setAdapter(openingHoursAdapter);
    }

    private void initReviewsList() {
        // The reviews scroll horizontally, with 8 dp and 16 dp spacing converted the same
        // rounded-up way.
        binding.rvReviewsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvReviewsList.setHasFixedSize(true);
        DisplayMetrics dm = new DisplayMetrics();
        if (getWindowManager() != null) {
            getWindowManager().getDefaultDisplay().getMetrics(dm);
        }

        binding.rvReviewsList.addItemDecoration(
                new HorizontalSpaceItemDecoration((int) Math.ceil(8 * dm.density),
                        (int) Math.ceil(16 * dm.density)));

        // The activity acts as both the context and the click listener, so taps arrive in
        // onReviewListItemClicked.
        ExperienceDetailsReviewListAdapter reviewListAdapter = new ExperienceDetailsReviewListAdapter(this, this);
        binding.rvReviewsList.setAdapter(reviewListAdapter);
    }

    private void initTicketPricesList(List<TicketPrice> ticketPrices) {

        TicketPriceAdapter ticketPriceAdapter = new TicketPriceAdapter();
        ticketPriceAdapter.setItems(ticketPrices);
        binding.rvPriceList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPriceList.setHasFixedSize(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Prices are spaced 19 dp apart; at density 2, 19 × 2 = 38 px.
        binding.rvPriceList.addItemDecoration(new VerticalSpaceItemDecoration((int) Math.ceil(19 * dm.density)));
        binding.rvPriceList.setAdapter(ticketPriceAdapter);

    }

    private void initTipList(List<ExperienceTip> experienceTips) {
        TipAdapter tipAdapter = new TipAdapter();
        tipAdapter.setItems(experienceTips);
        binding.rvTipList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTipList.setHasFixedSize(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Tips are spaced 24 dp apart; at density 3, 24 × 3 = 72 px.
        binding.rvTipList.addItemDecoration(new VerticalSpaceItemDecoration((int) Math.ceil(24 * dm.density)));
        binding.rvTipList.setAdapter(tipAdapter);

    }

    private void initUiComponents() {

        // The post runs after layout, once the empty state has been measured. The review list gets
        // the same height, so switching between the two does not change the section's size.
        binding.layoutReviewsEmptyState.post(() -> {
            binding.rvReviewsList.getLayoutParams().height = binding.layoutReviewsEmptyState.getHeight();
        });
        // Fills every view from the intent's experience, and finishes the activity when that
        // experience is missing.
        initExperienceDetails();

    }

    private void initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(ExperienceDetailsViewModel.class);
    }

    /**
     * Applies the liked state instead of returning it: a locally stored like fills the heart and
     * disables the button.
     */
    private void isExperienceLiked() {
        if (Experience.isExperienceLiked(experience.getId())) {
            experience.setLocallyLiked(true);
            binding.ivExperienceDetailsLikeImage.setImageResource(R.drawable.ic_like);
            binding.ivExperienceDetailsLikeImage.setEnabled(false);
        }
    }

    /**
     * Presence is checked by the tag openExperienceReviewsFragment adds the fragment with.
     */
    private boolean isReviewFragmentOpen() {
        return getSupportFragmentManager().findFragmentByTag("ExperienceReviewsFragment") != null;
    }

    private void observeValues() {
        // On success the pair's second value is the new like count, which saveLikedExperience
        // stores and shows.
        viewModel.getLikeExperienceLiveData().observe(this, pair -> {
            if (pair != null) {
                saveLikedExperience(pair.second);
            }
        });

        // The button is restored only when an error message exists; an error without a message
        // leaves the heart filled and disabled.
        viewModel.getErrorLikeExperienceLiveData().observe(this, pair -> {
            if (pair != null && pair.second != null && pair.second.getMessage() != null) {
                Toast.makeText(this, pair.second.getMessage(), Toast.LENGTH_SHORT).show();
                binding.ivExperienceDetailsLikeImage.setImageResource(R.drawable.ic_like_outline);
                binding.ivExperienceDetailsLikeImage.setEnabled(true);
            }
        });

        // A refreshed experience, requested after a review is submitted, replaces the current one.
        // It then redraws the reviews and updates the result for the caller.
        viewModel.getExperienceLiveData().observe(this, updatedExperience -> {
            if (updatedExperience != null) {
                experience = updatedExperience;
                initExperienceReviewsSection();
                setReturnResults();
            }
        });
    }

    private void openExperienceFullDescriptionFragment() {
        Fragment fragment = new ExperienceDescriptionFragment();
        Bundle bundle = new Bundle();
        // Argument keys come from string resources shared with the fragment.
        bundle.putString(getString(R.string.experienceNameKey), experience.getTitle());
        // Without a city no location is passed, and the description screen leaves it out.
        bundle.putString(getString(R.string.experienceLocationKey), experience.getCity() != null ? experience.getCity().getName() : null);
        bundle.putString(getString(R.string.experienceFullDescriptionKey), experience.getDetailedDescription());
        fragment.setArguments(bundle);

        // Added to the back stack, so popBackStack in onCloseFragment or the back button removes
        // it.
        CustomUtility.addFragmentWithSlideUpAnimation(
                getSupportFragmentManager(),
                R.id.eddl_layoutContainer,
                fragment,
                "ExperienceDescriptionFragment",
                true
        );

    }

    private void openExperienceReviewsFragment(int reviewPosition) {
        Fragment fragment = new ExperienceReviewsFragment();
        Bundle bundle = new Bundle();
        // The position key is left out when opening the full list rather than a specific review.
        if (reviewPosition != -1) {
            bundle.putInt(getString(R.string.experienceReviewPositionKey), reviewPosition);
        }
        bundle.putString(getString(R.string.experienceIDKey), experience.getId());
        bundle.putInt(getString(R.string.experienceRatingKey), experience.getRating());
        bundle.putInt(getString(R.string.experienceNoOfReviewsKey), experience.getNoOfReviews());
        // The reviews are copied into an ArrayList because the bundle only accepts ArrayList for
        // parcelable lists.
        bundle.putParcelableArrayList(getString(R.string.experienceReviewsKey), new ArrayList<>(experience.getReviews()));
        fragment.setArguments(bundle);

        CustomUtility.addFragmentWithSlideUpAnimation(
                getSupportFragmentManager(),
                R.id.eddl_layoutContainer,
                fragment,
                "ExperienceReviewsFragment",
                true
        );
    }

    private void openMaps() {
        Timber.i("openMaps");
        // Coordinates are stored longitude first, so index 1 is latitude and index 0 is longitude.
        // The maps helper gets them in the same latitude-then-longitude order that onMapReady uses
        // for the camera.
        if (experience != null && experience.getGmapLocation() != null && experience.getGmapLocation().getCoordinates() != null && experience.getGmapLocation().getCoordinates().size() >= 2) {
            Timber.i("openMaps INNNN");
            Utility.openMap(this, experience.getGmapLocation().getCoordinates().get(1).toString(), experience.getGmapLocation().getCoordinates().get(0).toString());
            CustomUtility.logToAnalytics(this, "go_to_maps", experience);

        }

    }

    private void openWriteReviewFragment() {
        Fragment fragment = new WriteReviewFragment();
        Bundle bundle = new Bundle();
        // The write-review fragment gets the id, title and cover photo URL of the experience.
        bundle.putString(getString(R.string.experienceIDKey), experience.getId());
        bundle.putString(getString(R.string.experienceNameKey), experience.getTitle());
        bundle.putString(getString(R.string.experienceCoverUrlKey), experience.getCoverPhoto());
        fragment.setArguments(bundle);

        CustomUtility.addFragmentWithSlideUpAnimation(
                getSupportFragmentManager(),
                R.id.eddl_layoutContainer,
                fragment,
                "WriteReviewFragment",
                true
        );
    }

    private void saveLikedExperience(int noOfLikes) {
        experience.setLocallyLiked(true);
        experience.setLikesNo(noOfLikes);
        binding.ivExperienceDetailsLikeImage.setEnabled(false);
        binding.tvExperienceDetailsNoOfLikes.setText(String.valueOf(noOfLikes));
        // The stored set is read raw and copied into a new HashSet, so the set held in preferences
        // is never changed in place before the updated copy is written back.
        Set savedLikes = PrefManager.getInstance().getPref(PrefManager.Preference.LIKED_EXPERIENCES, Set.class);
        Set<String> list;
        if (savedLikes == null) {
            list = new HashSet<>();
        } else {
            list = new HashSet<>(savedLikes);
        }
        // Adding an id that is already stored leaves the set unchanged.
        list.add(experience.getId());
        PrefManager.getInstance().setPref(PrefManager.Preference.LIKED_EXPERIENCES, list);
        didLikeExperience = true;
        // Updates the result so the caller learns about the like even if the screen is closed
        // right away.
        setReturnResults();
    }

    /**
     * Does nothing when the review list has no adapter yet.
     */
    private void setExperienceReviews(List<Review> reviews) {
        if (binding.rvReviewsList.getAdapter() != null) {
            ((ExperienceDetailsReviewListAdapter) binding.rvReviewsList.getAdapter()).setReviews(reviews);
        }
    }

    /**
     * Builds a fresh result intent on every call; the last setResult before finishing is the one
     * the caller receives.
     */
    private void setReturnResults() {
        Intent intent = new Intent();
        intent.putExtra("Experience", experience);
        if (experiencePosition != -1) {
            intent.putExtra("ExperiencePosition", experiencePosition);
        }
        intent.putExtra("Experience_LIKE", didLikeExperience);
        setResult(Constants.RESULT_CODE_EXPERIENCE, intent);
    }

    private void showSuccessSubmitReviewDialog() {

        // Requests the updated experience so the new review shows up through the experience
        // observer.
        if (experience != null && experience.getId() != null) {
            viewModel.getExperience(experience.getId());
        }

        final AlertDialog dialog = new MaterialAlertDialogBuilder(ExperienceDetailsActivity.this, R.style.Rounded_MaterialComponents_MaterialAlertDialog)
                .setView(R.layout.layout_successful_review_alert)
                .create();

        dialog.show();

        // dismiss the dialog after 2 seconds
        final Runnable r = () -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        };

        // The handler is bound to the main looper that this method runs on, and dismisses the
        // dialog after the configured delay.
        new Handler().postDelayed(r, Constants.EXPERIENCE_REVIEW_SUCCESS_DIALOG_DISMISS_DELAY);

    }

    /**
     * Each of the seven day getters is dereferenced without a check, so every day must be present
     * in the translated opening hours.
     */
    private ArrayList<WeekDay> translatedOpeningHoursFromObjectToArrayList() {
        ArrayList<WeekDay> openingHours = new ArrayList<>();
        WeekDay sunday = new WeekDay(experience.getTranslatedOpeningHours().getSunday().getDay(), experience.getTranslatedOpeningHours().getSunday().getTime());
        WeekDay monday = new WeekDay(experience.getTranslatedOpeningHours().getMonday().getDay(), experience.getTranslatedOpeningHours().getMonday().getTime());
        WeekDay tuesday = new WeekDay(experience.getTranslatedOpeningHours().getTuesday().getDay(), experience.getTranslatedOpeningHours().getTuesday().getTime());
        WeekDay wednesday = new WeekDay(experience.getTranslatedOpeningHours().getWednesday().getDay(), experience.getTranslatedOpeningHours().getWednesday().getTime());
        WeekDay thursday = new WeekDay(experience.getTranslatedOpeningHours().getThursday().getDay(), experience.getTranslatedOpeningHours().getThursday().getTime());
        WeekDay friday = new WeekDay(experience.getTranslatedOpeningHours().getFriday().getDay(), experience.getTranslatedOpeningHours().getFriday().getTime());
        WeekDay saturday = new WeekDay(experience.getTranslatedOpeningHours().getSaturday().getDay(), experience.getTranslatedOpeningHours().getSaturday().getTime());
        openingHours.add(sunday);
        openingHours.add(monday);
        openingHours.add(tuesday);
        openingHours.add(wednesday);
        openingHours.add(thursday);
        openingHours.add(friday);
        openingHours.add(saturday);

        return openingHours;
    }

    private void updateNoOfLikes() {
        // Changes nothing unless the returned experience is marked as locally liked.
        if (experience.isLocallyLiked()) {
            binding.ivExperienceDetailsLikeImage.setEnabled(false);
            binding.ivExperienceDetailsLikeImage.setImageResource(R.drawable.ic_like);
            binding.tvExperienceDetailsNoOfLikes.setText(String.valueOf(experience.getLikesNo()));
        }
    }

    private void updateNoOfViews() {
        binding.tvExperienceDetailsNoOfViews.setText(String.valueOf(experience.getViewsNo()));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtility.checkLocaleAndGetContext(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the explore screen's RESULT_CODE_EXPERIENCE is handled. The returned experience
        // replaces the current one, the counters are redrawn, and the change is passed on to this
        // screen's caller.
        if (resultCode == Constants.RESULT_CODE_EXPERIENCE) {
            experience = data.getParcelableExtra("Experience");
            updateNoOfLikes();
            updateNoOfViews();
            setReturnResults();
        }
    }

    @Override
    public void onBackPressed() {
        // With no fragments open, back hides the sheet and the hide callback finishes the
        // activity. Otherwise the top fragment is popped, and the reviews fragment is re-enabled
        // if it is now on top.
        if ((getSupportFragmentManager().getBackStackEntryCount() == 0) && bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
            if (isReviewFragmentOpen()) {
                Timber.d("isReviewFragmentOpen");
                enableReviewFragmentViews();
            }
            enableViews();
        }

    }

    @Override
    public void onCloseFragment(int fragmentCode) {
        // code 2 is the write-review fragment; 1 and 3 are the other slide-up fragments
        switch (fragmentCode) {
            // Codes that match none of these cases are ignored.
            case Constants.SRC_WRITE_REVIEW_FRAGMENT:
                handleWriteReviewClose();
                break;

            case Constants.SRC_DESCRIPTION_FRAGMENT:
            case Constants.SRC_REVIEWS_FRAGMENT:
                getSupportFragmentManager().popBackStack();
                // Dragging was turned off by onScrolling while the fragment scrolled, so it is
                // turned back on here.
                bottomSheetBehavior.setAllowDragging(true);
                enableViews();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before the content view is set, so this call precedes
        // the data-binding setup.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_experience_details);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the audio icon animations; they are null when the experience had no audio.
        if (pauseToPlay != null) {
            pauseToPlay.stop();
        }

        if (playToPause != null) {
            playToPause.stop();
        }


    }

    @Override
    public void onGoToWriteReviewFragment() {
        // Called from the reviews fragment, so the write-review fragment is stacked above it and
        // handleWriteReviewClose later re-enables the reviews fragment.
        openWriteReviewFragment();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Camera and marker need both coordinates; the marker is a view laid over the map, shown
        // only once the camera is placed.
        if (experience.getGmapLocation() != null && experience.getGmapLocation().getCoordinates() != null && experience.getGmapLocation().getCoordinates().size() >= 2) {
            // Zooms to level 15 on the latitude at index 1 and the longitude at index 0.
            runOnUiThread(() -> googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(experience.getGmapLocation().getCoordinates().get(1), experience.getGmapLocation().getCoordinates().get(0)), 15.0f)));
            binding.ivMarker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReviewListItemClicked(int reviewPosition) {
        // The tapped position is passed on so the reviews fragment can open at that review.
        disableViews();
        openExperienceReviewsFragment(reviewPosition);
    }

    @Override
    public void onScrolling() {
        // Stops the sheet from dragging while content inside it scrolls; closing the description
        // or reviews fragment turns dragging back on.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setAllowDragging(false);
        }
    }

    @Override
    public void onShowSuccessSubmitReview() {
        // The write-review fragment is closed first, and then the confirmation dialog is shown and
        // the experience refreshed.
        handleWriteReviewClose();
        showSuccessSubmitReviewDialog();
    }

    @Override
    protected void hideBuffering() {
        // Hides the progress bar and shows the play/pause icon again.
        binding.ivPlayPause.setVisibility(View.VISIBLE);
        binding.pbAudioLoading.setVisibility(View.GONE);
    }

    @Override
    protected void showBuffering() {
        // INVISIBLE keeps the icon's space, so the layout does not shift while the progress bar
        // shows.
        binding.ivPlayPause.setVisibility(View.INVISIBLE);
        binding.pbAudioLoading.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onAudioPaused() {
        // The drawable is null when the experience has no audio, so the label still changes but no
        // animation starts.
        binding.ivPlayPause.setImageDrawable(pauseToPlay);
        binding.tvPlayAudio.setText(R.string.play_audio_tour);
        if (pauseToPlay != null) {
            pauseToPlay.start();
        }
    }

    @Override
    protected void onAudioStarted() {
        // Shows the pause icon and label, and runs the animation only when the drawable exists.
        binding.ivPlayPause.setImageDrawable(playToPause);
        binding.tvPlayAudio.setText(R.string.pause_audio_tour);
        if (playToPause != null) {
            playToPause.start();
        }
    }
}
