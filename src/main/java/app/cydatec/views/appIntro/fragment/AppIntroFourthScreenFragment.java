/*
 * Animates a like icon over a phone-screen image each time this intro page is shown. onCreateView
 * calls init, which queues two jobs to run after layout: loading the cropped background and sizing
 * the icon. init also marks the fragment ready for the pager hooks. On resume the icon fades in
 * after 500 ms, then scaleView pulses it twice, growing and shrinking each time. Each step checks
 * isPageVisible, so leaving the page stops the chain. On pause the flag is cleared and the icon's
 * animations are cancelled.
 */
package app.cydatec.views.appIntro.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.cydatec.R;
import app.cydatec.databinding.FragmentAppintroFourthScreenBinding;
import app.cydatec.views.appIntro.listener.ViewPagerFragmentLifecycleManager;

import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropTransformation;

/**
 * A {@link Fragment} class for the fourth screen of the app intro.
 *
 */
public class AppIntroFourthScreenFragment extends Fragment
        implements ViewPagerFragmentLifecycleManager {

    private FragmentAppintroFourthScreenBinding binding;

    /**
     * Set in init. The pager hooks do nothing until it is true, because binding is null before
     * onCreateView.
     */
    private boolean isLayoutFullyInitialised = false;
    /**
     * Shared by every animation listener here; when it is false, the next step does not start.
     */
    private boolean isPageVisible;

    public AppIntroFourthScreenFragment() {}

    private void animateLike() {
        // Resetting alpha to 0 means each resume replays the fade from invisible.
        binding.ivLike.setAlpha(0f);
        // The listener is set on the view's ViewPropertyAnimator. The pulse starts only if the
        // page is still visible when the fade finishes.
        binding.ivLike.animate().alpha(1f).setStartDelay(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Checked because the fade can finish after the page has been paused.
                if (isPageVisible) {
                    scaleView(binding.ivLike, 1f, 2f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}
        });
    }

    /**
     * The background and icon-size listeners are only registered here and run after layout, so the
     * flag turns true before any measured size exists.
     */
    private void init() {
        initBackgroundImage();
        isLayoutFullyInitialised = true;
        setLikeIconInitialPosition();
    }

    /**
     * Waits for the first layout pass, then loads the background cropped to the view's
     * width/height ratio, keeping the bottom centre; the listener removes itself so this happens
     * once.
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

    private void performAnimation() {
        animateLike();
    }

    /**
     * count is a one-element array so the anonymous listener can change it. anim grows the view
     * from startScale to endScale in 200 ms after a 300 ms offset, and reverse shrinks it back in
     * 200 ms. After the first reverse, count becomes 1 and anim runs again. After the second
     * reverse, count becomes 2, nothing restarts, and both listeners are removed. With 1f and 2f,
     * the icon doubles and returns twice.
     */
    private void scaleView(final View view, float startScale, float endScale) {
        final int[] count = {0};
        final Animation anim = new ScaleAnimation(
                startScale, endScale, startScale, endScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final Animation reverse = new ScaleAnimation(
                endScale, startScale, endScale, startScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setStartOffset(300);
        anim.setDuration(200);
        reverse.setDuration(200);

        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stops the chain between grow and shrink if the page was paused.
                if (isPageVisible) {
                    view.startAnimation(reverse);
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
                    count[0]++;
                    // Only the first pulse waits 300 ms; the repeat follows at once. The offset is
                    // not restored, so a later call builds fresh animations.
                    anim.setStartOffset(0);
                    if (count[0] <= 1) {
                        view.startAnimation(anim);
                    } else {
                        // Clearing both listeners ends the chain after the second pulse.
                        anim.setAnimationListener(null);
                        reverse.setAnimationListener(null);
                    }
                }
            }
        });

        view.startAnimation(anim);
    }

    /**
     * Sizes both like icons to a tenth of the phone-screen image in each dimension, once, just
     * before the first draw. For example, 600 by 1200 gives 60 by 120. The new FrameLayout params
     * carry only width and height, so any margins or gravity from the layout are replaced.
     */
    private void setLikeIconInitialPosition() {
        binding.ivPhoneScreen.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        binding.ivPhoneScreen.getViewTreeObserver()
                                .removeOnPreDrawListener(this);

                        int height = binding.ivPhoneScreen.getMeasuredHeight();
                        int width = binding.ivPhoneScreen.getMeasuredWidth();

                        binding.ivLike.setLayoutParams(
                                new FrameLayout.LayoutParams(
                                        width / 10,
                                        height / 10)
                        );

                        binding.ivLikeOutline.setLayoutParams(
                                new FrameLayout.LayoutParams(
                                        width / 10,
                                        height / 10)
                        );

                        // Returning true lets the current draw go ahead with the new sizes.
                        return true;
                    }
                });
    }

    /**
     * clearAnimation stops the scale pulses, and animate().cancel() stops the fade, on
     * ICE_CREAM_SANDWICH or later.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void stopAnimation(View view) {
        view.clearAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            view.animate().cancel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_appintro_fourth_screen, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onPauseFragment() {
        // Clearing the flag first keeps any listener that fires during the cancel from starting a
        // new step.
        if (isLayoutFullyInitialised) {
            isPageVisible = false;
            stopAnimation(binding.ivLike);
        }
    }

    @Override
    public void onResumeFragment() {
        // Nothing runs before onCreateView, since binding would still be null.
        if (isLayoutFullyInitialised) {
            isPageVisible = true;
            performAnimation();
        }
    }
}
