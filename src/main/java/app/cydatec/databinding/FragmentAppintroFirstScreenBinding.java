/*
 * Declares the typed view holder for the fragment_appintro_first_screen layout, which exposes its
 * one background ImageView. Callers get an instance from the inflate overloads, which build the
 * view tree from that layout, or from bind, which wraps a view tree already inflated from it. Each
 * short overload supplies the default binding component and forwards to its longer form.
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
 * Binding for the first app-intro page. Its views are assigned once in the constructor and never
 * reassigned.
 */
public abstract class FragmentAppintroFirstScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  /**
   * Called from a subclass constructor with the view already found in the tree. _localFieldCount
   * goes to the base class unchanged.
   */
  protected FragmentAppintroFirstScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
  }

  @NonNull
  public static FragmentAppintroFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. A non-null root also supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppintroFirstScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_first_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppintroFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is inflated detached and without parent layout
    // parameters. The caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppintroFirstScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_first_screen, null, false, component);
  }

  public static FragmentAppintroFirstScreenBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppintroFirstScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppintroFirstScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_appintro_first_screen);
  }
}
