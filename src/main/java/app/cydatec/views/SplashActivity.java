/*
 * Runs the splash screen. On create it finds the views, asks for fullscreen once the root is
 * attached, and loads a background cropped to the view's laid-out size. It then spins the arrow
 * for three seconds. When the spin ends it opens HomeActivity and finishes; Back is ignored
 * meanwhile.
 */
package app.cydatec.views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.cydatec.R;
import app.cydatec.views.home.activity.HomeActivity;

import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropTransformation;

public class SplashActivity extends AppCompatActivity {
    private ImageView iv_background, iv_arrow;
    private FrameLayout fl_rootContainer;
    RotateAnimation arrowAnimation;

    /**
     * Acts only on API 28 or later with a display cutout. Root insets are null until the decor
     * view is attached, which is why the attach listener calls this. It clears translucent status,
     * lets content extend into the short-edge cutout area, and sets low-profile, layout-fullscreen
     * and immersive flags.
     */
    private void goFullScreen() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (getWindow().getDecorView().getRootWindowInsets() != null && getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null) {
                final Window window = getWindow();
                final WindowManager.LayoutParams attributes = window.getAttributes();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    DisplayCutoutHelper.setLayoutInDisplayCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                    window.setAttributes(attributes);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
            }
        }
    }

    private void init() {
        initUiComponents();
        initListeners();
        initBackgroundImage();
        initAnimation();
        // Must come after initAnimation, which creates arrowAnimation; earlier it would still be
        // null.
        iv_arrow.startAnimation(arrowAnimation);

    }

    private void initAnimation() {
        // Keeps the arrow invisible until onAnimationStart fades it in over 700 ms, while the
        // rotation runs.
        iv_arrow.setAlpha(0f);
        // Two full counter-clockwise turns (-720 degrees) about the arrow's own centre, since both
        // pivots are 0.5 relative to itself.
        arrowAnimation = new RotateAnimation(0.0f, -720.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        arrowAnimation.setDuration(3000);
        arrowAnimation.setInterpolator(new LinearInterpolator());
        arrowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                iv_arrow.animate().alpha(1f).setDuration(700);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing after starting Home removes the splash from the back stack, so Back
                // from Home does not return here.
                Intent goToHome = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(goToHome);
                finish();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initBackgroundImage() {
        iv_background.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Global layout fires repeatedly, so the listener removes itself first and
                        // the image loads only once, after sizes are measured.
                        iv_background.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = iv_background.getMeasuredWidth();
                        int height = iv_background.getMeasuredHeight();
                        // The crop keeps the view's aspect ratio, horizontally centred and
                        // anchored to the bottom. For example, a 1080 x 1920 view gives 0.5625.
                        Picasso.get().load(R.drawable.im_splash_background).transform(new CropTransformation((float) width / height, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.BOTTOM)).into(iv_background);
                    }
                });
    }

    private void initListeners() {
        fl_rootContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                goFullScreen();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void initUiComponents() {
        fl_rootContainer = findViewById(R.id.fl_rootContainer);
        iv_arrow = findViewById(R.id.iv_arrow);
        iv_background = findViewById(R.id.iv_background);
    }


    /**
     * Left empty so Back cannot interrupt the splash before it hands over to Home.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        init();
    }
}
