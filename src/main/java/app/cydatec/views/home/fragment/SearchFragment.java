/*
 * Runs an experience search for the host activity and shows the results, a loading shimmer or an
 * empty state. The host calls performSearch with a query, tag names and city names. If the view
 * does not exist yet, the search waits until onCreateView runs init. The view model carries out
 * searches and likes and reports back through LiveData observers, which switch the visible layers.
 * The host activity is cast to two listener interfaces and is told when results are empty, when
 * search should close and when an experience changed. Removable filter chips let the user narrow
 * the search again or close it.
 */
package app.cydatec.views.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.cydatec.R;
import app.cydatec.databinding.FragmentSearchBinding;
import app.cydatec.modules.Experience;
import app.cydatec.modules.Filter;
import app.cydatec.modules.Review;
import app.cydatec.modules.Tag;
import app.cydatec.modules.responses.MetaError;
import app.cydatec.utilities.Constants;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.PrefManager;
import app.cydatec.views.experienceDetails.activity.ExperienceDetailsActivity;
import app.cydatec.views.experienceExplore.activity.ExperienceExploreActivity;
import app.cydatec.views.home.VerticalSpaceItemDecoration;
import app.cydatec.views.home.adapter.ExperienceListAdapter;
import app.cydatec.views.home.adapter.HomeFilterListAdapter;
import app.cydatec.views.home.listener.FilterClickListener;
import app.cydatec.views.home.listener.SearchFragmentInteractionListener;
import app.cydatec.views.home.viewModel.SearchFragmentViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class SearchFragment extends Fragment {

    /**
     * Both listeners are the host activity, cast in onAttach; a host that does not implement these
     * interfaces makes the cast throw ClassCastException.
     */
    private FilterClickListener filterClickListener;
    private SearchFragmentInteractionListener searchFragmentInteractionListener;
    private SearchFragmentViewModel viewModel;
    private FragmentSearchBinding binding;

    private ExperienceListAdapter adapter;
    private HomeFilterListAdapter filterListAdapter;
    /**
     * Query, tags and cities are the last values passed to performSearch, and later searches reuse
     * them. The lists are the caller's own objects, so removing a chip also removes the name from
     * the caller's list.
     */
    private String queryString;
    private ArrayList<String> tagsList;
    private ArrayList<String> cityList;

    /**
     * Set when performSearch arrives before the binding exists; init then runs the pending search,
     * and submitSearch clears the flag.
     */
    private boolean shouldPerformSearchAfterInit = false;


    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * Adds the Experience with the found id in adapter of the updated list
     *
     * @param experienceId
     */
    private void addExperienceToTheUpdatedList(String experienceId) {
        // Nothing to report before the adapter is created, without a host listener, or for a null
        // id.
        if (adapter == null ||
                searchFragmentInteractionListener == null ||
                experienceId == null) {
            return;
        }

        List<Experience> experiences = adapter.getItems();

        if (experiences == null) {
            return;
        }

        // The loop does not stop at the first match, so every item with this id is reported, each
        // with the liked flag set to true.
        for (Experience experience : experiences) {
            if (experience != null && experience.getId().equals(experienceId)) {
                searchFragmentInteractionListener.addUpdatedExperience(experience, true);
            }
        }
    }

    /**
     * Resets the screen to blank, including the chip row; callers then turn the shimmer and chips
     * back on as needed.
     */
    private void hideAllOverLappingLayers() {
        binding.layoutSearchEmptyState.setVisibility(View.INVISIBLE);
        hideLoadingPlaceHolder();
        binding.rvList.setVisibility(View.INVISIBLE);
        hideFilterList();
    }

    /**
     * Uses INVISIBLE rather than GONE for the empty state, so it keeps its layout space when
     * hidden.
     */
    private void hideEmptyState() {
        binding.layoutSearchEmptyState.setVisibility(View.INVISIBLE);
        hideLoadingPlaceHolder();
        binding.rvList.setVisibility(View.VISIBLE);
    }

    private void hideFilterList() {
        binding.llSearchFiltersContainer.setVisibility(View.GONE);
    }

    private void hideLoadingPlaceHolder() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
    }

    /**
     * Order matters: the adapters must exist before listeners are attached to them and before
     * observers push results into them. The deferred search runs last so its result reaches
     * observers that are already registered.
     */
    private void init() {
        initUiComponents();
        initListeners();
        observeValues();

        if (shouldPerformSearchAfterInit)
            submitSearch();
    }

    /**
     * Methods that handles the clicks events
     */
    private void initListeners() {
        adapter.setListItemClickListener(new ExperienceListAdapter.iExperienceListItemClickListener() {
            @Override
            public void onExperience360Click(int position) {
                openExperienceVR(position);
            }

            @Override
            public void onExperienceInfoClick(int position, RoundedImageView selectedView) {
                openExperienceDetails(position, selectedView);
            }

            @Override
            public void onExperienceLikeClick(int position) {
                // The result arrives later through the like observers in observeValues, which
                // update this row.
                viewModel.likeExperience(adapter.getItemAt(position).getId());
            }
        });

        // Tapping a chip removes it, then either closes the search or searches again. Example:
        // chips "Rome" (city) and "art" (tag). Tapping "Rome" leaves one chip, removes "Rome" from
        // cityList and searches with the tag only. Tapping "art" then leaves zero chips, and the
        // host closes the search without a new query.
        filterListAdapter.setOnItemClickListener((position, title) -> {
            Timber.i("setOnItemClickListener position: %s title: %s  size: %s", position, title, filterListAdapter.getItemCount());

            if (filterListAdapter.getItemCount() > 0) {
                Timber.i("size not empty");
                filterListAdapter.removeFilter(title);
            }

            if (filterListAdapter.getItemCount() == 0) {
                Timber.i("size empty");
                if (searchFragmentInteractionListener != null) {
                    searchFragmentInteractionListener.closeSearch();
                }
            } else if (filterListAdapter.getItemCount() > 0) {
                Timber.i("size not empty");
                // A title found in cityList counts as a city and anything else as a tag, so a name
                // in both lists is removed only from the cities.
                if (cityList != null && cityList.contains(title)) {
                    Timber.i("selectedCityFiltersNames.remove");
                    cityList.remove(title);
                } else {
                    Timber.i("selectedTagFiltersNames.remove");
                    tagsList.remove(title);
                }
                // search again with the remaining filters
                binding.layoutSearchEmptyState.setVisibility(View.INVISIBLE);
                binding.rvList.setVisibility(View.INVISIBLE);
                showLoadingPlaceHolder();
                viewModel.searchExperiences(queryString, tagsList, cityList);
            }
        });

        // Clear all empties the chips only; tagsList and cityList keep their entries, and control
        // goes to the host.
        binding.tvClearAll.setOnClickListener(v -> {
            filterListAdapter.removeAllFilters();
            hideFilterList();
            if (searchFragmentInteractionListener != null) {
                searchFragmentInteractionListener.closeSearch();
            }
        });
    }

    /**
     * Method that links ui components and init them
     */
    private void initUiComponents() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ExperienceListAdapter(getContext());
        binding.rvList.setAdapter(adapter);

        binding.rvSearchFilterTags.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        filterListAdapter = new HomeFilterListAdapter();
        binding.rvSearchFilterTags.setAdapter(filterListAdapter);

        // With change animations off, updateItemAt can refresh one row, such as a new like count,
        // without the change animation running.
        if (binding.rvList.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Converts 19 dp to pixels: density 2.0 gives ceil(38.0) = 38 px, and density 1.5 gives
        // ceil(28.5) = 29 px. Without an activity the metrics keep their default density of 0, and
        // the spacing becomes 0.
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() != null && getActivity().getWindowManager() != null)
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        float logicalDensity = metrics.density;
        int padding = (int) Math.ceil(19 * logicalDensity);
        binding.rvList.addItemDecoration(new VerticalSpaceItemDecoration(padding));
    }

    private void initViewModel() {
        // Scoped to the fragment and created in onCreate, so the same view model survives while
        // the view is destroyed and rebuilt.
        viewModel = ViewModelProviders.of(this).get(SearchFragmentViewModel.class);
    }

    /**
     * Function to register a reference of each live data callback
     */
    private void observeValues() {
        // Observers are bound to the view lifecycle, so each new view registers its own without
        // keeping old ones alive. A null or empty list shows the empty state and notifies the
        // host.
        viewModel.getSearchedExperiencesLiveData().observe(getViewLifecycleOwner(), experiences -> {
            if (experiences != null) {
                if (!experiences.isEmpty()) {
                    hideEmptyState();
                    if (experiences.size() > 0) {
                        adapter.setExperiences(experiences);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showEmptyState();
                    if (searchFragmentInteractionListener != null) {
                        searchFragmentInteractionListener.onEmptyResults();
                    }
                }
            } else {
                showEmptyState();
                if (searchFragmentInteractionListener != null) {
                    searchFragmentInteractionListener.onEmptyResults();
                }
            }
        });

        // A search error is shown exactly like a search with no matches.
        viewModel.getErrorSearchedExperiencesLiveData().observe(getViewLifecycleOwner(), error -> {
            showEmptyState();
            if (searchFragmentInteractionListener != null) {
                searchFragmentInteractionListener.onEmptyResults();
            }
        });

        // pair.first is the experience id and pair.second is passed as the new like count. The id
        // is saved to preferences, then the row is marked liked with that count, then the host is
        // told.
        viewModel.getLikeExperienceLiveData().observe(getViewLifecycleOwner(), pair -> {
            if (pair != null) {
                saveLikedExperience(pair.first);
                updateLists(pair.first, true, pair.second, null, null, -1, -1);
                addExperienceToTheUpdatedList(pair.first);
            }
        });

        // The toast needs an id, an error and a message. The update with setLiked false and only
        // null or -1 values changes no field; it only re-binds the row with its current values.
        viewModel.getErrorLikeExperienceLiveData().observe(getViewLifecycleOwner(), pair -> {
            if (pair != null && pair.first != null && pair.second != null && pair.second.getMessage() != null) {
                Toast.makeText(getContext(), pair.second.getMessage(), Toast.LENGTH_SHORT).show();
                updateLists(pair.first, false, null, null, null, -1, -1);
            }
        });
    }


    private void openExperienceDetails(int position, RoundedImageView selectedView) {
        // Rows stop taking taps until onActivityResult turns them back on, which prevents a second
        // screen from opening. Request code 0 means details and 1 means explore.
        adapter.setClickable(false);
        Intent intent = new Intent(getContext(), ExperienceDetailsActivity.class);
        intent.putExtra("ExperienceImage", ViewCompat.getTransitionName(selectedView));
        intent.putExtra("Experience", adapter.getItemAt(position));
        intent.putExtra("ExperiencePosition", position);
        // The tapped image's transition name is also sent as an extra, so the details screen can
        // match the shared element.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), selectedView, ViewCompat.getTransitionName(selectedView));
        startActivityForResult(intent, 0, options.toBundle());
    }


    private void openExperienceVR(int position) {
        adapter.setClickable(false);
        Intent intent = new Intent(getContext(), ExperienceExploreActivity.class);
        intent.putExtra("Experience", adapter.getItemAt(position));
        intent.putExtra("ExperiencePosition", position);
        startActivityForResult(intent, 1);
    }

    private void saveLikedExperience(String experienceId) {
        Set<String> likedExperiences;
        // Builds a new set from the stored one, or an empty one, before adding the id. Adding an
        // id that is already present leaves the set unchanged.
        Set<String> storedLikedExperiences = PrefManager.getInstance().getPref(PrefManager.Preference.LIKED_EXPERIENCES, Set.class);
        if (storedLikedExperiences == null) {
            likedExperiences = new HashSet<>();
        } else {
            likedExperiences = new HashSet<>(storedLikedExperiences);
        }
        likedExperiences.add(experienceId);
        PrefManager.getInstance().setPref(PrefManager.Preference.LIKED_EXPERIENCES, likedExperiences);
    }

    private void showEmptyState() {
        binding.layoutSearchEmptyState.setVisibility(View.VISIBLE);
        hideLoadingPlaceHolder();
        binding.rvList.setVisibility(View.INVISIBLE);
    }

    private void showFilterList() {
        binding.llSearchFiltersContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Checks if there are any filters to be shown and display them in the filter list
     */
    private void showFiltersIfAvailable() {
        // Chips show when either list has entries, cities first as type 0, then tags as type 1.
        // Example: cities ["Rome"] and tags ["food", "art"] give Rome(0), food(1), art(1).
        if (!(tagsList == null || tagsList.isEmpty()) || !(cityList == null || cityList.isEmpty())) {
            ArrayList<Filter> filters = new ArrayList<>();

            if (cityList != null) {
                for (String city : cityList) {
                    filters.add(new Filter(city, 0, false));
                }
            }

            if (tagsList != null && !tagsList.isEmpty()) {
                for (String tag : tagsList) {
                    filters.add(new Filter(tag, 1, false));
                }
            }

            filterListAdapter.setFilters(filters);
            showFilterList();
        } else {
            hideFilterList();
        }
    }

    private void showLoadingPlaceHolder() {
        binding.shimmerViewContainer.startShimmer();
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
    }

    private void submitSearch() {
        // Clearing the flag first means a search deferred to init runs only once.
        shouldPerformSearchAfterInit = false;
        hideAllOverLappingLayers();
        showLoadingPlaceHolder();
        showFiltersIfAvailable();
        viewModel.searchExperiences(queryString, tagsList, cityList);
    }

    /**
     * Finds the first item with a matching id and does nothing if there is none. Null values and
     * -1 mean "keep as is", and setLiked can only turn liked on. Example: (id, true, 12, null,
     * null, -1, -1) marks the item liked, sets likesNo to 12 and keeps the rest.
     */
    private void updateExperienceList(String experienceId, boolean setLiked, Integer likesNo, Integer viewsNo, List<Review> reviews, int noOfReviews, int rating, ExperienceListAdapter adapter) {
        if (adapter == null) {
            return;
        }
        List<Experience> experienceList = adapter.getItems();
        int index = -1;
        for (int i = 0; i < experienceList.size(); i++) {
            if (experienceList.get(i).getId().equals(experienceId)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            Experience experience = experienceList.get(index);
            if (setLiked) {
                experience.setLocallyLiked(true);
            }
            if (likesNo != null) {
                experience.setLikesNo(likesNo);
            }
            if (viewsNo != null) {
                experience.setViewsNo(viewsNo);
            }
            if (reviews != null) {
                experience.setReviews(reviews);
            }
            if (noOfReviews != -1) {
                experience.setNoOfReviews(noOfReviews);
            }
            if (rating != -1) {
                experience.setRating(rating);
            }
            adapter.updateItemAt(experience, index);
        }
    }

    private void updateLists(String experienceId, boolean setLiked, Integer likesNo, Integer viewsNo, List<Review> reviews, int noOfReviews, int rating) {
        // The fragment has a single experience adapter, so every update goes to it.
        updateExperienceList(experienceId, setLiked, likesNo, viewsNo, reviews, noOfReviews, rating, adapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Taps are re-enabled for any returning activity, whatever its request or result code.
        adapter.setClickable(true);
        if (requestCode == 0 || requestCode == 1) {
            // The returned experience updates the local row and is passed to the host with its
            // like flag, then the explore time is updated through the child fragment manager.
            if (resultCode == Constants.RESULT_CODE_EXPERIENCE) {
                Experience updatedExperience = data.getParcelableExtra("Experience");
                boolean updatedExperienceLike = data.getBooleanExtra("Experience_LIKE", false);
                if (updatedExperience != null && updatedExperience.getId() != null) {
                    updateLists(updatedExperience.getId(), updatedExperienceLike, updatedExperience.getLikesNo(), updatedExperience.getViewsNo(), updatedExperience.getReviews(), updatedExperience.getNoOfReviews(), updatedExperience.getRating());
                    if (searchFragmentInteractionListener != null) {
                        searchFragmentInteractionListener.addUpdatedExperience(updatedExperience, updatedExperienceLike);
                    }
                }
                CustomUtility.updateExploreTime(getChildFragmentManager());
            } else if (resultCode == Constants.RESULT_CODE_TAG) {
                if (data != null) {
                    Tag tag = data.getParcelableExtra("tag");
                    if (filterClickListener != null) {
                        filterClickListener.onTagClickListener(tag);
                    }
                }
            }
        }
    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The context argument is not used; both listeners come from getActivity().
        filterClickListener = (FilterClickListener) getActivity();
        searchFragmentInteractionListener = (SearchFragmentInteractionListener) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // init runs each time a view is created, so adapters, listeners and observers are rebuilt
        // for the new binding.
        init();
        return binding.getRoot();
    }

    /**
     * Method to be called from the activity that contains this fragment
     * if a search for Experiences based on the passed parameters should be done
     *
     * @param query
     * @param tags
     * @param cities
     */

    public void performSearch(String query, ArrayList<String> tags, ArrayList<String> cities) {
        // The parameters are stored first, so a search deferred to init uses them.
        this.queryString = query;
        this.tagsList = tags;
        this.cityList = cities;

        // A null binding means the view is not created yet, so the search only sets the flag for
        // init.
        if (binding != null)
            submitSearch();
        else
            shouldPerformSearchAfterInit = true;
    }

}
