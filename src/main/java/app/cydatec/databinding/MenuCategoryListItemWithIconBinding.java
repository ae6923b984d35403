/*
 * Typed access to the menu category row that carries a tick icon; the row has one bound input, the
 * value string. The static inflate and bind overloads all resolve to a ViewDataBinding call keyed
 * by R.layout.menu_category_list_item_with_icon. That call builds the subclass, which hands the
 * tick into the protected constructor. Callers then use setValue for the text and the icTick field
 * directly for the icon.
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

/**
 * Binding for R.layout.menu_category_list_item_with_icon. The value variable fills the row's text
 * view, which is not exposed as a field; the tick icon is.
 */
public abstract class MenuCategoryListItemWithIconBinding extends ViewDataBinding {
  /**
   * Found by its view id; no binding expression drives it, so its visibility and image are left to
   * the caller.
   */
  @NonNull
  public final ImageView icTick;

  /**
   * Holds the last string given to setValue; it is read in the binding pass and is null until set.
   */
  protected String value;

  protected MenuCategoryListItemWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTick = icTick;
  }

  /**
   * The text updates on the next binding pass, not during this call.
   */
  public abstract void setValue(@Nullable String value);

  @NonNull
  public static MenuCategoryListItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuCategoryListItemWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuCategoryListItemWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuCategoryListItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuCategoryListItemWithIconBinding>inflateInternal(inflater, R.layout.menu_category_list_item_with_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuCategoryListItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is returned unattached and its root layout parameters are not
    // applied.
    return ViewDataBinding.<MenuCategoryListItemWithIconBinding>inflateInternal(inflater, R.layout.menu_category_list_item_with_icon, null, false, component);
  }

  @Deprecated
  public static MenuCategoryListItemWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for a view of this layout and narrows it to this type.
    return (MenuCategoryListItemWithIconBinding)bind(component, view, R.layout.menu_category_list_item_with_icon);
  }
}
