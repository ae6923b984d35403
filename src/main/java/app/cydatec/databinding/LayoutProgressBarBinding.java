/*
 * Wraps the inflated layout_progress_bar view tree so callers reach the overlay container and its
 * spinner as typed fields instead of looking them up by id. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed by R.layout.layout_progress_bar. That call builds the concrete
 * subclass, which passes the two views into the protected constructor. The shorter overloads only
 * add the default binding component before delegating.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Holder for layout_progress_bar: the overlay container (the layout root) and its spinner.
 */
public abstract class LayoutProgressBarBinding extends ViewDataBinding {
  /**
   * This is the same view as the binding's root, so showing or hiding it shows or hides the whole
   * overlay, spinner included.
   */
  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar pbLoading;

  protected LayoutProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgressBar, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgressBar = llProgressBar;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutProgressBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated tree is returned unattached, and the root's layout
    // parameters are not applied against any container.
    return (LayoutProgressBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress_bar, null, false, component);
  }

  public static LayoutProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view already inflated from this layout, then narrows it
    // to this type.
    return (LayoutProgressBarBinding)bind(component, view, R.layout.layout_progress_bar);
  }
}
