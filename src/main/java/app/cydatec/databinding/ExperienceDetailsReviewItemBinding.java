/*
 * Describes the review item layout: typed references to its details container, its rating bar, and
 * its author, body and date text views, plus the date, author, body and maxHeight values that a
 * subclass pushes into them. The setters are abstract, and the getters return the last stored
 * value. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and delegate to deprecated overloads that pass the review layout resource to
 * ViewDataBinding.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public abstract class ExperienceDetailsReviewItemBinding extends ViewDataBinding {
  /**
   * Located by id only; no variable of this binding writes into it.
   */
  @NonNull
  public final LinearLayout llTopDetailsContainer;

  /**
   * Located by id only; the rating is not set through this binding's variables.
   */
  @NonNull
  public final AppCompatRatingBar srbRating;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  /**
   * Last value given to setDate; null until a date is set.
   */
  protected String date;

  protected String author;

  protected String body;

  /**
   * A primitive, so it reads 0 until setMaxHeight is called.
   */
  protected int maxHeight;

  protected ExperienceDetailsReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTopDetailsContainer, AppCompatRatingBar srbRating,
      TextView tvAuthor, TextView tvBody, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopDetailsContainer = llTopDetailsContainer;
    this.srbRating = srbRating;
    this.tvAuthor = tvAuthor;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return date;
  }

  public abstract void setAuthor(@Nullable String author);

  @Nullable
  public String getAuthor() {
    return author;
  }

  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return body;
  }

  /**
   * Takes a primitive int, so a variable set through a boxed Integer must be non-null.
   */
  public abstract void setMaxHeight(int maxHeight);

  public int getMaxHeight() {
    return maxHeight;
  }

  @NonNull
  public static ExperienceDetailsReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceDetailsReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExperienceDetailsReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExperienceDetailsReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ExperienceDetailsReviewItemBinding>inflateInternal(inflater, R.layout.experience_details_review_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExperienceDetailsReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<ExperienceDetailsReviewItemBinding>inflateInternal(inflater, R.layout.experience_details_review_item, null, false, component);
  }

  @Deprecated
  public static ExperienceDetailsReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ExperienceDetailsReviewItemBinding)bind(component, view, R.layout.experience_details_review_item);
  }
}
