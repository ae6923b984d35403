/*
 * Declares the typed holder for the fragment_experience_reviews layout. It holds a write-review
 * button, a close button, a rating bar, a RecyclerView inside a list container, and a nested
 * binding for an included progress layout, plus one int variable, noOfReviews. The setter is left
 * to the subclass, and getNoOfReviews returns whatever was stored. Instances come from inflate,
 * which builds the tree from the layout, or from bind, which wraps an existing tree, and the short
 * overloads supply the default binding component.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;

/**
 * Abstract holder for fragment_experience_reviews: the sheet, the rating, the review list with
 * its included progress overlay, and the int noOfReviews that the subclass shows in brackets.
 */
public abstract class FragmentExperienceReviewsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWriteReview;

  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final ImageView ivCloseButton;

  /**
   * A nested binding for the included layout_progress_bar layout, not a plain view.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout nsvRootContainer;

  @NonNull
  public final RecyclerView rvReviewsList;

  @NonNull
  public final AppCompatRatingBar srbRating;

  /**
   * It is a primitive, so it reads 0, not null, until a value is set.
   */
  protected int mNoOfReviews;

  /**
   * layoutProgress arrives as a ready-made binding for the included layout, so its views are
   * reached through it rather than as fields here.
   */
  protected FragmentExperienceReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWriteReview, FrameLayout flListContainer,
      ImageView ivCloseButton, LayoutProgressBarBinding layoutProgress,
      LinearLayout nsvRootContainer, RecyclerView rvReviewsList, AppCompatRatingBar srbRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWriteReview = btnWriteReview;
    this.flListContainer = flListContainer;
    this.ivCloseButton = ivCloseButton;
    this.layoutProgress = layoutProgress;
    this.nsvRootContainer = nsvRootContainer;
    this.rvReviewsList = rvReviewsList;
    this.srbRating = srbRating;
  }

  /**
   * Left to the subclass. getNoOfReviews reads back whatever the subclass stored in mNoOfReviews.
   */
  public abstract void setNoOfReviews(int noOfReviews);

  public int getNoOfReviews() {
    return mNoOfReviews;
  }

  @NonNull
  public static FragmentExperienceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root. A non-null root also supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExperienceReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExperienceReviewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experience_reviews, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExperienceReviewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experience_reviews, null, false, component);
  }

  public static FragmentExperienceReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's static three-argument bind, with this layout's id.
    return (FragmentExperienceReviewsBinding)bind(component, view, R.layout.fragment_experience_reviews);
  }
}
