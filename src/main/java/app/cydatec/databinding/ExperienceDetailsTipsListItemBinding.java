/*
 * Describes the tips list item layout: a typed reference to its icon image view and the value
 * string that a subclass binds into the layout. setValue is abstract, and getValue returns the
 * last stored value. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated overloads that pass the tips layout resource to
 * ViewDataBinding.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public abstract class ExperienceDetailsTipsListItemBinding extends ViewDataBinding {
  /**
   * Located by id only; the value variable does not write into it.
   */
  @NonNull
  public final ImageView ivTipIcon;

  /**
   * Last string given to setValue; null until a value is set.
   */
  protected String value;

  protected ExperienceDetailsTipsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipIcon = ivTipIcon;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return value;
  }

  @NonNull
  public static ExperienceDetailsTipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceDetailsTipsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExperienceDetailsTipsListItemBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExperienceDetailsTipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ExperienceDetailsTipsListItemBinding>inflateInternal(inflater, R.layout.experience_details_tips_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExperienceDetailsTipsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<ExperienceDetailsTipsListItemBinding>inflateInternal(inflater, R.layout.experience_details_tips_list_item, null, false, component);
  }

  @Deprecated
  public static ExperienceDetailsTipsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ExperienceDetailsTipsListItemBinding)bind(component, view, R.layout.experience_details_tips_list_item);
  }
}
