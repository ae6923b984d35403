/*
 * Declares the binding type for fragment_appintro_fifth_screen, exposing its ImageView. The
 * inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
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
 * Binding for the fifth app-intro page. Its views are assigned once in the constructor and never
 * reassigned.
 */
public abstract class FragmentAppintroFifthScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSittingMan;

  protected FragmentAppintroFifthScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSittingMan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSittingMan = ivSittingMan;
  }

  @NonNull
  public static FragmentAppintroFifthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroFifthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_appintro_fifth_screen and returns the binding created for
    // it, which is cast to this type.
    return (FragmentAppintroFifthScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_fifth_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppintroFifthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroFifthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached.
    return (FragmentAppintroFifthScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_fifth_screen, null, false, component);
  }

  public static FragmentAppintroFifthScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppintroFifthScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from fragment_appintro_fifth_screen for the cast to this binding type
    // to succeed.
    return (FragmentAppintroFifthScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_appintro_fifth_screen);
  }
}
