/*
 * Exposes the single filter name text view of the filter_item layout and creates or attaches the
 * binding through the data binding library; with no bound variables, the text is set on
 * tvFilterName directly.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilterName;

  /**
   * Called by the concrete subclass, which passes the text view already cast.
   */
  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterName = tvFilterName;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the filter_item layout resource.
    return (FilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_item, null, false, component);
  }

  /**
   * Wraps an already inflated filter_item view instead of creating a new one.
   */
  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterItemBinding)bind(component, view, R.layout.filter_item);
  }
}
