/*
 * Holds typed references to the two text views of the opening-hours list item layout, along with
 * the day and time strings that feed them, and creates instances by inflating or binding that
 * layout. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass this layout resource to ViewDataBinding. The
 * setters are abstract, so a subclass decides how a new day or time reaches the views; the getters
 * only return the last stored value.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public abstract class ExperienceDetailsOpeningHoursListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvOpeningHoursDay;

  /**
   * Last string given to setDay; null until a day is set.
   */
  protected String day;

  /**
   * Last string given to setTime; null until a time is set.
   */
  protected String time;

  protected ExperienceDetailsOpeningHoursListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOpeningHours, TextView tvOpeningHoursDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpeningHours = tvOpeningHours;
    this.tvOpeningHoursDay = tvOpeningHoursDay;
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return day;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return time;
  }

  @NonNull
  public static ExperienceDetailsOpeningHoursListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceDetailsOpeningHoursListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExperienceDetailsOpeningHoursListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExperienceDetailsOpeningHoursListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ExperienceDetailsOpeningHoursListItemBinding>inflateInternal(inflater, R.layout.experience_details_opening_hours_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExperienceDetailsOpeningHoursListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExperienceDetailsOpeningHoursListItemBinding>inflateInternal(inflater, R.layout.experience_details_opening_hours_list_item, null, false, component);
  }

  @Deprecated
  public static ExperienceDetailsOpeningHoursListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ExperienceDetailsOpeningHoursListItemBinding)bind(component, view, R.layout.experience_details_opening_hours_list_item);
  }
}
