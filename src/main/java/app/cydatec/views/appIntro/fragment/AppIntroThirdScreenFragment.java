/*
 * Runs the animation for the third intro page. The background is cropped to fit its view, a device
 * frame fades in and then slides and rotates into place, and a 360 icon pulses once. onCreateView
 * inflates the binding and registers one-shot layout and pre-draw listeners, which size the views
 * and set the frame's start pose once they are measured. onResumeFragment starts the sequence and
 * onPauseFragment stops it, while isPageVisible, shared with the animation callbacks, decides
 * whether each next stage runs.
 */
package app.cydatec.views.appIntro.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.cydatec.R;
import app.cydatec.databinding.FragmentAppintroThirdScreenBinding;
import app.cydatec.views.appIntro.listener.ViewPagerFragmentLifecycleManager;

import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropTransformation;

public class AppIntroThirdScreenFragment extends Fragment implements ViewPagerFragmentLifecycleManager {
    /**
     * Set by init once the measuring listeners are registered; until then both pager callbacks do
     * nothing, since binding is still null before onCreateView.
     */
    private boolean isLayoutFullyInitialised = false;
    private FragmentAppintroThirdScreenBinding binding;
    /**
     * Frame size read on pre-draw. The slide-in moves by the same fractions of these values, so
     * they must be set before performAnimation runs.
     */
    private int deviceFrameHeight, deviceFrameWidth;
    /**
     * Checked by each animation end callback before it starts the next stage, and cleared in
     * onPauseFragment before anything is cancelled so those callbacks stop the chain.
     */
    private boolean isPageVisible;


    /**
     * Called from onCreateView before any layout pass, so each helper only registers a listener
     * that does its work once sizes are known.
     */
    private void init() {
        initBackgroundImage();
        isLayoutFullyInitialised = true;
        set360IconInitialPosition();
        setDeviceFrameInitialPosition();
    }

    private void initBackgroundImage() {
        binding.ivBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the image is loaded on the first layout only, not again on
                // every later layout.
                binding.ivBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewWidth = binding.ivBackground.getMeasuredWidth();
                int viewHeight = binding.ivBackground.getMeasuredHeight();
                // The crop ratio equals the view's own aspect, e.g. 1080x1920 gives 0.5625, so the
                // drawable is cut to that shape, keeping its bottom edge and horizontal centre.
                float ratio = (float) viewWidth / viewHeight;
                CropTransformation scaledHeightTransformation = new CropTransformation(ratio, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.BOTTOM);

                Picasso.get().load(R.drawable.im_appintro_background_scene_2).transform(scaledHeightTransformation).into(binding.ivBackground);

            }
        });
    }

    private void performAnimation() {
        translateAndRotateDevice();
    }

    /**
     * Grows v from startScale to endScale about its centre over one second. If the page is still
     * visible, it then plays the reverse back to startScale; the reverse has no listener, so this
     * is a single pulse, not a loop.
     */
    private void scaleView(View v, float startScale, final float endScale) {
        final Animation anim = new ScaleAnimation(startScale, endScale, startScale, endScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final ScaleAnimation animReverse = new ScaleAnimation(endScale, startScale, endScale, startScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        animReverse.setDuration(1000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // clearAnimation in onPauseFragment also ends anim, and this check keeps that end
                // from starting the reverse.
                if (isPageVisible)
                    //start next animation
                    v.startAnimation(animReverse);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(anim);
    }

    private void set360IconInitialPosition() {
        binding.ivPhoneScreen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.ivPhoneScreen.getViewTreeObserver().removeOnPreDrawListener(this);
                int imageViewHeight = binding.ivPhoneScreen.getMeasuredHeight();
                int imageViewWidth = binding.ivPhoneScreen.getMeasuredWidth();
                // Each side of the icon is the screen image's side divided by 9.65 and truncated
                // to int, e.g. 965x1930 gives 100x200.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (imageViewWidth / 9.65), (int) (imageViewHeight / 9.65));
                binding.iv360Experience.setLayoutParams(params);
                return true;
            }
        });
    }

    /**
     * Puts the frame in its start pose on the next pre-draw: half its width to the left, an eighth
     * of its height down, rotated 20 degrees about its centre. translateAndRotateDevice undoes
     * exactly these amounts. For example, 400x800 gives translationX -200 and translationY 100.
     */
    private void setDeviceFrameInitialPosition() {
        binding.flDeviceFrame.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.flDeviceFrame.getViewTreeObserver().removeOnPreDrawListener(this);
                deviceFrameHeight = binding.flDeviceFrame.getMeasuredHeight();
                deviceFrameWidth = binding.flDeviceFrame.getMeasuredWidth();

                // Integer division truncates toward zero: a width of 401 gives -200, and
                // translateAndRotateDevice moves back by the same truncated 200.
                binding.flDeviceFrame.setTranslationX(-deviceFrameWidth / 2);
                binding.flDeviceFrame.setTranslationY(deviceFrameHeight / 8);
                binding.flDeviceFrame.setPivotX(deviceFrameWidth * 0.5f);
                binding.flDeviceFrame.setPivotY(deviceFrameHeight * 0.5f);
                // Rotation and translations are set as absolute values, so calling this again
                // after a pause restores the pose even if the slide stopped midway.
                binding.flDeviceFrame.setRotation(20);
                return true;
            }
        });
    }


    /**
     * clearAnimation ends a ScaleAnimation such as the icon's pulse, and animate().cancel() stops
     * the frame's ViewPropertyAnimator stages.
     */
    private void stopAnimation(View view) {
        view.clearAnimation();
        if (canCancelAnimation())
            view.animate().cancel();
    }

    /**
     * Two chained stages: a 500 ms fade in from transparent, then a one-second move by the inverse
     * of the start offsets plus -20 degrees, landing the frame at zero translation and rotation,
     * after which the icon pulse starts. The By values are relative, so the start pose must
     * already be applied.
     */
    private void translateAndRotateDevice() {
        binding.flDeviceFrame.setAlpha(0f);

        binding.flDeviceFrame
                .animate()
                .setDuration(500)
                .alpha(1f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (isPageVisible) {
                            // alpha(1f) keeps the frame opaque; setListener installs this stage's
                            // listener on the view's animator in place of the fade listener.
                            binding.flDeviceFrame.animate().setDuration(1000).alpha(1f).translationXBy(deviceFrameWidth / 2).translationYBy(-deviceFrameHeight / 8).rotationBy(-20f).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    scaleView(binding.iv360Experience, 1f, 2.5f);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appintro_third_screen, container, false);
        // init needs the inflated binding, and the listeners it registers fire only after the
        // returned root is laid out.
        init();
        return binding.getRoot();
    }

    @Override
    public void onResumeFragment() {
        if (isLayoutFullyInitialised) {
            // Each resume restarts from the fade-in, since the previous pause reapplied the start
            // pose.
            isPageVisible = true;
            performAnimation();
        }
    }

    @Override
    public void onPauseFragment() {
        if (isLayoutFullyInitialised) {
            // The flag is cleared before the cancels so that end callbacks they trigger start no
            // next stage. The icon is stopped after the frame, so a pulse started by the frame's
            // end callback is stopped too, and the start pose is then reapplied for the next
            // resume.
            isPageVisible = false;
            stopAnimation(binding.flDeviceFrame);
            stopAnimation(binding.iv360Experience);
            setDeviceFrameInitialPosition();
        }
    }


    private static boolean canCancelAnimation() {
        return true;
    }


}
