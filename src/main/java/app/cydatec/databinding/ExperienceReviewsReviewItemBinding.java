/*
 * Holds references to the six views of the experience_reviews_review_item layout and the date,
 * author and body strings shown in them. inflate and bind pass the layout to the data binding
 * library, which returns the concrete subclass; that subclass implements the abstract setters,
 * which store values in the protected fields read by the getters and schedule a rebind. The rating
 * bar is exposed only as a view reference; no value is bound to it.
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

public abstract class ExperienceReviewsReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRootContainer;

  @NonNull
  public final LinearLayout llTopDetailsContainer;

  @NonNull
  public final AppCompatRatingBar srbRating;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  /**
   * Last values given to the setters; each may be null, and the subclass passes them unchanged to
   * the text views.
   */
  protected String mDate;

  protected String mAuthor;

  protected String mBody;

  /**
   * Called by the concrete subclass, which passes each view already cast to its type.
   */
  protected ExperienceReviewsReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRootContainer, LinearLayout llTopDetailsContainer,
      AppCompatRatingBar srbRating, TextView tvAuthor, TextView tvBody, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.llTopDetailsContainer = llTopDetailsContainer;
    this.srbRating = srbRating;
    this.tvAuthor = tvAuthor;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setAuthor(@Nullable String author);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  @NonNull
  public static ExperienceReviewsReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceReviewsReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceReviewsReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the review item layout resource.
    return (ExperienceReviewsReviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.experience_reviews_review_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExperienceReviewsReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExperienceReviewsReviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.experience_reviews_review_item, null, false, component);
  }

  /**
   * Wraps an already inflated review item view instead of creating a new one.
   */
  public static ExperienceReviewsReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExperienceReviewsReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExperienceReviewsReviewItemBinding)bind(component, view, R.layout.experience_reviews_review_item);
  }
}
