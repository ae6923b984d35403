/*
 * Runs a paged intro with a Continue button. onCreate binds the layout and requests fullscreen,
 * and init wires the adapter, this page listener, a dot-style tab indicator and the button. Each
 * page selection records the position and resumes the selected page's fragment while pausing the
 * others. On the last page it animates the button label to the final text. Tapping the button
 * advances one page; at position 4 it instead saves FIRST_LAUNCH as false and finishes.
 */
package app.cydatec.views.appIntro.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.cydatec.R;
import app.cydatec.databinding.ActivityAppIntroBinding;
import app.cydatec.utilities.PrefManager;
import app.cydatec.views.appIntro.adapter.AppIntroViewPagerAdapter;
import app.cydatec.views.appIntro.listener.ViewPagerFragmentLifecycleManager;
import app.cydatec.views.DisplayCutoutHelper;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class AppIntroActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private ActivityAppIntroBinding binding;
    /**
     * Index of the last selected page. It starts at 0 and changes only in onPageSelected, and the
     * button click handler reads it.
     */
    private int position;
    private boolean isLastPageIsTheFinalPage;
    private AppIntroViewPagerAdapter appIntroViewPagerAdapter;

    /**
     * Returns early when not on the final page and the label already reads "Continue", so ordinary
     * page changes don't flicker. Otherwise the text fades out over 200 ms and back in over 200
     * ms. The label is swapped at the repeat, while fully transparent.
     */
    private void changeTextAnimation(final boolean isFinalPage) {
        if (!isFinalPage && binding.tvContinue.getText().toString().equals("Continue")) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(200);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (isFinalPage) {
                    binding.tvContinue.setText(getString(R.string.get_me_started));
                } else {
                    binding.tvContinue.setText(getString(R.string.Continue));
                }
            }
        });

        binding.tvContinue.startAnimation(animation);
    }

    /**
     * In onCreate the insets can still be null, so this may do nothing there; the attach listener
     * calls it again once insets exist.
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
        initListeners();
        appIntroViewPagerAdapter = new AppIntroViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(appIntroViewPagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        TabLayout tabLayout = findViewById(R.id.pageIndicator);
        // setupWithViewPager creates one tab per adapter page. It must run before
        // setupDotIndicator, which loops over that tab count.
        tabLayout.setupWithViewPager(binding.viewPager, true);
        setupDotIndicator(binding.pageIndicator, binding.viewPager);
        isLastPageIsTheFinalPage = false;
        initClickListeners();
    }
    private void initClickListeners() {
        binding.tvContinue.setOnClickListener(v -> {
            // Position 4 is treated as the page that ends the intro. Storing the preference before
            // finish marks the intro as seen.
            if (position == 4) {
                PrefManager.getInstance().setPref(PrefManager.Preference.FIRST_LAUNCH, false);
                finish();
            } else
                binding.viewPager.setCurrentItem(position + 1);
        });
    }
    private void initListeners() {
        binding.llRootContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                goFullScreen();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    // Replaces the tabs with dot views and highlights the dot of the selected page
    private void setupDotIndicator(TabLayout tabLayout, ViewPager mViewPager) {

        // The TabLayout's first child is its strip of tab views. Disabling click and focus there
        // means pages change only by swiping or the button.
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setClickable(false);
            tab.setFocusable(false);
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = new View(this);
            // Converts 8 dp to pixels; for example, density 2.75 gives 22 px. The 18 margins are
            // raw pixels.
            int dotSize = (int) (8 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(18, 18, 18, 18);
            view.setLayoutParams(params);
            // Dot 0 starts selected because the pager opens on page 0.
            view.setBackgroundResource(i == 0 ? R.drawable.indicator_dot_selected : R.drawable.indicator_dot_unselected);
            if (tabLayout.getTabAt(i) != null)
                Objects.requireNonNull(tabLayout.getTabAt(i)).setCustomView(view);
        }

        // A second page listener, separate from the activity's own, that repaints every dot so
        // only the selected page's dot is highlighted.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    View view =  Objects.requireNonNull(tab).getCustomView();
                    if (view != null) {
                        view.setBackgroundResource(i == position ? R.drawable.indicator_dot_selected : R.drawable.indicator_dot_unselected);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_intro);
        goFullScreen();
        init();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (appIntroViewPagerAdapter == null) return;
        this.position = position;
        int count = appIntroViewPagerAdapter.getCount();
        for (int relativeIndex = 0; relativeIndex < count; relativeIndex++) {
            // Every page fragment must implement ViewPagerFragmentLifecycleManager, or this cast
            // throws ClassCastException.
            ViewPagerFragmentLifecycleManager viewPagerFragmentLifecycleManager = (ViewPagerFragmentLifecycleManager) appIntroViewPagerAdapter.getItem(relativeIndex);
            if (this.position == relativeIndex) {
                viewPagerFragmentLifecycleManager.onResumeFragment();
            } else {
                viewPagerFragmentLifecycleManager.onPauseFragment();
            }
        }
        // For example, with 5 pages, selecting position 4 sets this to true and switches the label
        // to the final text.
        isLastPageIsTheFinalPage = this.position == count - 1;
        changeTextAnimation(isLastPageIsTheFinalPage);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
