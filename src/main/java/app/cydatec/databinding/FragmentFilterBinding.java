/*
 * Declares the view fields of the filter layout and the static ways to get a binding for it:
 * inflating the layout with a LayoutInflater, or binding a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_filter and casts
 * the result. The forms without a component pass DataBindingUtil.getDefaultComponent(). The fields
 * are final and are set once by the constructor, which the layout-specific subclass calls with the
 * views it found.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;

/**
 * Abstract holder for fragment_filter. Its root, eddlFilterFragmentContainer, carries the bottom
 * sheet behaviour. No variables.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eddlFilterFragmentContainer;

  @NonNull
  public final ImageView ivCloseFilter;

  @NonNull
  public final LinearLayout llFiltersContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvNoOfResults;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eddlFilterFragmentContainer, ImageView ivCloseFilter,
      LinearLayout llFiltersContainer, ProgressBar pbLoading, RecyclerView rvCityList,
      RecyclerView rvTagList, TextView tvApply, TextView tvNoOfResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eddlFilterFragmentContainer = eddlFilterFragmentContainer;
    this.ivCloseFilter = ivCloseFilter;
    this.llFiltersContainer = llFiltersContainer;
    this.pbLoading = pbLoading;
    this.rvCityList = rvCityList;
    this.rvTagList = rvTagList;
    this.tvApply = tvApply;
    this.tvNoOfResults = tvNoOfResults;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout parameters from a container and is
    // not attached.
    return (FragmentFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_filter layout; the layout id tells the binding lookup
    // which class to build.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
