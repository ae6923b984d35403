/*
 * Declares the typed view holder for the fragment_appintro_third_screen layout: a device-frame
 * FrameLayout and three ImageViews for the background, the phone screen and iv360Experience.
 * Instances come from the inflate overloads, which build the tree from that layout, or from bind,
 * which wraps a tree already inflated from it. Each short overload supplies the default binding
 * component and forwards to its longer form.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Binding for the third app-intro page. Its views are assigned once in the constructor and never
 * reassigned.
 */
public abstract class FragmentAppintroThirdScreenBinding extends ViewDataBinding {
  /**
   * This is the only field that is a container rather than an ImageView.
   */
  @NonNull
  public final FrameLayout flDeviceFrame;

  @NonNull
  public final ImageView iv360Experience;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivPhoneScreen;

  /**
   * The subclass finds and casts the views before passing them in, and they are stored once as
   * final fields.
   */
  protected FragmentAppintroThirdScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDeviceFrame, ImageView iv360Experience, ImageView ivBackground, ImageView ivPhoneScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDeviceFrame = flDeviceFrame;
    this.iv360Experience = iv360Experience;
    this.ivBackground = ivBackground;
    this.ivPhoneScreen = ivPhoneScreen;
  }

  @NonNull
  public static FragmentAppintroThirdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root. A non-null root also supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroThirdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppintroThirdScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_third_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppintroThirdScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppintroThirdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppintroThirdScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appintro_third_screen, null, false, component);
  }

  public static FragmentAppintroThirdScreenBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppintroThirdScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppintroThirdScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_appintro_third_screen);
  }
}
