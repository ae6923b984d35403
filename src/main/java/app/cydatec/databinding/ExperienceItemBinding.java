/*
 * Holds direct references to the views of the experience_item layout, together with four bound
 * values: likes, views, starting price and title. Callers get an instance through inflate or bind,
 * which pass the layout resource to the data binding library, and the library returns the concrete
 * subclass that implements the abstract setters. Each setter stores its value in the matching
 * protected field, which the getter returns, and schedules a rebind that writes the values into
 * the text views. The view fields are final and set once in the constructor, so they stay the same
 * for the life of the binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ExperienceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExperience360;

  @NonNull
  public final RoundedImageView ivExperienceImage;

  @NonNull
  public final ImageView ivExperienceInfo;

  @NonNull
  public final ImageView ivExperienceLike;

  @NonNull
  public final ImageView ivExperienceType;

  @NonNull
  public final ImageView ivHasAudio;

  @NonNull
  public final ImageView ivViewIcon;

  @NonNull
  public final LinearLayout llRecommended;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBookingAvailable;

  @NonNull
  public final TextView tvExperienceNoOfLikes;

  @NonNull
  public final TextView tvExperienceNoOfViews;

  @NonNull
  public final TextView tvExperienceTitle;

  @NonNull
  public final TextView tvStartingPrice;

  @NonNull
  public final View vGradientCover;

  /**
   * Last value given to setNoOfLikes; the subclass reads these four fields when it writes text,
   * and the getters return them unchanged.
   */
  protected int mNoOfLikes;

  protected int mNoOfViews;

  protected int mStartingPrice;

  protected String mTitle;

  /**
   * Called by the concrete subclass, which passes each view already cast to its type;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ExperienceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExperience360, RoundedImageView ivExperienceImage, ImageView ivExperienceInfo,
      ImageView ivExperienceLike, ImageView ivExperienceType, ImageView ivHasAudio,
      ImageView ivViewIcon, LinearLayout llRecommended, ShimmerFrameLayout shimmerViewContainer,
      TextView tvBookingAvailable, TextView tvExperienceNoOfLikes, TextView tvExperienceNoOfViews,
      TextView tvExperienceTitle, TextView tvStartingPrice, View vGradientCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExperience360 = ivExperience360;
    this.ivExperienceImage = ivExperienceImage;
    this.ivExperienceInfo = ivExperienceInfo;
    this.ivExperienceLike = ivExperienceLike;
    this.ivExperienceType = ivExperienceType;
    this.ivHasAudio = ivHasAudio;
    this.ivViewIcon = ivViewIcon;
    this.llRecommended = llRecommended;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBookingAvailable = tvBookingAvailable;
    this.tvExperienceNoOfLikes = tvExperienceNoOfLikes;
    this.tvExperienceNoOfViews = tvExperienceNoOfViews;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvStartingPrice = tvStartingPrice;
    this.vGradientCover = vGradientCover;
  }

  /**
   * The subclass implements this to store the count, mark it changed and request a rebind; the
   * getter below only reads the stored field.
   */
  public abstract void setNoOfLikes(int noOfLikes);

  public int getNoOfLikes() {
    return mNoOfLikes;
  }

  public abstract void setNoOfViews(int noOfViews);

  public int getNoOfViews() {
    return mNoOfViews;
  }

  public abstract void setStartingPrice(int startingPrice);

  public int getStartingPrice() {
    return mStartingPrice;
  }

  /**
   * Null is allowed and reaches the title view unchanged on the next rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the cast relies on the library returning a binding for
    // R.layout.experience_item.
    return (ExperienceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.experience_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExperienceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.experience_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from experience_item instead of inflating a new one, using the
   * default component.
   */
  public static ExperienceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExperienceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExperienceItemBinding)bind(component, view, R.layout.experience_item);
  }
}
