/*
 * Runs a bottom-sheet screen for choosing city and tag filters. init builds both chip lists and
 * then observes the view model. When a non-empty list arrives, its chips are reset to unselected,
 * and names passed in the fragment arguments are preselected. Chip taps keep the chosen objects
 * and their names in parallel lists, and each change requests a new result count. A count of zero
 * disables the apply button. Apply hands the chosen objects to the host activity, and hiding or
 * collapsing the sheet asks the activity to close this fragment.
 */
package app.cydatec.views.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.cydatec.R;
import app.cydatec.databinding.FragmentFilterBinding;
import app.cydatec.modules.City;
import app.cydatec.modules.Tag;
import app.cydatec.views.home.adapter.CityFiltersListAdapter;
import app.cydatec.views.home.adapter.TagFiltersListAdapter;
import app.cydatec.views.home.listener.FilterFragmentInteractionListener;
import app.cydatec.views.home.viewModel.FilterViewModel;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class FilterFragment extends Fragment {

    private FragmentFilterBinding binding;
    private FilterFragmentInteractionListener listener;
    private TagFiltersListAdapter tagAdapter;
    private CityFiltersListAdapter cityAdapter;
    private FilterViewModel viewModel;
    /**
     * Filled from the first non-empty view model delivery, cast to ArrayList. The chip tap
     * handlers map a tapped name back to an object through these lists.
     */
    private ArrayList<Tag> tagFilters;
    private ArrayList<City> cityFilters;
    /**
     * Each object list runs parallel to its name list, where the same index means the same entry.
     * That is why deselection removes the same index from both.
     */
    private ArrayList<Tag> selectedTagFilters;
    private ArrayList<City> selectedCityFilters;
    private ArrayList<String> selectedCityFiltersNames;
    private ArrayList<String> selectedTagFiltersNames;

    private void disableApplyButton() {
        // Greys the button and makes it ignore taps. This is used when the latest count is zero.
        binding.tvApply.setTextColor(getResources().getColor(R.color.disabled_text_color));
        binding.tvApply.setBackgroundResource(R.drawable.btn_disabled_background);
        binding.tvApply.setEnabled(false);
    }

    private void enableApplyButton() {
        binding.tvApply.setTextColor(Color.WHITE);
        binding.tvApply.setBackgroundResource(R.drawable.btn_background);
        binding.tvApply.setEnabled(true);
    }

    /**
     * The adapters are created before initViewModel because its observers fill them. The selection
     * lists also exist before initViewModel because its count request is given these list objects.
     * The lists are recreated every time the view is created, and apply starts enabled until a
     * count of zero arrives.
     */
    private void init() {
        initUiComponents();
        enableApplyButton();
        selectedTagFilters = new ArrayList<>();
        selectedCityFilters = new ArrayList<>();
        selectedCityFiltersNames = new ArrayList<>();
        selectedTagFiltersNames = new ArrayList<>();
        initCityFilterList();
        initTagFilterList();
        initViewModel();
        initClickListeners();
    }

    private void initCityFilterList() {
        // Vertical scrolling is off and wrapping is on, so chips flow onto as many rows as they
        // need. Together with the nested scrolling switched off in initUiComponents, the list
        // grows to its full height inside the sheet.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.rvCityList.setLayoutManager(layoutManager);
        binding.rvCityList.setHasFixedSize(true);
        cityAdapter = new CityFiltersListAdapter();
        binding.rvCityList.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((View item, boolean isSelected) -> {
            // Finds the city whose name equals the chip text. The last match wins, and the index
            // stays 0 when nothing matches. For example, with cities A and B and tapped text "B",
            // index becomes 1.
            int index = 0;
            for (int i = 0; i < cityFilters.size(); i++) {
                if (cityFilters.get(i).getName().equals(((TextView) item).getText().toString())) {
                    index = i;
                }
            }
            if (isSelected) {
                selectedCityFilters.add(cityFilters.get(index));
                selectedCityFiltersNames.add(cityFilters.get(index).getName());
                // Requests a new count with the current city and tag name lists. This class always
                // passes null as the third argument.
                viewModel.getResultsCountLiveData(selectedCityFiltersNames, selectedTagFiltersNames, null);
            } else {
                // Deselection removes every selected city whose name equals the chip text, from
                // both parallel lists at the same index, and requests a count after each removal.
                for (int i = 0; i < selectedCityFilters.size(); i++) {
                    if (selectedCityFilters.get(i).getName().equals(((TextView) item).getText().toString())) {
                        selectedCityFilters.remove(i);
                        selectedCityFiltersNames.remove(i);
                        viewModel.getResultsCountLiveData(selectedCityFiltersNames, selectedTagFiltersNames, null);
                    }
                }

            }
        });
    }

    private void initClickListeners() {
        // Apply sends the selected City and Tag objects, not their names.
        binding.tvApply.setOnClickListener(view ->
                listener.onApplyFilters(selectedTagFilters, selectedCityFilters));
        binding.ivCloseFilter.setOnClickListener(view ->
                listener.onCloseFilterFragment());
    }

    private void initTagFilterList() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.rvTagList.setLayoutManager(layoutManager);
        binding.rvTagList.setHasFixedSize(true);
        tagAdapter = new TagFiltersListAdapter();
        binding.rvTagList.setAdapter(tagAdapter);
        // Works like the city handler, but over tagFilters and the tag selection lists.
        tagAdapter.setOnItemClickListener((View item, boolean isSelected) -> {
            int index = 0;
            for (int i = 0; i < tagFilters.size(); i++) {
                if (tagFilters.get(i).getName().equals(((TextView) item).getText().toString())) {
                    index = i;
                }
            }
            if (isSelected) {
                selectedTagFilters.add(tagFilters.get(index));
                selectedTagFiltersNames.add(tagFilters.get(index).getName());
                viewModel.getResultsCountLiveData(selectedCityFiltersNames, selectedTagFiltersNames, null);
            } else {
                for (int i = 0; i < selectedTagFilters.size(); i++) {
                    if (selectedTagFilters.get(i).getName().equals(((TextView) item).getText().toString())) {
                        selectedTagFilters.remove(i);
                        selectedTagFiltersNames.remove(i);
                        viewModel.getResultsCountLiveData(selectedCityFiltersNames, selectedTagFiltersNames, null);
                    }
                }
            }
        });
    }

    private void initUiComponents() {
        // The sheet opens expanded, can be hidden, and has a peek height of 0. Collapsing or
        // hiding it therefore takes it off screen, and the callback reports both states as a
        // close.
        BottomSheetBehavior behavior =
                BottomSheetBehavior.from(binding.eddlFilterFragmentContainer);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setHideable(true);
        behavior.setPeekHeight(0);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The listener is null only when no activity was available at attach time. The
                // check keeps a state change from calling a missing listener.
                if (((newState == BottomSheetBehavior.STATE_HIDDEN) || (newState == BottomSheetBehavior.STATE_COLLAPSED)) && listener != null) {
                    listener.onCloseFilterFragment();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // With nested scrolling off, neither list scrolls on its own inside the sheet.
        binding.rvCityList.setNestedScrollingEnabled(false);
        binding.rvTagList.setNestedScrollingEnabled(false);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(FilterViewModel.class);
        // The error observers have empty bodies, so an error changes nothing on screen. In
        // particular, a city error leaves the loading indicator showing.
        viewModel.errorTagsLiveData.observe(this, error -> {
        });
        viewModel.getAllTagsLiveData().observe(this, tags -> {
            // Null or empty deliveries are ignored, which leaves earlier chips in place. The later
            // cast requires the delivered list to be an ArrayList.
            if ((tags != null) && (!tags.isEmpty())) {
                // The selection lists start empty with each view, so no chip starts selected either.
                for (Tag tag : tags) tag.setSelected(false);
                tagAdapter.setFilters(tags);
                // tagFilters must be assigned before showPreselectedTags runs, because that method
                // matches the passed names against it.
                tagFilters = (ArrayList<Tag>) tags;
                showPreselectedTags();
            }
        });
        viewModel.errorCitiesLiveData.observe(this, error -> {
        });
        viewModel.getAllCitiesLiveData().observe(this, cities -> {
            if ((cities != null) && (!cities.isEmpty())) {
                // Only the city delivery swaps the loading indicator for the filter container. Tag
                // chips stay hidden until cities arrive as well.
                binding.pbLoading.setVisibility(View.INVISIBLE);
                binding.llFiltersContainer.setVisibility(View.VISIBLE);
                for (City city : cities) city.setSelected(false);
                cityAdapter.setFilters(cities);
                cityFilters = (ArrayList<City>) cities;
                showPreselectedCities();
            }
        });
        viewModel.getResultsCountLiveData(selectedCityFiltersNames, selectedTagFiltersNames, null).observe(this, count -> {
            // Null and -1 are skipped and leave the previous count shown. Otherwise the number is
            // displayed. For example, 12 shows "12" with apply enabled, and 0 shows "0" with apply
            // disabled.
            if ((count != null) && (count != -1)) {
                binding.tvNoOfResults.setText(String.valueOf(count));
                if (count == 0) {
                    disableApplyButton();
                } else {
                    enableApplyButton();
                }
            }
        });
    }

    /**
     * For each name passed under the city key, every city with exactly that name is collected, in
     * the passed order. For example, passed "A" and "C" against cities A, B and C selects A and C.
     * The selection lists are replaced rather than added to, and the names list is rebuilt through
     * City.castToString.
     */
    private void showPreselectedCities() {
        if ((getArguments() != null) && (getArguments().containsKey(getString(R.string.city_filters_key)))) {
            ArrayList<String> passedFilters = getArguments().getStringArrayList(getString(R.string.city_filters_key));
            if ((passedFilters != null) && (!passedFilters.isEmpty())) {
                ArrayList<City> preselectedFilters = new ArrayList<>();
                for (String item : passedFilters) {
                    for (City city : cityFilters) {
                        if ((city.getName() != null) && (item.equals(city.getName()))) {
                            preselectedFilters.add(city);
                        }
                    }
                }
                cityAdapter.selectItems(preselectedFilters);
                selectedCityFilters = preselectedFilters;
                selectedCityFiltersNames = City.castToString(preselectedFilters);
                // The count is requested with the passed names as given, which can include names
                // that matched no city. selectedCityFiltersNames holds only the names that
                // matched.
                viewModel.getResultsCountLiveData(passedFilters, selectedTagFiltersNames, null);
            }
        }
    }

    /**
     * Same steps as showPreselectedCities, applied to the tag key, tagFilters, the tag adapter and
     * the tag selection lists.
     */
    private void showPreselectedTags() {
        if ((getArguments() != null) && (getArguments().containsKey(getString(R.string.tag_filters_key)))) {
            ArrayList<String> passedFilters = getArguments().getStringArrayList(getString(R.string.tag_filters_key));
            if ((passedFilters != null) && (!passedFilters.isEmpty())) {
                ArrayList<Tag> preselectedFilters = new ArrayList<>();
                for (String item : passedFilters) {
                    for (Tag tag : tagFilters) {
                        if ((tag.getName() != null) && (item.equals(tag.getName()))) {
                            preselectedFilters.add(tag);
                        }
                    }
                }
                tagAdapter.selectItems(preselectedFilters);
                selectedTagFilters = preselectedFilters;
                selectedTagFiltersNames = Tag.castToString(preselectedFilters);
                viewModel.getResultsCountLiveData(selectedCityFiltersNames, passedFilters, null);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FilterFragmentInteractionListener, or this cast throws
        // ClassCastException. The listener comes from getActivity, not from the context parameter.
        listener = (FilterFragmentInteractionListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observers were registered with the fragment as owner rather than the view's
        // lifecycle. Removing them here keeps them from firing against an old binding after the
        // view is destroyed.
        viewModel.allCitiesLiveData.removeObservers(this);
        viewModel.allTagsLiveData.removeObservers(this);
        viewModel.resultsCountLiveData.removeObservers(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after onCreateView has set binding, because every init step reads views
        // through it.
        init();
    }
}
