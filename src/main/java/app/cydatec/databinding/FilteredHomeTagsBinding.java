/*
 * Declares the binding type for the filtered_home_tags layout, holding its container and title
 * views. The overloads without a component pass DataBindingUtil.getDefaultComponent() and forward
 * to the component overloads. Every inflate path ends in ViewDataBinding.inflateInternal and every
 * bind path in ViewDataBinding.bind, both with R.layout.filtered_home_tags.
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

import app.cydatec.R;

/**
 * Abstract holder for filtered_home_tags: the chip's root container and its title. No variables.
 */
public abstract class FilteredHomeTagsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final TextView tvFilterTagName;

  protected FilteredHomeTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFilterContainer, TextView tvFilterTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilterContainer = llFilterContainer;
    this.tvFilterTagName = tvFilterTagName;
  }

  @NonNull
  public static FilteredHomeTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilteredHomeTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilteredHomeTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates filtered_home_tags and returns the binding created for it, which is
    // cast to this type.
    return (FilteredHomeTagsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filtered_home_tags, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilteredHomeTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached.
    return (FilteredHomeTagsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filtered_home_tags, null, false, component);
  }

  public static FilteredHomeTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteredHomeTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from filtered_home_tags.
    return (FilteredHomeTagsBinding)bind(component, view, R.layout.filtered_home_tags);
  }
}
