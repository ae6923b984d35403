/*
 * Plays a multi-step demo on a phone-screen mockup each time this intro page is shown. On resume,
 * state 1 fades out the first screenshot after 500 ms while the info icon fades in. The icon then
 * scales up to 2.5 times and back. When that scale ends, state 2 fades in a details screenshot and
 * scrolls its container down by twice the first screenshot's height. Each step checks
 * isPageVisible. onPauseFragment cancels the animations and returns the views to their starting
 * state, so the next resume replays from state 1. Sizes come from ivPhoneScreen2, which is
 * measured before the first draw.
 */
package app.cydatec.views.appIntro.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.cydatec.R;
import app.cydatec.databinding.FragmentAppintroSecondScreenBinding;
import app.cydatec.views.appIntro.listener.ViewPagerFragmentLifecycleManager;

import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropTransformation;

/**
 * A {@link Fragment} class for the second screen of the app intro.
 *
 */
public class AppIntroSecondScreenFragment extends Fragment
        implements ViewPagerFragmentLifecycleManager {

    private FragmentAppintroSecondScreenBinding binding;

    /**
     * Set in init. The pager hooks act only when it is true, because binding and the fade
     * animations are null before onCreateView.
     */
    private boolean isLayoutFullyInitialised = false;
    /**
     * Shared by every listener; when it is false, the chain stops at its next step.
     */
    private boolean isPageVisible;

    /**
     * Measured size of ivPhoneScreen2, set just before the first draw. Used for the icon size and
     * the screenshot width in state 2; both stay 0 until that pre-draw runs.
     */
    private int screenshotHeight;
    private int screenshotWidth;

    /**
     * Loaded once in init and reused on every replay, so their offsets, fill and listener carry
     * over from one call and one play to the next.
     */
    private Animation anim_out, anim_in;

    /**
     * State 2's scroll of the screenshot container, cancelled when the page pauses.
     */
    private ObjectAnimator scrollAnimator;

    public AppIntroSecondScreenFragment() {}

    /**
     * performAnimation passes state 1, and the end of scaleView's reverse passes state 2. Any
     * value other than 1 takes the anim_in branch at the end.
     */
    private void ImageViewAnimatedChange(
            final ImageView v, final int state) {
        anim_out.setDuration(500);
        anim_in.setDuration(500);
        // State 1 delays the fade-out of the current screenshot by 500 ms and holds its end state.
        // The info icon is made visible but fully transparent, so the listener can fade it in.
        if (state == 1) {
            anim_out.setStartOffset(500);
            anim_out.setFillAfter(true);
            binding.ivInfo.setVisibility(View.VISIBLE);
            binding.ivInfo.setAlpha(0f);
        }
        // State 2 hides the icon, puts the details image into the same view, and fades it in at
        // once.
        if (state == 2) {
            anim_in.setStartOffset(0);
            anim_in.setFillAfter(true);
            binding.ivInfo.setVisibility(View.INVISIBLE);
            // Width is reset to the measured screenshot width and height wraps the new image, so
            // the image keeps the mockup's width.
            v.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            screenshotWidth,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    )
            );
            v.setImageResource(R.drawable.im_appintro_screen_2_details_screenshot);

            // Scrolls the container to twice ivPhoneScreen1's current height, over 1 s after a 600
            // ms delay. For example, a 500 px image scrolls to 1000. The animator is kept in
            // scrollAnimator so a pause can cancel it.
            ObjectAnimator anim = ObjectAnimator
                    .ofInt(binding.nsvScreenshotContainer, "scrollY",
                            binding.ivPhoneScreen1.getHeight()*2);
            anim.setDuration(1000);
            anim.setStartDelay(600);
            anim.start();
            scrollAnimator = anim;
        }
        // Set on every call, but it acts only in state 1; in state 2 anim_out is not started here.
        anim_out.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Starts the icon's fade-in, which is itself delayed 500 ms.
                if (isPageVisible && state == 1) {
                    binding.ivInfo.animate().setStartDelay(500).alpha(1f);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the screenshot has faded out, the icon pulses, and that pulse leads on to
                // state 2.
                if (isPageVisible && state == 1) {
                    scaleView(binding.ivInfo, 1f, 2.5f);
                }
            }
        });

        if (state == 1) {
            v.startAnimation(anim_out);
        } else {
            v.startAnimation(anim_in);
        }
    }

    /**
     * Registers the pre-draw and layout listeners, which run later. It also loads the two fade
     * animations that ImageViewAnimatedChange and stopAnimation depend on.
     */
    private void init() {
        initUiComponents();
        initBackgroundImage();
        isLayoutFullyInitialised = true;
        setInfoInitialPosiion();
        anim_out = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        anim_in = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
    }

    /**
     * Waits for the first layout pass, then loads the background cropped to the view's
     * width/height ratio, keeping the bottom centre. The listener removes itself so the load
     * happens once.
     */
    private void initBackgroundImage() {
        binding.ivBackground.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        binding.ivBackground.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        int width = binding.ivBackground.getMeasuredWidth();
                        int height = binding.ivBackground.getMeasuredHeight();
                        Picasso.get()
                                .load(R.drawable.im_appintro_background_scene_2)
                                .transform(
                                        new CropTransformation(
                                                (float) width / height,
                                                CropTransformation.GravityHorizontal.CENTER,
                                                CropTransformation.GravityVertical.BOTTOM)
                                )
                                .into(binding.ivBackground);
                    }
                });
    }

    private void initUiComponents() {
        binding.nsvScreenshotContainer.setScrollingEnabled(false);
    }

    private void performAnimation() {
        ImageViewAnimatedChange(binding.ivPhoneScreen1, 1);
    }

    /**
     * With 1f and 2.5f: after 100 ms, the icon grows to 2.5 times about its centre in 1 s, shrinks
     * back in 1 s, and then moves to state 2 if the page is still visible.
     */
    private void scaleView(View v, float startScale, float endScale) {
        Animation anim = new ScaleAnimation(
                startScale, endScale, startScale, endScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        final Animation reverse = new ScaleAnimation(
                endScale, startScale, endScale, startScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setStartOffset(100);
        anim.setDuration(1000);
        reverse.setDuration(1000);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stops the chain between grow and shrink if the page was paused.
                if (isPageVisible) {
                    v.startAnimation(reverse);
                }
            }
        });

        reverse.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isPageVisible) {
                    // Hands over to state 2 only when the pulse has finished and the page is still
                    // shown.
                    ImageViewAnimatedChange(binding.ivPhoneScreen1, 2);
                }
            }
        });

        v.startAnimation(anim);
    }

    /**
     * Measures ivPhoneScreen2 once, before the next draw. It sizes the info icon to a tenth in
     * each dimension, for example 540 by 1080 gives 54 by 108. It also matches the first
     * screenshot's width. onPauseFragment calls it again so the sizes are refreshed before the
     * next play.
     */
    private void setInfoInitialPosiion() {
        binding.ivPhoneScreen2.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        binding.ivPhoneScreen2.getViewTreeObserver()
                                .removeOnPreDrawListener(this);

                        screenshotHeight = binding.ivPhoneScreen2.getMeasuredHeight();
                        screenshotWidth = binding.ivPhoneScreen2.getMeasuredWidth();

                        binding.ivInfo.setLayoutParams(
                                new LinearLayout.LayoutParams(
                                        screenshotWidth / 10,
                                        screenshotHeight / 10)
                        );

                        binding.ivPhoneScreen1.setLayoutParams(
                                new FrameLayout.LayoutParams(
                                        screenshotWidth,
                                        FrameLayout.LayoutParams.WRAP_CONTENT)
                        );

                        return true;
                    }
                });
    }

    /**
     * Besides stopping the view's own animations, this resets the shared fade animations and drops
     * the view's property-animator listener. All steps after clearAnimation run only on
     * ICE_CREAM_SANDWICH or later.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void stopAnimation(View view) {
        view.clearAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            view.animate().cancel();
            // The reset lets the next play start both fades from their beginning.
            anim_out.reset();
            anim_in.reset();
            view.animate().setListener(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_appintro_second_screen, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onPauseFragment() {
        // Returns the page to its starting state: the icon is hidden, the first screenshot is
        // restored unscrolled, and sizes are measured again before the next draw. A later resume
        // then replays from state 1.
        if (isLayoutFullyInitialised) {
            isPageVisible = false;
            stopAnimation(binding.ivInfo);
            stopAnimation(binding.ivPhoneScreen1);
            // scrollAnimator stays null until state 2 has been reached once.
            if (scrollAnimator != null)
                scrollAnimator.cancel();
            // Scrolls back to the top after the cancel, so the next play starts unscrolled.
            binding.nsvScreenshotContainer.setScrollY(0);
            setInfoInitialPosiion();
            binding.ivInfo.setVisibility(View.INVISIBLE);
            // Puts back the first screenshot, which state 2 replaced with the details image.
            binding.ivPhoneScreen1.
                    setImageResource(R.drawable.im_appinfo_screen_2_first_screenshot);
        }
    }

    @Override
    public void onResumeFragment() {
        if (isLayoutFullyInitialised) {
            // The flag is set before the chain starts, because every step checks it.
            isPageVisible = true;
            performAnimation();
        }
    }
}
