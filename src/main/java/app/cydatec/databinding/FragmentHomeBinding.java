/*
 * Declares the final view fields of the home screen and the static factories that inflate or bind
 * R.layout.fragment_home. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The ones without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout-specific subclass finds the views and fills
 * every field through the protected constructor.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cydatec.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of R.layout.fragment_home that have ids: the three lists, each with its label,
 * container and shimmer placeholder, under the pull-to-refresh root.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * The fields are public and final, so callers read the views directly and none change after
     * construction.
     */
    @NonNull
    public final FrameLayout flPopularListContainer;

    @NonNull
    public final FrameLayout flRecentListContainer;

    @NonNull
    public final FrameLayout flRecommendedListContainer;

    @NonNull
    public final LinearLayout llWelcomeMessage;

    @NonNull
    public final RecyclerView rvPopularList;

    @NonNull
    public final RecyclerView rvRecentList;

    @NonNull
    public final RecyclerView rvRecommendedList;

    @NonNull
    public final ShimmerFrameLayout sflPopular;

    @NonNull
    public final ShimmerFrameLayout sflRecent;

    @NonNull
    public final ShimmerFrameLayout sflRecommended;

    @NonNull
    public final SwipeRefreshLayout srlListSwipeContainer;

    @NonNull
    public final TextView tvPopularLabel;

    @NonNull
    public final TextView tvRecentLabel;

    @NonNull
    public final TextView tvRecommendedLabel;

    /**
     * Views arrive in alphabetical parameter order, so each argument must be matched to its field
     * by name, not by layout position.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
         FrameLayout flPopularListContainer, FrameLayout flRecentListContainer,
         FrameLayout flRecommendedListContainer, LinearLayout llWelcomeMessage,
         RecyclerView rvPopularList, RecyclerView rvRecentList, RecyclerView rvRecommendedList,
         ShimmerFrameLayout sflPopular, ShimmerFrameLayout sflRecent,
         ShimmerFrameLayout sflRecommended, SwipeRefreshLayout srlListSwipeContainer,
         TextView tvPopularLabel, TextView tvRecentLabel, TextView tvRecommendedLabel) {
        // _localFieldCount sets how many observable fields ViewDataBinding reserves for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.flPopularListContainer = flPopularListContainer;
        this.flRecentListContainer = flRecentListContainer;
        this.flRecommendedListContainer = flRecommendedListContainer;
        this.llWelcomeMessage = llWelcomeMessage;
        this.rvPopularList = rvPopularList;
        this.rvRecentList = rvRecentList;
        this.rvRecommendedList = rvRecommendedList;
        this.sflPopular = sflPopular;
        this.sflRecent = sflRecent;
        this.sflRecommended = sflRecommended;
        this.srlListSwipeContainer = srlListSwipeContainer;
        this.tvPopularLabel = tvPopularLabel;
        this.tvRecentLabel = tvRecentLabel;
        this.tvRecommendedLabel = tvRecommendedLabel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is generic over the binding type, so the result needs no cast here,
        // unlike in the filter and search bindings.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the binding lookup pick the implementation; view should be the root
        // of that layout.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home);
    }
}
