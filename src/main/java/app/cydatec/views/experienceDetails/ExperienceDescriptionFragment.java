/*
 * Shows an experience's name, location and full description in a bottom sheet that opens expanded.
 * onAttach takes the hosting activity as both the close listener and the scroll listener.
 * onViewCreated then sets up the sheet, wires the close button and fills the binding from the
 * fragment arguments. Collapsing or hiding the sheet, the close button, and a missing argument
 * bundle each ask the activity to close it with the same source constant.
 */
package app.cydatec.views.experienceDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.cydatec.R;
import app.cydatec.databinding.FragmentExperienceDescriptionBinding;
import app.cydatec.utilities.Constants;
import app.cydatec.views.experienceDetails.listener.BottomSheetScrollListener;
import app.cydatec.views.experienceDetails.listener.FragmentInteractionListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.NotNull;

public class ExperienceDescriptionFragment extends Fragment {

    private FragmentInteractionListener listener;
    private FragmentExperienceDescriptionBinding binding;
    private BottomSheetScrollListener bottomSheetScrollListener;


    /**
     * Runs from onViewCreated, after the binding exists. The sheet and button are set up before
     * initData, which may request closing straight away.
     */
    private void init() {
        initUiComponents();
        initListeners();
        initData();
    }

    private void initData() {
        // A fragment created with no arguments at all closes itself, while a bundle that lacks one
        // key just leaves that binding value unset.
        if (getArguments() != null) {
            if (getArguments().getString(getString(R.string.experienceNameKey)) != null)
                binding.setExperienceName(getArguments().getString(getString(R.string.experienceNameKey)));

            if (getArguments().getString(getString(R.string.experienceLocationKey)) != null)
                binding.setExperienceLocation(getArguments().getString(getString(R.string.experienceLocationKey)));

            if (getArguments().getString(getString(R.string.experienceFullDescriptionKey)) != null)
                binding.setExperienceFullDescription(getArguments().getString(getString(R.string.experienceFullDescriptionKey)));
        } else if (listener != null)
            listener.onCloseFragment(Constants.SRC_DESCRIPTION_FRAGMENT);
    }

    private void initListeners() {
        binding.ivCloseButton.setOnClickListener(v -> {
            if (listener != null)
                listener.onCloseFragment(Constants.SRC_DESCRIPTION_FRAGMENT);
        });
    }

    private void initUiComponents() {
        // BottomSheetBehavior.from throws unless nsvRootContainer is a CoordinatorLayout child
        // that has a BottomSheetBehavior.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.nsvRootContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(true);
        // Hideable with a peek height of 0, so a collapsed sheet shows nothing and is treated as
        // closed in onStateChanged.
        bottomSheetBehavior.setPeekHeight(0);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN)
                    if (listener != null)
                        listener.onCloseFragment(Constants.SRC_DESCRIPTION_FRAGMENT);

                // Reports scrolling each time a drag starts and each time the sheet settles
                // expanded, not on every slide offset, since onSlide is empty.
                if ((newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_DRAGGING) && bottomSheetScrollListener != null)
                    bottomSheetScrollListener.onScrolling();


            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host activity implements
        // FragmentInteractionListener and BottomSheetScrollListener.
        listener = (FragmentInteractionListener) getActivity();
        bottomSheetScrollListener = (BottomSheetScrollListener) getActivity();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experience_description, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
