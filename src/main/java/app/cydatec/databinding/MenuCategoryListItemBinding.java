/*
 * Typed access to the menu category row layout, whose only bound input is the value string.
 * Callers inflate or bind through the static overloads, each of which resolves to a
 * ViewDataBinding call keyed by R.layout.menu_category_list_item. They then call setValue, whose
 * implementation stores the string in value and schedules the text update. No views are kept as
 * fields here, so the subclass holds its own references to them.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Binding for R.layout.menu_category_list_item. The value variable fills the row's text view,
 * which is not exposed as a field.
 */
public abstract class MenuCategoryListItemBinding extends ViewDataBinding {

  /**
   * Holds the last string passed to setValue; it is read during the binding pass and is null until
   * set.
   */
  protected String value;

  protected MenuCategoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the string and marks it dirty; the text view changes only when the next binding pass
   * runs, not during this call.
   */
  public abstract void setValue(@Nullable String value);

  @NonNull
  public static MenuCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuCategoryListItemBinding>inflateInternal(inflater, R.layout.menu_category_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is returned unattached and its root layout parameters are not
    // applied against any container.
    return ViewDataBinding.<MenuCategoryListItemBinding>inflateInternal(inflater, R.layout.menu_category_list_item, null, false, component);
  }

  @Deprecated
  public static MenuCategoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for a view inflated from this layout and narrows it to this
    // type.
    return (MenuCategoryListItemBinding)bind(component, view, R.layout.menu_category_list_item);
  }
}
