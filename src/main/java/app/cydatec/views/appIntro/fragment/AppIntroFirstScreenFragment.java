/*
 * Shows the first intro page: it inflates the layout and loads a background image cropped to the
 * shape of its view. The pager lifecycle hooks are empty because this page has no animation. The
 * crop needs the view's measured size, so the load waits for the first global layout pass. The
 * listener then removes itself, so the image loads only once.
 */
package app.cydatec.views.appIntro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.cydatec.R;
import app.cydatec.databinding.FragmentAppintroFirstScreenBinding;
import app.cydatec.views.appIntro.listener.ViewPagerFragmentLifecycleManager;

import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropTransformation;

/**
 * A {@link Fragment} class for the first screen of the app intro.
 *
 */
public class AppIntroFirstScreenFragment extends Fragment
        implements ViewPagerFragmentLifecycleManager {

    /**
     * Set in onCreateView and read later by the layout listener.
     */
    private FragmentAppintroFirstScreenBinding binding;

    public AppIntroFirstScreenFragment() {}

    /**
     * Loads the background image, cropped to the aspect ratio of its view, once the view
     * has been laid out.
     */
    private void initBackgroundImage () {
        binding.ivBackground.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // Removed first, so later layout passes don't load the image again.
                        binding.ivBackground.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        // The measured size is known only after layout, and width/height sets the
                        // crop ratio. For example, 1080 by 1920 gives 0.5625, so the drawable is
                        // cut to that shape, keeping its horizontal centre and its bottom edge.
                        int width = binding.ivBackground.getMeasuredWidth();
                        int height = binding.ivBackground.getMeasuredHeight();
                        Picasso.get()
                                .load(R.drawable.im_background_plain_intro_scene)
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_appintro_first_screen, container, false);
        initBackgroundImage();
        return binding.getRoot();
    }

    /**
     * This page has no animation, so there is nothing to stop or start.
     */
    @Override
    public void onPauseFragment() {}

    @Override
    public void onResumeFragment() {}
}
