/*
 * Gives typed access to the four views of R.layout.activity_app_intro: the root LinearLayout, a
 * ViewPager, a TabLayout named pageIndicator and the tvContinue TextView. The inflate overloads
 * reach ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component. Fields are
 * final and are set once by the subclass constructor.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.cydatec.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAppIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already resolved by the subclass. The parameter order follows the field order
   * here, not the slot order used to find the views.
   */
  protected ActivityAppIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootContainer, TabLayout pageIndicator, TextView tvContinue,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootContainer = llRootContainer;
    this.pageIndicator = pageIndicator;
    this.tvContinue = tvContinue;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAppIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached and gets no parent
    // layout parameters, so the caller must attach it, for example with setContentView.
    return (ActivityAppIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_intro, null, false, component);
  }

  public static ActivityAppIntroBinding bind(@NonNull View view) {
    // Same as the deprecated overload with the default component; the view must be the root of
    // this layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppIntroBinding) ViewDataBinding.bind(component, view, R.layout.activity_app_intro);
  }
}
