/*
 * Plays a two-stage scale animation on the sitting-man image while this intro page is shown, and
 * stops it when the page is left. onCreateView inflates the layout and marks the fragment
 * initialised. Until then, the ViewPagerFragmentLifecycleManager hooks do nothing. Resume sets
 * isPageVisible and starts the animation. Pause clears the flag and cancels the image's
 * animations. The flag also keeps the second stage from starting if the page was left during the
 * first.
 */
package app.cydatec.views.appIntro.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.cydatec.R;
import app.cydatec.databinding.FragmentAppintroFifthScreenBinding;
import app.cydatec.views.appIntro.listener.ViewPagerFragmentLifecycleManager;

/**
 * A {@link Fragment} class for the fifth screen of the app intro.
 *
 */
public class AppIntroFifthScreenFragment extends Fragment
        implements ViewPagerFragmentLifecycleManager {

    private FragmentAppintroFifthScreenBinding binding;

    /**
     * Guards the pager hooks, which can be called before onCreateView has set binding.
     */
    private boolean isLayoutFullyInitialised = false;
    /**
     * Read by the animation listener; when false, the follow-up scale is skipped.
     */
    private boolean isPageVisible;

    public AppIntroFifthScreenFragment() {}

    private void animateImage() {
        scaleView(binding.ivSittingMan, 1f, 2f);
    }

    private void init() {
        isLayoutFullyInitialised = true;
    }

    private void performAnimation() {
        animateImage();
    }

    /**
     * anim grows the view about its centre from startScale to endScale, then reverse shrinks it to
     * a fixed 1.5. With 1f and 2f: a 250 ms wait, 700 ms up to double size, then 700 ms down to
     * 1.5 times, held there by setFillAfter.
     */
    private void scaleView(View view, float startScale, float endScale) {
        Animation anim = new ScaleAnimation(
                startScale, endScale, startScale, endScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        final Animation reverse = new ScaleAnimation(
                endScale, 1.5f, endScale, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setStartOffset(250);
        anim.setDuration(700);
        reverse.setDuration(700);
        reverse.setFillAfter(true);

        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Skips the second stage if the page was paused while the first was running.
                if (isPageVisible) {
                    view.startAnimation(reverse);
                }
            }
        });

        view.startAnimation(anim);
    }

    /**
     * clearAnimation stops the view-based ScaleAnimation, and animate().cancel() stops any
     * property animation on the same view; the second step runs only on ICE_CREAM_SANDWICH or
     * later.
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
                inflater, R.layout.fragment_appintro_fifth_screen, container, false);
        // Runs after binding is set, so the pager hooks find the image view once the flag is true.
        init();
        return binding.getRoot();
    }

    @Override
    public void onPauseFragment() {
        if (isLayoutFullyInitialised) {
            isPageVisible = false;
            stopAnimation(binding.ivSittingMan);
        }
    }

    @Override
    public void onResumeFragment() {
        if (isLayoutFullyInitialised) {
            isPageVisible = true;
            performAnimation();
        }
    }
}
