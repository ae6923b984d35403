/*
 * Shows three lists of experiences (recommended, popular, recent) on the home screen, each filled
 * from the view model's live data, with shimmer placeholders until the first data arrives.
 * onCreate builds the view model, and onCreateView inflates the binding and runs init, which sets
 * up the lists, the refresh gesture and the observers, then requests the first page of each list.
 * A tap on an item does one of two things: it opens a details or explore activity (request code 0
 * or 1), with all lists disabled until onActivityResult re-enables them and merges back the
 * returned changes, or it asks the view model for a like. A like result is stored in preferences
 * and merged into every adapter through updateLists, matched by experience id. The host activity
 * must implement both FilterClickListener and ListItemClickListener, because onAttach casts it to
 * each.
 */
package app.cydatec.views.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.cydatec.R;
import app.cydatec.databinding.FragmentHomeBinding;
import app.cydatec.modules.Experience;
import app.cydatec.modules.Review;
import app.cydatec.modules.Tag;
import app.cydatec.utilities.Constants;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.PrefManager;
import app.cydatec.views.experienceDetails.activity.ExperienceDetailsActivity;
import app.cydatec.views.experienceExplore.activity.ExperienceExploreActivity;
import app.cydatec.views.home.HorizontalSpaceItemDecoration;
import app.cydatec.views.home.VerticalSpaceItemDecoration;
import app.cydatec.views.home.adapter.ExperienceListAdapter;
import app.cydatec.views.home.listener.FilterClickListener;
import app.cydatec.views.home.listener.ListItemClickListener;
import app.cydatec.views.home.viewModel.HomeViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class HomeFragment extends Fragment
{
    /**
     * Holds the three adapters of the current view, so updateLists can reach an experience in
     * whichever lists show it.
     */
    private ArrayList<ExperienceListAdapter> adapterList   = new ArrayList<>();
    private FragmentHomeBinding binding;
    private FilterClickListener listener;
    private ListItemClickListener listItemClickListener;
    private HomeViewModel        viewModel;

    /**
     * Builds a listener tied to one adapter, so a view position is resolved against that adapter's
     * own items. After each action the host activity is also told that an item was clicked.
     */
    private ExperienceListAdapter.iExperienceListItemClickListener getListItemClickListener(ExperienceListAdapter adapter){
        return new ExperienceListAdapter.iExperienceListItemClickListener()
        {
            @Override
            public void onExperience360Click(int viewPosition)
            {
                openExperienceVR(adapter,viewPosition);
                if(listItemClickListener != null)
                    listItemClickListener.onListItemClick();
            }

            @Override
            public void onExperienceInfoClick(int viewPosition, RoundedImageView imageView)
            {
                openExperienceDetails(adapter ,viewPosition, imageView);
                if(listItemClickListener != null)
                    listItemClickListener.onListItemClick();
            }

            @Override
            public void onExperienceLikeClick(int viewPosition)
            {
                // This only sends the request. The adapter item changes later, when the like live
                // data (or its error) answers with the experience id.
                viewModel.likeExperience(adapter.getItemAt(viewPosition).getId());
                if(listItemClickListener != null)
                    listItemClickListener.onListItemClick();
            }
        };
    }

    /**
     * Only a visible shimmer is stopped and hidden, so later emissions for the same list, such as
     * after a refresh, skip this step.
     */
    private void hideListPlaceHolder(ShimmerFrameLayout shimmerLayout) {

        if(shimmerLayout.getVisibility() == View.VISIBLE) {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Every step here uses binding, so this must run after the layout is inflated. All three lists
     * start from Constants.FIRST_PAGE.
     */
    private void init()
    {
        initUiComponents();
        initListeners();
        observeValues();
        // Brings back any section that an earlier empty result hid.
        showListsContainers();
        viewModel.getAllRecommendedExperiences(Constants.FIRST_PAGE);
        viewModel.getAllPopularExperiences(Constants.FIRST_PAGE);
        viewModel.getAllRecentExperiences(Constants.FIRST_PAGE);
    }

    private void initListeners()
    {
        // A pull re-shows every section and reloads the first page of all three lists. Each data
        // and error observer stops the spinner, so it stops at the first answer even while the
        // other two lists are still loading.
        binding.srlListSwipeContainer.setOnRefreshListener(() -> {
            showListsContainers();
            viewModel.getAllRecommendedExperiences(Constants.FIRST_PAGE);
            viewModel.getAllPopularExperiences(Constants.FIRST_PAGE);
            viewModel.getAllRecentExperiences(Constants.FIRST_PAGE);
        });
    }

    private void initUiComponents()
    {
        // Any stored value hides the welcome message, so it appears only while FIRST_HOME_LAUNCH
        // is unset. Storing false right away keeps it hidden for every later view.
        if(PrefManager.getInstance().getPref(PrefManager.Preference.FIRST_HOME_LAUNCH) == null){
            binding.llWelcomeMessage.setVisibility(View.VISIBLE);
            PrefManager.getInstance().setPref(PrefManager.Preference.FIRST_HOME_LAUNCH,false);
        }
        binding.srlListSwipeContainer.setColorSchemeResources(R.color.colorPrimary);
        binding.rvRecommendedList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPopularList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvRecentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Change animations are turned off so that updateItemAt redraws an item in place, without
        // the change animation.
        if (binding.rvRecommendedList.getItemAnimator() != null)
            ((SimpleItemAnimator) binding.rvRecommendedList.getItemAnimator()).setSupportsChangeAnimations(false);
        if (binding.rvPopularList.getItemAnimator() != null)
            ((SimpleItemAnimator) binding.rvPopularList.getItemAnimator()).setSupportsChangeAnimations(false);
        if (binding.rvRecentList.getItemAnimator() != null)
            ((SimpleItemAnimator) binding.rvRecentList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Without an activity or window manager, the fields of a new DisplayMetrics stay zero, so
        // every spacing computed below becomes 0 px.
        DisplayMetrics metrics = new DisplayMetrics();
        if(getActivity() != null && getActivity().getWindowManager() != null)
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float  logicalDensity = metrics.density;
        binding.rvRecommendedList.setHasFixedSize(true);
        binding.rvPopularList.setHasFixedSize(true);
        // Converts dp to px by rounding up. For example, at density 2.75, 8 dp gives ceil(22.0) =
        // 22 px and 19 dp gives ceil(52.25) = 53 px.
        binding.rvPopularList.addItemDecoration(new HorizontalSpaceItemDecoration((int) Math.ceil(8*logicalDensity), (int) Math.ceil(19*logicalDensity)));
        binding.rvRecommendedList.addItemDecoration(new HorizontalSpaceItemDecoration((int) Math.ceil(8*logicalDensity), (int) Math.ceil(19*logicalDensity)));
        binding.rvRecentList.addItemDecoration(new VerticalSpaceItemDecoration((int) Math.ceil(19*logicalDensity)));
        // Each list gets its own new adapter every time the view is created, so none of the items
        // shown in the previous view carry over.
        binding.rvRecommendedList.setAdapter(new ExperienceListAdapter(getContext()));
        binding.rvRecentList.setAdapter(new ExperienceListAdapter(getContext()));
        binding.rvPopularList.setAdapter(new ExperienceListAdapter(getContext()));
        // The order is recommended, recent, popular. updateLists visits the adapters in this
        // order. Adapters of an earlier view of this fragment are dropped.
        adapterList.clear();
        adapterList.add((ExperienceListAdapter) binding.rvRecommendedList.getAdapter());
        adapterList.add((ExperienceListAdapter) binding.rvRecentList.getAdapter());
        adapterList.add((ExperienceListAdapter) binding.rvPopularList.getAdapter());
        for(ExperienceListAdapter adapter: adapterList)
            adapter.setListItemClickListener(getListItemClickListener(adapter));
    }

    private void initViewModel()
    {
        // Scoped to the fragment, not the view, so the view model and its data outlive view
        // re-creation. It is created in onCreate, before onCreateView needs it.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    private void observeValues()
    {
        // The observers are bound to the view's lifecycle and are dropped when the view is
        // destroyed, so a re-created view does not get doubled callbacks.
        viewModel.getAllRecommendedExperiencesLiveData().observe(getViewLifecycleOwner(), experienceList -> {
            binding.srlListSwipeContainer.setRefreshing(false);
            // A non-empty list fills the adapter, replaces the shimmer with the list and makes
            // items clickable again. An empty list hides the label and container of the section
            // until showListsContainers runs on refresh or on a new view.
            if(experienceList.size() > 0) {
                ((ExperienceListAdapter) binding.rvRecommendedList.getAdapter()).setExperiences(experienceList);
                hideListPlaceHolder(binding.sflRecommended);
                binding.rvRecommendedList.setVisibility(View.VISIBLE);
                ((ExperienceListAdapter) binding.rvRecommendedList.getAdapter()).setClickable(true);
            }else{
                binding.tvRecommendedLabel.setVisibility(View.GONE);
                binding.flRecommendedListContainer.setVisibility(View.GONE);
            }
        });
        // An error only stops the spinner. The section keeps its shimmer or its previous items.
        viewModel.getErrorRecommendedLiveData().observe(getViewLifecycleOwner(), error -> binding.srlListSwipeContainer.setRefreshing(false));
        // Same handling as the recommended list, applied to the vertical recent list.
        viewModel.getAllRecentExperiencesLiveData().observe(getViewLifecycleOwner(), experienceList -> {
            binding.srlListSwipeContainer.setRefreshing(false);
            if(experienceList.size() > 0) {
                ((ExperienceListAdapter) binding.rvRecentList.getAdapter()).setExperiences(experienceList);
                hideListPlaceHolder(binding.sflRecent);
                binding.rvRecentList.setVisibility(View.VISIBLE);
                ((ExperienceListAdapter) binding.rvRecentList.getAdapter()).setClickable(true);
            }else{
                binding.tvRecentLabel.setVisibility(View.GONE);
                binding.flRecentListContainer.setVisibility(View.GONE);
            }
        });
        viewModel.getErrorRecentLiveData().observe(getViewLifecycleOwner(), error -> binding.srlListSwipeContainer.setRefreshing(false));
        // Same handling again, for the popular list.
        viewModel.getAllPopularExperiencesLiveData().observe(getViewLifecycleOwner(), experienceList -> {
            binding.srlListSwipeContainer.setRefreshing(false);
            if(experienceList.size() > 0) {
                ((ExperienceListAdapter) binding.rvPopularList.getAdapter()).setExperiences(experienceList);
                hideListPlaceHolder(binding.sflPopular);
                binding.rvPopularList.setVisibility(View.VISIBLE);
                ((ExperienceListAdapter) binding.rvPopularList.getAdapter()).setClickable(true);
            }else{
                binding.tvPopularLabel.setVisibility(View.GONE);
                binding.flPopularListContainer.setVisibility(View.GONE);
            }
        });
        viewModel.getErrorPopularLiveData().observe(getViewLifecycleOwner(), error -> binding.srlListSwipeContainer.setRefreshing(false));
        // first is the experience id and second the new like count. The id is saved, and each
        // adapter holding it marks the item as locally liked and sets its likes. Null and -1 leave
        // views, reviews, review count and rating unchanged.
        viewModel.getLikeExperienceLiveData().observe(getViewLifecycleOwner(), likeValues -> {
            if (likeValues != null)
            {
                saveLikedExperience(likeValues.first);
                updateLists(likeValues.first, true, likeValues.second, null, null, -1, -1);
            }
        });
        // The message is shown only when the id, the error and its message are all present.
        // Passing false with every other value null or -1 changes no field (false never clears a
        // local like), but the matching item is still redrawn.
        viewModel.getErrorLikeExperienceLiveData().observe(getViewLifecycleOwner(), errorValues->{
            if (errorValues != null && errorValues.first != null && errorValues.second != null && errorValues.second.getMessage() != null)
            {
                Toast.makeText(getContext(), errorValues.second.getMessage(), Toast.LENGTH_SHORT).show();
                updateLists(errorValues.first, false, null,null, null, -1, -1);
            }
        });
    }

    /**
     * All lists are disabled before launch so a second tap cannot start another activity. The
     * image's transition name is sent as an extra and also used as the shared-element name, and
     * request code 0 routes the result to onActivityResult.
     */
    private void openExperienceDetails(ExperienceListAdapter adapter, int viewPosition, RoundedImageView imageView)
    {
        disableLists();
        Intent experienceDetailsIntent = new Intent(getContext(), ExperienceDetailsActivity.class);
        experienceDetailsIntent.putExtra("ExperienceImage",ViewCompat.getTransitionName(imageView));
        experienceDetailsIntent.putExtra("Experience",adapter.getItemAt(viewPosition));
        experienceDetailsIntent.putExtra("ExperiencePosition",viewPosition);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation
                (getActivity(), imageView, ViewCompat.getTransitionName(imageView));
        startActivityForResult(experienceDetailsIntent, 0, options.toBundle());
    }

    /**
     * Same flow as the details screen, without a shared-element transition, under request code 1.
     */
    private void openExperienceVR(ExperienceListAdapter adapter, int viewPosition)
    {
        disableLists();
        Intent vrIntent = new Intent(getContext(), ExperienceExploreActivity.class);
        vrIntent.putExtra("Experience",adapter.getItemAt(viewPosition));
        vrIntent.putExtra("ExperiencePosition",viewPosition);
        startActivityForResult(vrIntent, 1);
    }
    /**
     * The stored set is copied into a new HashSet before adding, so the instance returned by
     * PrefManager is never changed in place. Adding an id that is already present leaves the set
     * as it was.
     */
    private void saveLikedExperience(String experienceId)
    {
        Set<String> likedExperiences = PrefManager.getInstance().getPref(PrefManager.Preference.LIKED_EXPERIENCES, Set.class);
        if (likedExperiences == null)
            likedExperiences = new HashSet<>();
        else
            likedExperiences = new HashSet<>(likedExperiences);
        likedExperiences.add(experienceId);
        PrefManager.getInstance().setPref(PrefManager.Preference.LIKED_EXPERIENCES,likedExperiences);
    }

    private void showListsContainers()
    {
        binding.tvRecommendedLabel.setVisibility(View.VISIBLE);
        binding.flRecommendedListContainer.setVisibility(View.VISIBLE);
        binding.tvRecentLabel.setVisibility(View.VISIBLE);
        binding.flRecentListContainer.setVisibility(View.VISIBLE);
        binding.tvPopularLabel.setVisibility(View.VISIBLE);
        binding.flPopularListContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the first item whose id equals experienceId by linear search, and does nothing if none
     * matches. Null values and -1 mean "leave unchanged", and the like flag can only be set, never
     * cleared. For example, ("abc", true, 12, null, null, -1, -1) marks "abc" as liked with 12
     * likes and keeps its views, reviews, review count and rating.
     */
    private void updateExperienceList(String experienceId, boolean cachedLikeExperience, Integer likesNo, Integer viewsNo, List<Review> reviews, int noOfReviews, int rating, ExperienceListAdapter adapter)
    {
        if (adapter == null) return;
        int position = -1;
        List<Experience> experienceList = adapter.getItems();
        for(int index = 0; index < experienceList.size(); index++){
            if(experienceList.get(index).getId().equals(experienceId)){
                position = index;
                break;
            }
        }
        if (position != -1)
        {
            Experience experience = experienceList.get(position);
            if (cachedLikeExperience)
                experience.setLocallyLiked(true);
            if (likesNo != null)
                experience.setLikesNo(likesNo);
            if (viewsNo != null)
                experience.setViewsNo(viewsNo);
            if (reviews != null)
                experience.setReviews(reviews);
            if (noOfReviews != -1)
                experience.setNoOfReviews(noOfReviews);
            if (rating != -1)
                experience.setRating(rating);
            // The item is redrawn at its position even when no field was changed.
            adapter.updateItemAt(experience, position);
        }
    }


    private void updateLists(String experienceId, boolean cachedLikedExperience, Integer likesNo, Integer viewsNo, List<Review> reviews, int noOfReviews, int rating)
    {
        // The same experience can appear in several lists, so every adapter is searched and
        // updated on its own.
        if (adapterList == null) return;
        for (ExperienceListAdapter adapter : adapterList)
            updateExperienceList(experienceId, cachedLikedExperience, likesNo, viewsNo, reviews, noOfReviews, rating, adapter);
    }

    /**
     * Public so the host can call it, and it does nothing before a view has been created.
     */
    public void disableLists(){
        if(binding == null)
            return;
        if(binding.rvRecommendedList.getAdapter() != null)
            ((ExperienceListAdapter)binding.rvRecommendedList.getAdapter()).setClickable(false);
        if(binding.rvRecentList.getAdapter() != null)
            ((ExperienceListAdapter)binding.rvRecentList.getAdapter()).setClickable(false);
        if(binding.rvPopularList.getAdapter() != null)
            ((ExperienceListAdapter)binding.rvPopularList.getAdapter()).setClickable(false);
    }

    public void enableLists(){
        if(binding == null)
            return;
        if(binding.rvRecommendedList.getAdapter() != null)
            ((ExperienceListAdapter)binding.rvRecommendedList.getAdapter()).setClickable(true);
        if(binding.rvRecentList.getAdapter() != null)
            ((ExperienceListAdapter)binding.rvRecentList.getAdapter()).setClickable(true);
        if(binding.rvPopularList.getAdapter() != null)
            ((ExperienceListAdapter)binding.rvPopularList.getAdapter()).setClickable(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the result code is checked, so the lists become clickable again after a
        // cancel or any other result.
        enableLists();
        // Request codes 0 (details) and 1 (explore) are handled the same way. Any other code only
        // re-enables the lists.
        switch (requestCode){
            case 1:
            case 0:
                if (resultCode == Constants.RESULT_CODE_EXPERIENCE) {
                    // The returned experience's likes, views, reviews, review count and rating
                    // overwrite the cached copy in every list, and its like flag is applied only
                    // when true.
                    Experience experience = data.getParcelableExtra("Experience");
                    boolean cachedLikedExperience = data.getBooleanExtra("Experience_LIKE",false);
                    if (experience != null && experience.getId() != null)
                        updateLists(experience.getId(), cachedLikedExperience, experience.getLikesNo(),  experience.getViewsNo(), experience.getReviews(), experience.getNoOfReviews(), experience.getRating());
                    // Called only when an experience result comes back, with this fragment's child
                    // fragment manager.
                    CustomUtility.updateExploreTime(getChildFragmentManager());
                }else if (resultCode == Constants.RESULT_CODE_TAG && data != null){
                    //From Filtering
                    Tag tag = data.getParcelableExtra("tag");
                    // A tag result from filtering is forwarded to the host activity. The tag may
                    // be null if the extra is missing.
                    if(listener != null)
                        listener.onTagClickListener(tag);
                }
                break;

        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host activity lacks either interface. The
        // activity is used here, not the context argument.
        listener = (FilterClickListener) getActivity();
        listItemClickListener = (ListItemClickListener) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The view is not attached to container here, because the fragment framework adds the
        // returned root itself. init runs on every view creation, rebuilding the adapters,
        // decorations and observers for the new binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        init();
        return binding.getRoot();
    }

    /**
     * Merges search results into the home lists. Null entries and entries without an id are
     * skipped, and each entry's own local like flag is passed on, so only true marks an item as
     * liked.
     */
    public void updateListsFromSearch(ArrayList<Experience> experiences){
        if(experiences == null)
            return;
        for(Experience experience : experiences)
            if(experience != null && experience.getId() != null)
                updateLists(experience.getId(), experience.isLocallyLiked(), experience.getLikesNo(), experience.getViewsNo(), experience.getReviews(), experience.getNoOfReviews(), experience.getRating());
    }
}
