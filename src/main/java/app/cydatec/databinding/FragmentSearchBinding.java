/*
 * Declares the search screen's view fields and the static methods that inflate
 * R.layout.fragment_search or bind a view already built from it. All overloads end in
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. The component defaults
 * to DataBindingUtil.getDefaultComponent(). The layout-specific subclass calls the protected
 * constructor once with the views it found.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract holder for fragment_search. The included empty state is a plain layout, so it is a
 * plain View here. No variables.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers cannot reach the views inside the empty state through this binding
   * and must look them up on it.
   */
  @NonNull
  public final View layoutSearchEmptyState;

  @NonNull
  public final LinearLayout llSearchFiltersContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearchFilterTags;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvClearAll;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored as given.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutSearchEmptyState, LinearLayout llSearchFiltersContainer, RecyclerView rvList,
      RecyclerView rvSearchFilterTags, ShimmerFrameLayout shimmerViewContainer,
      TextView tvClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchEmptyState = layoutSearchEmptyState;
    this.llSearchFiltersContainer = llSearchFiltersContainer;
    this.rvList = rvList;
    this.rvSearchFilterTags = rvSearchFilterTags;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvClearAll = tvClearAll;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the result is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_search layout, which the layout id identifies to the
    // lookup.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
