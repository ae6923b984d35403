/*
 * Declares the typed holder for the fragment_experience_description layout. It exposes the close
 * button and the root scroll view and keeps the last value of each of three string variables.
 * Callers push values through the abstract setters, which the subclass implements to store the
 * string and schedule a text update, and the getters return what was stored. Instances come from
 * inflate, which builds the tree from the layout, or from bind, which wraps an existing tree, and
 * the short overloads supply the default binding component.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Abstract holder for fragment_experience_description: the sheet, its close button and three
 * nullable strings (name, location, full description) that the subclass writes into text views.
 */
public abstract class FragmentExperienceDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final NestedScrollView nsvRootContainer;

  /**
   * Null until a setter runs. Only the subclass setter writes it.
   */
  protected String mExperienceName;

  protected String mExperienceLocation;

  protected String mExperienceFullDescription;

  /**
   * The three strings are not constructor arguments, so they stay null until set.
   */
  protected FragmentExperienceDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseButton, NestedScrollView nsvRootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseButton = ivCloseButton;
    this.nsvRootContainer = nsvRootContainer;
  }

  /**
   * The implementation stores the value and schedules a rebind rather than updating the view at
   * once.
   */
  public abstract void setExperienceName(@Nullable String experienceName);

  /**
   * Returns the stored value. If a rebind is still pending, this may differ from what the text
   * view shows.
   */
  @Nullable
  public String getExperienceName() {
    return mExperienceName;
  }

  public abstract void setExperienceLocation(@Nullable String experienceLocation);

  @Nullable
  public String getExperienceLocation() {
    return mExperienceLocation;
  }

  public abstract void setExperienceFullDescription(@Nullable String experienceFullDescription);

  @Nullable
  public String getExperienceFullDescription() {
    return mExperienceFullDescription;
  }

  @NonNull
  public static FragmentExperienceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExperienceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExperienceDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experience_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExperienceDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experience_description, null, false, component);
  }

  public static FragmentExperienceDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExperienceDescriptionBinding)bind(component, view, R.layout.fragment_experience_description);
  }
}
