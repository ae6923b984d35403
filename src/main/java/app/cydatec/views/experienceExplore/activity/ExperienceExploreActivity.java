/*
 * Runs a panorama tour page inside a WebView and drives it from native controls by evaluating
 * JavaScript against the page's viewer object. After the page finishes loading, a handler polls
 * the viewer's load progress every 500 ms until it reaches 1. It then turns on motion tracking,
 * fetches the scene count, thumbnails and names to fill a horizontal scene strip, and slides the
 * overlay controls in. The activity is handed to the JavaScript interface registered as "Android"
 * and handles named viewer events in onEventReceived. Inherited audio playback is paired with a
 * volume receiver that shows a mute alert, and view counts and likes go back to the caller in one
 * shared result intent.
 */
package app.cydatec.views.experienceExplore.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.cydatec.AudioPlayerActivity;
import app.cydatec.R;
import app.cydatec.databinding.ActivityExperienceExploreBinding;
import app.cydatec.modules.Experience;
import app.cydatec.utilities.BounceInDownAnimator;
import app.cydatec.utilities.Constants;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.LocaleUtility;
import app.cydatec.utilities.PrefManager;
import app.cydatec.utilities.Utility;
import app.cydatec.views.DisplayCutoutHelper;
import app.cydatec.views.experienceExplore.Listener.KrPanoEventListener;
import app.cydatec.views.experienceExplore.Listener.WebAppInterface;
import app.cydatec.views.experienceExplore.adapter.ExperienceSceneAdapter;
import app.cydatec.views.experienceExplore.receiver.VolumeChangeReceiver;
import app.cydatec.views.experienceExplore.viewModel.ExperienceExploreViewModel;
import app.cydatec.views.home.HorizontalSpaceItemDecoration;
import app.cydatec.views.home.listener.MuteMusicListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class ExperienceExploreActivity extends AudioPlayerActivity implements KrPanoEventListener, ExperienceSceneAdapter.ItemClickListener, MuteMusicListener {

    /**
     * Milliseconds between progress polls, and also the delay before the first poll after a page
     * finishes loading.
     */
    private static final int HANDLER_DELAY = 500;
    /**
     * Key under which the WebView's own state bundle is nested in the saved instance state; init
     * reads it back to restore the page instead of loading it again.
     */
    public static final String WEBVIEW_STATE = "webViewState";

    private ActivityExperienceExploreBinding binding;
    private ExperienceExploreViewModel viewModel;
    /**
     * toggleViewsVisibility flips this and uses it to choose between sliding the top and bottom
     * bars in or out; it starts false, so the toggle after the first full load slides them in.
     */
    private boolean areOverlayViewsVisible = false;
    /**
     * Filled from asynchronous evaluateJavascript replies, one entry per non-null reply, and
     * handed to the scene strip adapter.
     */
    private ArrayList<String> sceneThumbnailUrls = new ArrayList<>();
    /**
     * Holds the names passed to the viewer's loadscene call by loadSceneWithIndex.
     */
    private ArrayList<String> scenesNames = new ArrayList<>();
    /**
     * Set only by enterVR and cleared on the VR exit event; VR enter and exit events toggle the
     * overlays only while it is set, and taps on the panorama are ignored while it is set.
     */
    private boolean didRequestToEnterVr = false;
    /**
     * Sent to the caller as the Experience_LIKE extra once a like succeeds.
     */
    private boolean didLikeExperience = false;
    /**
     * Shared by the view-count observer and setReturnResults, so extras put by either end up in
     * the same result.
     */
    private Intent returnIntent = new Intent();
    /**
     * Stays true until load progress first reaches 1; it blocks tap toggling during loading and
     * makes the post-load setup run once.
     */
    private boolean isInitialLoad = true;
    /**
     * experiencePosition is -1 when the caller passed none, and is then left out of the result;
     * sceneCount comes from the viewer's scene.count.
     */
    private int experiencePosition, sceneCount;
    /**
     * Starts from the intent's ExperienceSceneIndex extra, is then kept in step with the viewer's
     * current scene, and is put into the share link.
     */
    private int selectedSceneIndex = 0;
    /**
     * Both are created in onPageFinished; the runnable reposts itself through the handler while
     * progress is below 1.
     */
    private Handler experienceLoadProgressHandler;
    private Runnable experienceLoadProgressRunnable;
    /**
     * Created only when the experience has audio, so both stay null otherwise and every use checks
     * for null.
     */
    private AnimatedVectorDrawableCompat pauseToPlay;
    private AnimatedVectorDrawableCompat playToPause;
    private VolumeChangeReceiver volumeChangeReceiver;
    /**
     * Schedules the automatic hide of the mute alert; a new handler replaces the old one each time
     * the alert finishes bouncing in.
     */
    private Handler mutedAlertAnimationHandler;

    /**
     * Besides storing the value, set pushes it into the loading bar, animated on API 24 and above.
     */
    private ObservableInt experienceLoadProgress = new ObservableInt(0) {
        @Override
        public void set(int value) {
            Timber.i("set: %s", value);
            super.set(value);

            // The bar is updated only while it is visible; once hidden after a full load, later
            // values are only stored.
            if (binding != null && binding.pbLoading != null && binding.pbLoading.getVisibility() == View.VISIBLE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.pbLoading.setProgress(value, true);
                } else {
                    binding.pbLoading.setProgress(value);
                }
            }
        }
    };
    /**
     * True whenever the intent carries the ExperienceSceneIndex key, whatever its value;
     * getScenesNames then jumps to that scene after the names arrive.
     */
    private boolean experienceLoadedFromDeeplink = false;
    /**
     * Keeps the alert from being shown again while it is up, and lets onUnmute hide it only when
     * it is shown.
     */
    private boolean isMutedAlertShown = false;
    /**
     * False after the user pauses the tour audio, which keeps volume changes from showing or
     * hiding the mute alert.
     */
    private boolean isAudioEnabled = true;

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is swapped for a locale-adjusted one before any resources are resolved.
        super.attachBaseContext(LocaleUtility.checkLocaleAndGetContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because every later step reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_experience_explore);
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding.wvExperienceExplore.getSettings().setJavaScriptEnabled(false);

        if (pauseToPlay != null) {
            pauseToPlay.stop();
        }
        if (playToPause != null) {
            playToPause.stop();
        }
        // The progress poll and the mute alert's timer end with the screen.
        if (experienceLoadProgressHandler != null) {
            experienceLoadProgressHandler.removeCallbacksAndMessages(null);
        }
        if (mutedAlertAnimationHandler != null) {
            mutedAlertAnimationHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onEventReceived(String eventName) {
        // The view change events fire over and over while the panorama moves, so they are kept out
        // of the log.
        if (!eventName.equals("onviewchanged") && !eventName.equals("onviewchange")) {
            Timber.i("onEventReceived %s", eventName);
        }
        if (eventName.equals("webvr_onentervr") && didRequestToEnterVr) {
            Timber.i("in VR");
            // Events may arrive off the main thread, so view work is posted to it.
            runOnUiThread(() -> toggleViewsVisibility());
        }
        if (eventName.equals("webvr_onexitvr") && didRequestToEnterVr) {
            didRequestToEnterVr = false;
            runOnUiThread(() -> {
                // The scene may have changed while in VR, so the current index is read again to
                // resync the strip.
                getSelectedSceneIndex();
                toggleViewsVisibility();
            });
        }
        if (eventName.equals("onnewscene")) {
            runOnUiThread(this::getSelectedSceneIndex);
        }
        // A tap on the panorama toggles the overlays, but only outside a VR request and after the
        // first load is done.
        if (eventName.equals("onclick") && !didRequestToEnterVr && !isInitialLoad) {
            runOnUiThread(() -> toggleViewsVisibility());
        }
    }

    @Override
    public void onItemClicked(int index) {
        loadSceneWithIndex(index);
    }

    @Override
    public void onMute() {
        Timber.i("onMute");
        // The alert bounces in only when audio is enabled and not already shown; the flag is set
        // as the animation starts, and when it ends any pending hide is cancelled and a new one is
        // scheduled.
        if (isAudioEnabled && !isMutedAlertShown) {
            YoYo.with(new BounceInDownAnimator())
                    .onStart(animator -> {
                        isMutedAlertShown = true;
                        binding.layoutMuteAlert.setVisibility(View.VISIBLE);
                    })
                    .onEnd(animator -> {
                        if (mutedAlertAnimationHandler != null) {
                            mutedAlertAnimationHandler.removeCallbacksAndMessages(null);
                        }
                        mutedAlertAnimationHandler = new Handler();
                        // Hides the alert 6 * 1000 = 6000 ms after it finishes bouncing in.
                        mutedAlertAnimationHandler.postDelayed(this::onUnmute, 6 * 1000);
                    })
                    .playOn(binding.layoutMuteAlert);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver exists only when the experience has an audio URL, so there may be nothing
        // to unregister.
        if (volumeChangeReceiver != null) {
            unregisterReceiver(volumeChangeReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerVolumeChangeReceiver();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle webViewBundle = new Bundle();
        // The WebView writes its own state into a separate bundle, which is nested under
        // WEBVIEW_STATE.
        binding.wvExperienceExplore.saveState(webViewBundle);
        outState.putBundle(WEBVIEW_STATE, webViewBundle);
    }

    @Override
    public void onUnmute() {
        Timber.i("onUnmute");
        // The flag is cleared as the slide-out starts, so a new mute during the slide can show the
        // alert again.
        if (isAudioEnabled && isMutedAlertShown) {
            YoYo.with(Techniques.SlideOutUp)
                    .onStart(animator -> isMutedAlertShown = false)
                    .playOn(binding.layoutMuteAlert);
        }
    }

    @Override
    protected void hideBuffering() {
        // Swaps the spinner for the play/pause icon; showBuffering does the reverse and uses
        // INVISIBLE so the icon keeps its layout space.
        binding.ivPlayPause.setVisibility(View.VISIBLE);
        binding.pbAudioLoading.setVisibility(View.GONE);
    }

    @Override
    protected void showBuffering() {
        binding.ivPlayPause.setVisibility(View.INVISIBLE);
        binding.pbAudioLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAudioPaused() {
        // When the experience has no audio the drawable is null, so the icon is cleared and no
        // animation starts.
        binding.ivPlayPause.setImageDrawable(pauseToPlay);
        if (pauseToPlay != null)
            pauseToPlay.start();
    }

    @Override
    protected void onAudioStarted() {
        binding.ivPlayPause.setImageDrawable(playToPause);
        if (playToPause != null)
            playToPause.start();
    }

    private void animateLike(ImageView iv) {
        // The filled icon is set as the animation starts, so it bounces in already filled.
        YoYo.with(Techniques.BounceIn).duration(500).onStart(animator -> iv.setImageResource(R.drawable.ic_circular_like_filled)).playOn(iv);
    }

    private void checkVolume() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A music-stream volume of 0 shows the mute alert and any other level hides it; with no
        // AudioManager nothing happens.
        if (am != null && am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            Timber.i("Checked MUTE");
            onMute();
        } else if (am != null && am.getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
            Timber.i("Checked UNMUTE");
            onUnmute();
        }
    }

    private void enableMotionTracking() {
        // Turns on the viewer's gyro plugin so device motion steers the view; the reply is
        // ignored.
        binding.wvExperienceExplore.evaluateJavascript("document.getElementById('krpanoSWFObject').set('plugin[skin_gyro].enabled', true)", s -> {
        });
    }

    private void enterVR() {
        // The rotation lock warning appears only while this preference is unset, and it is set
        // right after the dialog is shown, so it appears once.
        if (PrefManager.getInstance().getPref(PrefManager.Preference.USER_ROTATION_LOCK_WARNED) == null) {
            new AlertDialog.Builder(this)
                    .setTitle("Alert")
                    .setMessage("Please make sure your lock rotation setting is off to enjoy the VR experience")
                    .setPositiveButton("Ok", null)
                    .create().show();
            PrefManager.getInstance().setPref(PrefManager.Preference.USER_ROTATION_LOCK_WARNED, true);
        }

        // Set before the call so the webvr_onentervr event that follows is recognised as a
        // requested VR entry.
        didRequestToEnterVr = true;

        binding.wvExperienceExplore.evaluateJavascript("document.getElementById('krpanoSWFObject').call('webvr.entervr')", s -> Timber.i(s));
    }

    private void getScenesCount() {
        // The reply is a JSON-encoded string, and the text "null" when the value is missing; a
        // reply of "5" gives sceneCount 5 and starts five thumbnail requests and five name
        // requests.
        binding.wvExperienceExplore.evaluateJavascript("document.getElementById('krpanoSWFObject').get('scene.count')",
                s -> {
                    Timber.i("Count: %s", s);
                    if (s == null || s.equals("null")) {
                        return;
                    }

                    try {
                        sceneCount = Integer.valueOf(s);
                        if (sceneCount > 0) {
                            getScenesThumbnailNames();
                            getScenesNames();
                        }
                    } catch (NumberFormatException e) {
                        // swallow
                    }
                });
    }

    private void getScenesNames() {
        // Issues one request per scene; the replies come later through callbacks. Names come back
        // JSON-quoted, and loadSceneWithIndex inserts them as they are, so the quotes become the
        // string literal in the loadscene call.
        for (int i = 0; i < sceneCount; i++) {
            int finalI = i;
            binding.wvExperienceExplore.evaluateJavascript("document.getElementById('krpanoSWFObject').get('scene[" + i + "].name')",
                    s -> {
                        if (s != null && !s.equals("null")){
                            scenesNames.add(s);
                        }

                        // The reply for the last index triggers the deep-linked scene jump, and
                        // only for an index above 0.
                        if (finalI == (sceneCount - 1) && selectedSceneIndex > 0 && experienceLoadedFromDeeplink) {
                            loadSceneWithIndex(selectedSceneIndex);
                        }
                    });
        }
    }

    private void getScenesThumbnailNames() {
        for (int i = 0; i < sceneCount; i++) {
            int finalI = i;
            binding.wvExperienceExplore.evaluateJavascript("document.getElementById('krpanoSWFObject').get('scene[" + i + "].thumburl')",
                    s -> {
                        if (s == null || s.equals("null")) {
                            return;
                        }

                        // Thumbnail paths are relative to the tour page, so "tour.html" is removed
                        // from the page URL and the unquoted path is appended; "base/tour.html"
                        // and a reply of "\"thumbs/a.jpg\"" give "base/thumbs/a.jpg".
                        String formattedThumbnailUrl = experience.getTourHtml().replace("tour.html", "") + s.replaceAll("\"", "");
                        sceneThumbnailUrls.add(formattedThumbnailUrl);
                        // The adapter is built in the reply for the last index, with whatever URLs
                        // have been collected by then.
                        if (finalI == (sceneCount - 1) && !sceneThumbnailUrls.isEmpty()) {
                            binding.rvSceneList.setAdapter(new ExperienceSceneAdapter(sceneThumbnailUrls, this));
                        }
                    });
        }
    }

    private void getSelectedSceneIndex() {
        // Asks for the index of the scene named by xml.scene, which is the one currently shown.
        binding.wvExperienceExplore.evaluateJavascript("document.getElementById('krpanoSWFObject').get('scene[get(xml.scene)].index')",
                s -> {
                    if (s == null || s.equals("null")) {
                        return;
                    }

                    try {
                        selectedSceneIndex = Integer.valueOf(s);
                        // Before the thumbnails arrive there is no adapter, so only the index is
                        // stored.
                        if (binding.rvSceneList.getAdapter() != null) {
                            ((ExperienceSceneAdapter) binding.rvSceneList.getAdapter()).selectItemAt(selectedSceneIndex);
                            // Scrolls only to an index inside the adapter's item count.
                            if (binding.rvSceneList.getLayoutManager() != null && selectedSceneIndex < binding.rvSceneList.getAdapter().getItemCount()) {
                                binding.rvSceneList.getLayoutManager().scrollToPosition(selectedSceneIndex);
                            }
                        }
                    } catch (NumberFormatException e) {
                        // swallow
                    }
                });
    }

    private void goFullScreen() {
        // Applies only on API 28 and above when the window reports a display cutout; it is called
        // once the root is attached, because root insets are null before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (getWindow().getDecorView().getRootWindowInsets() != null && getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null) {
                Window window = this.getWindow();
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                DisplayCutoutHelper.setLayoutInDisplayCutoutMode(attrs, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                window.setAttributes(attrs);
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

    private void init(Bundle savedInstanceState) {
        // Keeps the screen on for the whole tour and records when exploring started.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PrefManager.getInstance().setPref(PrefManager.Preference.START_EXPERIENCE_EXPLORE_TIME, Calendar.getInstance().getTimeInMillis());
        initListeners();
        initExperience();

        // finish inside initExperience returns only from that method, so init checks again and
        // stops before any view or WebView setup.
        if (experience == null) {
            finish();
            return;
        }

        initUiComponents();
        // A fresh start loads the tour, while a recreation restores the WebView from its saved
        // bundle.
        if (savedInstanceState == null) {
            initWebView();
        } else {
            binding.wvExperienceExplore.restoreState(savedInstanceState.getBundle(WEBVIEW_STATE));
        }
        initViewModel();

        if (experience != null) {
            CustomUtility.logToAnalytics(this, "exploring_experience", experience);
        }
        observeValues();
    }

    private void initExperience() {
        experience = getIntent().getParcelableExtra("Experience");
        experiencePosition = getIntent().getIntExtra("ExperiencePosition", -1);
        selectedSceneIndex = getIntent().getIntExtra("ExperienceSceneIndex", 0);
        // The key's presence alone marks a deep link, so an explicit 0 sets the flag, but the jump
        // in getScenesNames needs an index above 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ExperienceSceneIndex")) {
            experienceLoadedFromDeeplink = true;
        }
        if (experience == null) {
            finish();
            return;
        }
        if (experience.isHasAudio()) {
            pauseToPlay = AnimatedVectorDrawableCompat.create(this, R.drawable.avd_pauseplay_anim);
            playToPause = AnimatedVectorDrawableCompat.create(this, R.drawable.avd_playpause_anim);
        }
    }

    private void initListeners() {
        // Full screen waits for attachment, because goFullScreen needs the root window insets.
        binding.flRootContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                goFullScreen();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });
        binding.ivBackButton.setOnClickListener(view -> finish());
        binding.ivVr.setOnClickListener(view -> enterVR());
        binding.ivShare.setOnClickListener(view -> shareExperience());
        binding.ivLike.setOnClickListener(view -> likeExperience());
        binding.flAudioControlContainer.setOnClickListener(view -> playOrPauseAudioTour());
    }

    private void initUiComponents() {

        binding.pbLoading.setProgress(0);

        if (experience != null) {
            if (experience.getTitle() != null) {
                binding.setExperienceTitle(experience.getTitle());
            }
            if (experience.getCity() != null && experience.getCity().getName() != null) {
                binding.setExperienceLocation(experience.getCity().getName());
            }

            // Experiences liked earlier are stored by ID in preferences; for those the like button
            // starts disabled and filled.
            if (Experience.isExperienceLiked(experience.getId())) {
                experience.setLocallyLiked(true);
                binding.ivLike.setEnabled(false);
                binding.ivLike.setImageResource(R.drawable.ic_circular_like_filled);
            }

            if (experience.getAudioUrl() != null && !experience.getAudioUrl().isEmpty()) {
                binding.flAudioControlContainer.setVisibility(View.VISIBLE);
            }
        }

        binding.rvSceneList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSceneList.setHasFixedSize(true);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float logicalDensity = metrics.density;

        // Converts 10 and 19 dp into pixels, rounding up; at density 2.75 this gives ceil(27.5) =
        // 28 and ceil(52.25) = 53.
        binding.rvSceneList.addItemDecoration(new HorizontalSpaceItemDecoration((int) Math.ceil(10 * logicalDensity), (int) Math.ceil(19 * logicalDensity)));
    }

    private void initViewModel() {
        // The view model outlives configuration changes, so its live data keeps its values across
        // recreation.
        viewModel = ViewModelProviders.of(this).get(ExperienceExploreViewModel.class);

        viewModel
                .viewExperience(experience.getId())
                .observe(this, viewsNo -> {
                    // Only a real count (not null, -1 or 0) is stored; the result is then set so
                    // the caller can update the item at experiencePosition.
                    if (viewsNo != null && viewsNo != -1 && viewsNo != 0) {
                        experience.setViewsNo(viewsNo);
                        returnIntent.putExtra("Experience", experience);
                        if (experiencePosition != -1) {
                            returnIntent.putExtra("ExperiencePosition", experiencePosition);
                        }
                        setResult(Constants.RESULT_CODE_EXPERIENCE, returnIntent);
                    }
                });
    }

    private void initWebView() {

        binding.cvProgressBarContainer.setVisibility(View.VISIBLE);


        binding.wvExperienceExplore.setBackgroundColor(Color.BLACK);
        WebSettings settings = binding.wvExperienceExplore.getSettings();
        // Cached content is used first, then the network; the tour page needs DOM storage and
        // JavaScript.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        binding.wvExperienceExplore.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each finished page load, including the reload started by the progress tracking,
                // begins a new poll after 500 ms.
                experienceLoadProgressHandler = new Handler();
                experienceLoadProgressRunnable = ExperienceExploreActivity.this::trackExperienceLoadingProgress;
                experienceLoadProgressHandler.postDelayed(experienceLoadProgressRunnable, HANDLER_DELAY);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On a resource error the page and progress bar are hidden behind a black
                // background and a connection alert is shown.
                binding.flRootContainer.setBackgroundColor(Color.BLACK);
                binding.wvExperienceExplore.setVisibility(View.INVISIBLE);
                binding.cvProgressBarContainer.setVisibility(View.INVISIBLE);
                Utility.showAndFinishAlert(ExperienceExploreActivity.this, "Please check your internet connection", "Connection Error");
            }
        });
        if (experience != null && experience.getTourHtml() != null) {
            binding.wvExperienceExplore.loadUrl(experience.getTourHtml());
        }
        // Registers the bridge object under the name "Android", with this activity passed to it as
        // its listener.
        binding.wvExperienceExplore.addJavascriptInterface(new WebAppInterface(this), "Android");
    }

    private void likeExperience() {
        // The button is disabled and the filled icon shown before the request returns; the error
        // observer in observeValues turns both back.
        if (!experience.isLocallyLiked()) {
            binding.ivLike.setEnabled(false);
            animateLike(binding.ivLike);
            viewModel.likeExperience(experience.getId());
        }
    }

    private void loadSceneWithIndex(int index) {
        // Indices outside the fetched names are ignored, as happens when the strip is tapped
        // before the names arrive.
        if (index < 0 || index >= scenesNames.size()) {
            return;
        }

        binding.wvExperienceExplore.evaluateJavascript("document.getElementById('krpanoSWFObject').call('loadscene(" + scenesNames.get(index) + ")')", s -> {
        });
    }

    private void observeValues() {
        // On success the pair's second value is the new like count.
        viewModel.getLikeExperienceLiveData().observe(this, pair -> {
            if (pair != null) {
                saveLikedExperience(pair.second);
            }
        });

        viewModel.getErrorLikeExperienceLiveData().observe(this, pair -> {
            // On error the message is toasted and the button returns to its unliked, enabled
            // state.
            if (pair != null && pair.second != null && pair.second.getMessage() != null) {
                Toast.makeText(this, pair.second.getMessage(), Toast.LENGTH_SHORT).show();
                binding.ivLike.setImageResource(R.drawable.ic_circular_like_outline);
                binding.ivLike.setEnabled(true);
            }
        });
    }

    private void playOrPauseAudioTour() {
        // Pausing marks audio as disabled so the mute alert stays quiet; playing enables it again
        // and checks the volume at once, so a silent device shows the alert right away.
        if (isAudioPlaying()) {
            isAudioEnabled = false;
            pauseAudio();
        } else {
            playAudio();
            isAudioEnabled = true;
            checkVolume();
        }
    }

    private void registerVolumeChangeReceiver() {
        // Volume changes matter only for tours with a non-blank audio URL.
        if (experience == null || experience.getAudioUrl() == null || experience.getAudioUrl().trim().isEmpty()) {
            return;
        }

        // A new receiver is made on each resume and unregistered in onPause.
        volumeChangeReceiver = new VolumeChangeReceiver(this, this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeChangeReceiver, intentFilter);
    }

    private void saveLikedExperience(int likesNo) {
        experience.setLocallyLiked(true);
        experience.setLikesNo(likesNo);

        binding.ivLike.setEnabled(false);
        // The stored set is copied into a new HashSet, so the set read from preferences is not
        // changed in place before the updated one is saved.
        Set<String> likedExperiencesSet = PrefManager.getInstance().getPref(PrefManager.Preference.LIKED_EXPERIENCES, Set.class);
        if (likedExperiencesSet == null) {
            likedExperiencesSet = new HashSet<>();
        } else {
            likedExperiencesSet = new HashSet<>(likedExperiencesSet);
        }
        likedExperiencesSet.add(experience.getId());
        PrefManager.getInstance().setPref(PrefManager.Preference.LIKED_EXPERIENCES, likedExperiencesSet);

        didLikeExperience = true;
        // Sends the updated experience, its position and the like flag back through the shared
        // result intent.
        setReturnResults();
    }

    private void setReturnResults() {
        returnIntent.putExtra("Experience", experience);
        if (experiencePosition != -1) {
            returnIntent.putExtra("ExperiencePosition", experiencePosition);
        }
        returnIntent.putExtra("Experience_LIKE", didLikeExperience);
        setResult(Constants.RESULT_CODE_EXPERIENCE, returnIntent);
    }

    private void shareExperience() {
        if (experience != null) {
            // The selected scene index goes after "#", so scene 3 gives a link ending in "#3".
            String experienceUrl = "https://sampletours.example/experience/" + experience.getId() + "#" + selectedSceneIndex;
            Utility.shareText(this, "View " + experience.getTitle() + " in 360\u00b0 on Sample Tours at " + experienceUrl);
            CustomUtility.logToAnalytics(this, "share", experience);
        }
    }

    private void toggleViewsVisibility() {
        // The flag flips at once while the 400 ms slides run; buttons are enabled only when
        // sliding in ends and disabled as sliding out begins, so hidden controls take no taps.
        if (!areOverlayViewsVisible) {
            areOverlayViewsVisible = true;
            YoYo.with(Techniques.SlideInLeft)
                    .duration(400)
                    .onStart(animator -> binding.llTopViewsContainer.setVisibility(View.VISIBLE))
                    .onEnd(animator -> binding.ivBackButton.setEnabled(true))
                    .playOn(binding.llTopViewsContainer);

            YoYo.with(Techniques.SlideInUp)
                    .duration(400)
                    .onStart(animator -> binding.llBottomViewsContainer.setVisibility(View.VISIBLE))
                    .onEnd(animator -> {
                        binding.ivShare.setEnabled(true);
                        binding.ivLike.setEnabled(true);
                        binding.ivVr.setEnabled(true);
                    })
                    .playOn(binding.llBottomViewsContainer);
        } else {
            areOverlayViewsVisible = false;
            YoYo.with(Techniques.SlideOutLeft)
                    .duration(400)
                    .onStart(animator -> binding.ivBackButton.setEnabled(false))
                    .playOn(binding.llTopViewsContainer);

            YoYo.with(Techniques.SlideOutDown)
                    .duration(400)
                    .onStart(animator -> {
                        binding.ivShare.setEnabled(false);
                        binding.ivLike.setEnabled(false);
                        binding.ivVr.setEnabled(false);
                    })
                    .playOn(binding.llBottomViewsContainer);
        }
    }

    private void trackExperienceLoadingProgress() {
        // The viewer reports progress from 0 to 1 as a string. A null reply means the viewer is
        // not readable yet: online, the cache is cleared and the page reloaded, and offline, the
        // connection alert is shown.
        binding.wvExperienceExplore.evaluateJavascript("document.getElementById('krpanoSWFObject').get('progress.progress')", s -> {
            Timber.i("progress: %s", s);


            if (s == null || s.equals("null")) {
                if (Utility.isNetworkAvailable()){
                    binding.wvExperienceExplore.clearCache(true);
                    binding.wvExperienceExplore.reload();
                }else {
                    binding.flRootContainer.setBackgroundColor(Color.BLACK);
                    binding.wvExperienceExplore.setVisibility(View.INVISIBLE);
                    binding.cvProgressBarContainer.setVisibility(View.INVISIBLE);
                    Utility.showAndFinishAlert(ExperienceExploreActivity.this, "Please check your internet connection", "Connection Error");
                }

                return;
            }

            // The WebView is made visible once a progress value can be read.
            binding.wvExperienceExplore.setVisibility(View.VISIBLE);

            Double progress = Double.valueOf(s);
            // Scales progress to percent: "0.42" gives 42.
            int progressInt = (int) (progress * 100);
            Timber.i("Progress Int : %s", progressInt);
            experienceLoadProgress.set(progressInt);
            try {
                // Below 1 the poll is posted again after 500 ms; at 1 the loading bar is hidden
                // and the one-time setup runs.
                if (progress < 1) {
                    experienceLoadProgressHandler.postDelayed(experienceLoadProgressRunnable, HANDLER_DELAY);
                } else {
                    binding.cvProgressBarContainer.setVisibility(View.INVISIBLE);

                    // Runs only after the first full load, so a later load does not refetch scenes
                    // or toggle the overlays.
                    if (isInitialLoad) {
                        isInitialLoad = false;
                        enableMotionTracking();
                        getScenesCount();
                        toggleViewsVisibility();
                    }
                }
            } catch (NumberFormatException e) {
                // swallow
            }
        });
    }
}
