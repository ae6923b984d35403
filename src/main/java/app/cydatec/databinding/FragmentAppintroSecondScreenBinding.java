/*
 * Declares the typed view holder for the fragment_appintro_second_screen layout: a background
 * image, an info image, two phone-screen images and a CustomNestedScrollView container. Instances
 * come from the inflate overloads, which build the tree from that layout, or from bind, which
 * wraps a tree already inflated from it. Each short overload supplies the default binding
 * component and forwards to its longer form.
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
import app.cydatec.customviews.CustomNestedScrollView;

/**
 * Binding for the second app-intro page. Its views are assigned once in the constructor and never
 * reassigned.
 */
public abstract class FragmentAppintroSecondScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPhoneScreen1;

  @NonNull
  public final ImageView ivPhoneScreen2;

  /**
   * Typed as the app's own scroll view class, so the layout must declare that class for this id.
   */
  @NonNull
  public final CustomNestedScrollView nsvScreenshotContainer;

  /**
   * All five views are stored once as final fields before the subclass constructor body runs.
   */
  protected FragmentAppintroSecondScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivInfo, ImageView ivPhoneScreen1, ImageView ivPhoneScreen2, CustomNestedScrollView nsvScreenshotContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivInfo = ivInfo;
    this.ivPhoneScreen1 = ivPhoneScreen1;
    this.ivPhoneScreen2 = ivPhoneScreen2;
    this.nsvScreenshotContainer = nsvScreenshotContainer;
  }

  @NonNull
  public static FragmentAppintroSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout parameters, and attachToRoot decides whether the tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppintroSecondScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_second_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppintroSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return (FragmentAppintroSecondScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_second_screen, null, false, component);
  }

  public static FragmentAppintroSecondScreenBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppintroSecondScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppintroSecondScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_appintro_second_screen);
  }
}
