/*
 * Declares the typed view holder for the fragment_appintro_fourth_screen layout, which exposes
 * four ImageViews: the background, the phone screen and the filled and outlined like icons.
 * Instances come from the inflate overloads, which build the view tree from that layout, or from
 * bind, which wraps a tree already inflated from it. Each short overload supplies the default
 * binding component and forwards to its longer form.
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
 * Binding for the fourth app-intro page. Its views are assigned once in the constructor and never
 * reassigned.
 */
public abstract class FragmentAppintroFourthScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeOutline;

  @NonNull
  public final ImageView ivPhoneScreen;

  /**
   * A subclass passes the four views in this parameter order, which need not match the order of
   * their slots in the found-view array.
   */
  protected FragmentAppintroFourthScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivLike, ImageView ivLikeOutline, ImageView ivPhoneScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivLike = ivLike;
    this.ivLikeOutline = ivLikeOutline;
    this.ivPhoneScreen = ivPhoneScreen;
  }

  @NonNull
  public static FragmentAppintroFourthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. A non-null root also supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroFourthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppintroFourthScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_fourth_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppintroFourthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroFourthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppintroFourthScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_fourth_screen, null, false, component);
  }

  public static FragmentAppintroFourthScreenBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppintroFourthScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppintroFourthScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_appintro_fourth_screen);
  }
}
