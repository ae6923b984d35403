/*
 * Shows an experience's reviews in a bottom sheet list, loads them page by page through a view
 * model, and can scroll to and highlight one chosen review. The lifecycle callbacks run init,
 * which sets up the sheet and the adapter, reads the fragment arguments, wires the buttons,
 * subscribes to the view model's LiveData, and then attaches the pagination listener. Reviews
 * passed in the arguments are shown directly; otherwise the first page is requested. The adapter
 * calls back when it has drawn its items, and on the first such call the fragment scrolls to the
 * selected review and plays a pulse on it. Closing and opening the write-review screen are handed
 * to the host activity.
 */
package app.cydatec.views.experienceDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.BaseFragment;
import app.cydatec.R;
import app.cydatec.databinding.FragmentExperienceReviewsBinding;
import app.cydatec.modules.Experience;
import app.cydatec.modules.Review;
import app.cydatec.utilities.Constants;
import app.cydatec.utilities.CustomUtility;
import app.cydatec.utilities.EndlessRecyclerViewScrollListener;
import app.cydatec.utilities.PulseColorAnimator;
import app.cydatec.views.experienceDetails.adapter.ExperienceReviewsReviewListAdapter;
import app.cydatec.views.experienceDetails.listener.BottomSheetScrollListener;
import app.cydatec.views.experienceDetails.listener.FragmentInteractionListener;
import app.cydatec.views.experienceDetails.viewModel.ExperienceReviewsViewModel;

import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Acts as the adapter's finish-displaying listener, so the adapter drives the one-time
 * scroll-and-highlight step.
 */
public class ExperienceReviewsFragment extends BaseFragment implements ExperienceReviewsReviewListAdapter.onAdapterFinishDisplayingItemsListener {

    private FragmentExperienceReviewsBinding binding;
    private FragmentInteractionListener listener;
    private BottomSheetScrollListener bottomSheetScrollListener;
    private ExperienceReviewsViewModel viewModel;
    private ExperienceReviewsReviewListAdapter adapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    private String experienceId;

    /**
     * Limits the scroll-and-highlight step to the first time the adapter reports its items as
     * displayed.
     */
    private boolean isInitialLoad = true;
    /**
     * Index in the list of the review to scroll to and highlight; -1 means none.
     */
    private int selectedReviewPosition = -1;

    /**
     * The host activity must implement both FragmentInteractionListener and
     * BottomSheetScrollListener, or these casts throw ClassCastException.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        listener = (FragmentInteractionListener) getActivity();
        bottomSheetScrollListener = (BottomSheetScrollListener) getActivity();
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experience_reviews, container, false);
        return binding.getRoot();
    }

    /**
     * Overrides the base class's enable/disable hook; in this fragment it toggles only the
     * write-review button.
     */
    @Override
    protected void setViewsEnabled(boolean enabled) {
        binding.btnWriteReview.setEnabled(enabled);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Re-enables the views that showProgressBar disabled before hiding the loading overlay.
     */
    private void hideProgressBar(){
        enableViews();
        CustomUtility.hideProgressbar(binding.layoutProgress.pbLoading, binding.layoutProgress.llProgressBar);
    }

    /**
     * The order matters: initUiComponents creates the adapter that initDataFromArguments fills,
     * and setUpPagination reads the layout manager set in initRecyclerView.
     */
    private void init(){
        initUiComponents();
        initDataFromArguments();
        initListeners();
        observeValues();
        setUpPagination();
    }

    /**
     * When the experience id is missing, the host is asked to close, but the method keeps going,
     * so the later lookups still run with a null experienceId.
     */
    private void initDataFromArguments() {
        if(getArguments() != null){
            if(getArguments().getString(getString(R.string.experienceIDKey)) != null){
                experienceId = getArguments().getString(getString(R.string.experienceIDKey));
            }else{
                if(listener != null){
                    listener.onCloseFragment(Constants.SRC_REVIEWS_FRAGMENT);
                }
            }

            if(getArguments().getInt(getString(R.string.experienceRatingKey), -1) != -1){
                binding.srbRating.setRating(getArguments().getInt(getString(R.string.experienceRatingKey)));
            }

            if(getArguments().getInt(getString(R.string.experienceNoOfReviewsKey), -1) != -1){
                binding.setNoOfReviews(getArguments().getInt(getString(R.string.experienceNoOfReviewsKey)));
            }

            if(getArguments().getInt(getString(R.string.experienceReviewPositionKey), 0) != -1){
                selectedReviewPosition = getArguments().getInt(getString(R.string.experienceReviewPositionKey), -1);
            }

            // Reviews passed in the arguments fill the list at once; with none passed, the first
            // page is fetched, and the observers registered next still get the result, because
            // LiveData hands its latest value to new observers.
            if(getArguments().getParcelableArrayList(getString(R.string.experienceReviewsKey)) != null){
                final ArrayList<Review> reviews = getArguments().getParcelableArrayList(getString(R.string.experienceReviewsKey));
                adapter.addReviews(reviews, selectedReviewPosition);
            }else{
                showProgressBar();
                viewModel.getExperienceReviews(experienceId, Constants.FIRST_PAGE);
            }
        }else{
            if(listener != null){
                listener.onCloseFragment(Constants.SRC_REVIEWS_FRAGMENT);
            }
        }
    }

    private void initListeners() {
        // An empty click listener makes the root clickable, so taps on the sheet are consumed and
        // do not reach the views behind it.
        binding.getRoot().setOnClickListener(v -> {

        });

        binding.ivCloseButton.setOnClickListener(v -> {
            if(listener != null){
                disableViews();
                listener.onCloseFragment(Constants.SRC_REVIEWS_FRAGMENT);
            }
        });

        // Blocks a second review: Experience.isReviewedById shares state with WriteReviewFragment,
        // which marks the experience as reviewed after a successful submit.
        binding.btnWriteReview.setOnClickListener(v->{
            if(experienceId == null || Experience.isReviewedById(experienceId)){
                Snackbar.make(binding.getRoot(), R.string.experience_already_reviewed_error_message, Snackbar.LENGTH_SHORT).show();
            }else{
                if(listener != null){
                    disableViews();
                    listener.onGoToWriteReviewFragment();
                }
            }
        });
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvReviewsList.setLayoutManager(linearLayoutManager);
        binding.rvReviewsList.setHasFixedSize(true);

        adapter = new ExperienceReviewsReviewListAdapter(this);
        binding.rvReviewsList.setAdapter(adapter);
    }

    /**
     * The sheet opens expanded, can be hidden, and has a zero peek height. Any hidden or collapsed
     * state therefore means the user swiped it away, and the fragment asks the host to close it.
     */
    private void initUiComponents() {
        BottomSheetBehavior mBottomSheetBehavior = BottomSheetBehavior.from(binding.nsvRootContainer);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if(newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED){
                    if(listener != null){
                        listener.onCloseFragment(Constants.SRC_REVIEWS_FRAGMENT);
                    }
                }

                // Both expanding and dragging the sheet are reported to the host as scrolling.
                if(newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_DRAGGING){
                    if(bottomSheetScrollListener != null){
                        bottomSheetScrollListener.onScrolling();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        initRecyclerView();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ExperienceReviewsViewModel.class);
    }

    private void observeValues() {
        viewModel.getExperienceReviewLiveData().observe(getViewLifecycleOwner(), reviews -> {
            // Both a result and an error clear the progress view, the trailing loading row and the
            // pagination loading flag (here only on a non-null result, even when that page is
            // empty).
            hideProgressBar();
            adapter.removeLoading();

            if(reviews != null){
                if(reviews.size() > 0){
                    adapter.addReviews(reviews);
                }

                if(endlessRecyclerViewScrollListener != null){
                    endlessRecyclerViewScrollListener.setIsloading(false);
                }
            }
        });

        viewModel.getErrorExperienceReviewLiveData().observe(getViewLifecycleOwner(), error -> {
            hideProgressBar();
            adapter.removeLoading();

            if(endlessRecyclerViewScrollListener != null){
                endlessRecyclerViewScrollListener.setIsloading(false);
            }

            if(error != null){
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Passes the server's last page to the pagination listener and stops further loading once
        // they match. For example, currentPage 3 with lastPage 3 sets noMoreData.
        viewModel.getExperienceReviewsPaginationLiveData().observe(getViewLifecycleOwner(), pagination -> {
            if(pagination != null){
                Timber.i("currentPage: %s, LastPage: %s", pagination.getCurrentPage(), pagination.getLastPage());
                if(endlessRecyclerViewScrollListener != null){
                    endlessRecyclerViewScrollListener.setLastPage(pagination.getLastPage());
                    if(pagination.getCurrentPage() == pagination.getLastPage()){
                        endlessRecyclerViewScrollListener.setNoMoreData(true);
                    }
                }
            }
        });
    }

    /**
     * Smooth-scrolls so that the target item ends up at the top of the visible list, not just
     * anywhere on screen. Nothing happens when the fragment is detached or the list has no layout
     * manager.
     */
    private void scrollToPositionIn(RecyclerView recyclerView, final int position){
        if(getContext() != null && recyclerView.getLayoutManager() != null) {
            RecyclerView.SmoothScroller smoothScroller =
                    new LinearSmoothScroller(getContext()) {

                        // Snap preference: -1 aligns the target item with the start
                        @Override
                        protected int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };

            smoothScroller.setTargetPosition(position);
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    private void setUpPagination() {
        // The listener is created after the first request has been made, so the first page is
        // never requested through onLoadMore.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) binding.rvReviewsList.getLayoutManager(), 5, true) {
            @Override
            public void onLoadMore(int page) {
                endlessRecyclerViewScrollListener.setIsloading(true);
                adapter.addLoading();
                viewModel.getExperienceReviews(experienceId, page);
            }
        };
        binding.rvReviewsList.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    //UI Functions

    private void showProgressBar(){
        disableViews();
        if(getActivity() != null){
            CustomUtility.showProgressbar(getActivity(), binding.flListContainer, binding.layoutProgress.pbLoading, binding.layoutProgress.llProgressBar);
        }
    }

    /**
     * Installs a one-shot scroll listener that keeps nudging the list toward
     * selectedReviewPosition until the review is on screen, then pulses it.
     */
    private void waitForScrollToPositionAndAnimate(){
        binding.rvReviewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() == null) return;
                int firstCompletelyVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                // The target row may not have been laid out when the scroll began, so the smooth
                // scroll is started again while the row is still at or below the last visible
                // position. For example, with the selected review at 7 and rows 0 to 4 visible,
                // the list scrolls again.
                if (lastVisibleItemPosition <= selectedReviewPosition) {
                    scrollToPositionIn(recyclerView, selectedReviewPosition);
                }

                // The pulse plays only when the selected position lies between the first fully
                // visible row and the last visible row, for example with the selection at 7 and
                // rows 7 to 11 shown.
                if (firstCompletelyVisibleItemPosition <= selectedReviewPosition && lastVisibleItemPosition >= selectedReviewPosition) {
                    final RecyclerView.ViewHolder viewHolderForLayoutPosition = binding.rvReviewsList.findViewHolderForLayoutPosition(selectedReviewPosition);
                    if(viewHolderForLayoutPosition == null){
                        return;
                    }

                    // The listener stays attached until the holder is a ReviewHolder; it is then
                    // removed so the pulse (200 ms delay, 1400 ms long) plays only once.
                    if(viewHolderForLayoutPosition instanceof ExperienceReviewsReviewListAdapter.ReviewHolder){
                        binding.rvReviewsList.removeOnScrollListener(this);

                        YoYo.with(new PulseColorAnimator())
                                .delay(200)
                                .duration(1400)
                                .playOn(((ExperienceReviewsReviewListAdapter.ReviewHolder) viewHolderForLayoutPosition).binding.getRoot());
                    }
                }
            }
        });
    }

    @Override
    public void onFinishDisplayingItems() {
        Timber.i("onFinishDisplayingItems %s", isInitialLoad);
        // The adapter may report more than once; only the first report counts, and the flag is
        // cleared before the range checks, so an out-of-range position is never retried.
        if(isInitialLoad){
            isInitialLoad = false;
            if(selectedReviewPosition < 0 || binding.rvReviewsList.getAdapter() == null || selectedReviewPosition >= binding.rvReviewsList.getAdapter().getItemCount() || getContext() == null){
                return;
            }

            // The scroll listener is added before the scroll starts, so it sees the scroll's first
            // onScrolled events.
            waitForScrollToPositionAndAnimate();
            scrollToPositionIn(binding.rvReviewsList, selectedReviewPosition);
        }
    }
}
