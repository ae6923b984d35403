/*
 * Gives typed access to the views of R.layout.activity_about_us, either by inflating that layout
 * or by wrapping a view tree that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * the same layout id. The shorter overloads only fill in DataBindingUtil.getDefaultComponent().
 * ActivityAboutUsBindingImpl sets the final view fields once in its constructor, so callers read
 * the views straight from the returned object.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAboutUsClose;

  @NonNull
  public final ImageView ivAboutUsImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAboutUsAppDescription;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Only subclasses build instances, and the views arrive already looked up and cast.
   * _localFieldCount goes to the base class unchanged; the shown subclass passes 0.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutUsClose, ImageView ivAboutUsImage, LinearLayout llContainer,
      ShimmerFrameLayout shimmerViewContainer, TextView tvAboutUsAppDescription,
      TextView tvPrivacyPolicy, TextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutUsClose = ivAboutUsClose;
    this.ivAboutUsImage = ivAboutUsImage;
    this.llContainer = llContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAboutUsAppDescription = tvAboutUsAppDescription;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resolves to this binding type. With attachToRoot true the
    // inflated tree is added to root. With false, root is used only for layout parameters,
    // following LayoutInflater's rules.
    return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes from the XML are not applied, so the
    // caller must attach the returned view itself.
    return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding) ViewDataBinding.bind(component, view, R.layout.activity_about_us);
  }
}
