/*
 * Gives typed access to the views of R.layout.activity_contact_us_activty. These are three
 * EditText fields with label TextViews, a send container holding a ProgressBar and an ImageView,
 * phone and email detail rows, three ImageButtons, a toolbar and three plain Views. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with that same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The subclass resolves all views once and passes them to
 * the constructor, after which the final fields never change.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public abstract class ActivityContactUsActivtyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContactUsContainer;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flSendButtonContainer;

  @NonNull
  public final ImageView ivContactUsClose;

  @NonNull
  public final ImageView ivContactUsEmail;

  @NonNull
  public final ImageView ivContactUsPhone;

  @NonNull
  public final ImageButton ivFacebook;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final ImageButton ivWebsite;

  @NonNull
  public final ImageButton ivYoutube;

  @NonNull
  public final LinearLayout llBox1Container;

  @NonNull
  public final LinearLayout llBox2Container;

  @NonNull
  public final LinearLayout llEmailDetailsContainer;

  @NonNull
  public final LinearLayout llPhoneDetailsContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView staticBackground;

  /**
   * An androidx AppCompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvMessageLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * view1, view2 and view3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The twenty-seven views arrive already cast. Five are TextViews, five are ImageViews and five
   * are LinearLayouts, so swapping two arguments of the same type still compiles and attaches a
   * field to the wrong view.
   */
  protected ActivityContactUsActivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContactUsContainer, EditText etEmail, EditText etMessage,
      EditText etName, FrameLayout flSendButtonContainer, ImageView ivContactUsClose,
      ImageView ivContactUsEmail, ImageView ivContactUsPhone, ImageButton ivFacebook,
      ImageView ivSendMessage, ImageButton ivWebsite, ImageButton ivYoutube,
      LinearLayout llBox1Container, LinearLayout llBox2Container, LinearLayout llEmailDetailsContainer,
      LinearLayout llPhoneDetailsContainer, ProgressBar pbLoading, ImageView staticBackground,
      Toolbar toolbar2, TextView tvEmailAddress, TextView tvEmailLabel, TextView tvMessageLabel,
      TextView tvNameLabel, TextView tvPhoneNumber, View view1, View view2, View view3) {
    // _localFieldCount is handed to the base class as is; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContactUsContainer = clContactUsContainer;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.flSendButtonContainer = flSendButtonContainer;
    this.ivContactUsClose = ivContactUsClose;
    this.ivContactUsEmail = ivContactUsEmail;
    this.ivContactUsPhone = ivContactUsPhone;
    this.ivFacebook = ivFacebook;
    this.ivSendMessage = ivSendMessage;
    this.ivWebsite = ivWebsite;
    this.ivYoutube = ivYoutube;
    this.llBox1Container = llBox1Container;
    this.llBox2Container = llBox2Container;
    this.llEmailDetailsContainer = llEmailDetailsContainer;
    this.llPhoneDetailsContainer = llPhoneDetailsContainer;
    this.pbLoading = pbLoading;
    this.staticBackground = staticBackground;
    this.toolbar2 = toolbar2;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailLabel = tvEmailLabel;
    this.tvMessageLabel = tvMessageLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityContactUsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default component; the overloads that take an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root and this binding is still returned. With
    // false, root only supplies layout parameters, following LayoutInflater's rules.
    return (ActivityContactUsActivtyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us_activty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the root's layout_* attributes, so the caller attaches the returned root
    // view itself.
    return (ActivityContactUsActivtyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us_activty, null, false, component);
  }

  public static ActivityContactUsActivtyBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere. The view should be the root of this layout, since
    // ViewDataBinding.bind resolves the binding from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsActivtyBinding) ViewDataBinding.bind(component, view, R.layout.activity_contact_us_activty);
  }
}
