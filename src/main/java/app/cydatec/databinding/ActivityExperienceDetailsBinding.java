/*
 * Gives typed access to every view of the experience details layout and holds the screen's bound
 * values: title, city, like, view and review counts, description, starting price, era, period,
 * founding, kings and location text. Static inflate and bind factories create an instance either
 * by inflating the layout or by wrapping a view that already exists. The constructor stores each
 * view once. Each value has an abstract setter, so a concrete subclass is responsible for writing
 * the protected field and updating the views. The getters here only read those fields back.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;

public abstract class ActivityExperienceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnExploreNow;

  @NonNull
  public final Button btnWriteReview;

  @NonNull
  public final CardView cvLocationMapContainer;

  @NonNull
  public final CoordinatorLayout eddlLayoutContainer;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivExperienceDetailsExperienceImage;

  @NonNull
  public final ImageView ivExperienceDetailsExperienceType;

  @NonNull
  public final ImageView ivExperienceDetailsLikeImage;

  @NonNull
  public final ImageView ivExperienceDetailsShareImage;

  @NonNull
  public final ImageView ivHasAudio;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * Typed as a plain View rather than a specific widget, so callers can only use View methods on
   * it, such as changing its visibility, without casting.
   */
  @NonNull
  public final View layoutReviewsEmptyState;

  @NonNull
  public final LinearLayout llAudioContainer;

  @NonNull
  public final CardView llBookingContainer;

  @NonNull
  public final LinearLayout llEraContainer;

  @NonNull
  public final LinearLayout llFamousKingsContainer;

  @NonNull
  public final LinearLayout llFoundedContainer;

  @NonNull
  public final LinearLayout llPeriodContainer;

  @NonNull
  public final LinearLayout llPricesListContainer;

  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final ProgressBar pbAudioLoading;

  @NonNull
  public final RecyclerView rvExperienceDetailsTagList;

  @NonNull
  public final RecyclerView rvOpeningHoursList;

  @NonNull
  public final RecyclerView rvPriceList;

  @NonNull
  public final RecyclerView rvReviewsList;

  @NonNull
  public final RecyclerView rvTipList;

  @NonNull
  public final AppCompatRatingBar srbRating;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetailsSectionLabel;

  @NonNull
  public final TextView tvEra;

  @NonNull
  public final TextView tvEraLabel;

  @NonNull
  public final TextView tvExperienceDetailsExperienceLocation;

  @NonNull
  public final TextView tvExperienceDetailsExperienceTitle;

  @NonNull
  public final TextView tvExperienceDetailsNoOfLikes;

  @NonNull
  public final TextView tvExperienceDetailsNoOfViews;

  @NonNull
  public final TextView tvExperiencePriceListItemPrice;

  @NonNull
  public final TextView tvExperiencePriceListItemType;

  @NonNull
  public final TextView tvFamousKings;

  @NonNull
  public final TextView tvFamousKingsLabel;

  @NonNull
  public final TextView tvFounded;

  @NonNull
  public final TextView tvFoundedLabel;

  @NonNull
  public final TextView tvHistorySectionLabel;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvLocationSectionLabel;

  @NonNull
  public final TextView tvOpeningHoursSectionLabel;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodLabel;

  @NonNull
  public final TextView tvPlayAudio;

  @NonNull
  public final TextView tvPricesSectionLabel;

  @NonNull
  public final TextView tvReadFullDescription;

  @NonNull
  public final TextView tvReviewsSectionLabel;

  @NonNull
  public final TextView tvTipsSectionLabel;

  @NonNull
  public final TextView tvViewAllReviews;

  @NonNull
  public final TextView tvWriteReviewLabel;

  @NonNull
  public final View vAudioSeparator;

  @NonNull
  public final View vGradientCover;

  @NonNull
  public final View vHistorySeparator;

  @NonNull
  public final View vLocationSeparator;

  @NonNull
  public final View vMapCover;

  @NonNull
  public final View vOpeningHoursSeparator;

  @NonNull
  public final View vPricesSeparator;

  @NonNull
  public final View vReviewsSeparator;

  @NonNull
  public final View vTipsSeparator;

  /**
   * The protected value fields are the storage behind the getters below. No code in this class
   * assigns them; only a subclass setter does. Until then, the String fields read as null and the
   * int fields as 0.
   */
  protected String experienceTitle;

  protected String experienceCity;

  /**
   * Counts are held as int, so a count that is never set reads as 0 rather than being absent, and
   * callers cannot tell "not set" apart from "zero likes".
   */
  protected int noOfLikes;

  protected int noOfViews;

  protected String description;

  /**
   * The starting price is held as a whole int, so any fractional part must be dropped or rounded
   * before it is set.
   */
  protected int startingPrice;

  protected String era;

  protected String period;

  protected String founded;

  protected String kings;

  protected String locationDescription;

  protected int noOfReviews;

  /**
   * The parameter list carries one argument per view field, in the same order as the field
   * declarations, so creating an instance needs every view to be resolved first.
   */
  protected ActivityExperienceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnExploreNow, Button btnWriteReview,
      CardView cvLocationMapContainer, CoordinatorLayout eddlLayoutContainer,
      FrameLayout flMapContainer, ImageView ivCloseButton,
      ImageView ivExperienceDetailsExperienceImage, ImageView ivExperienceDetailsExperienceType,
      ImageView ivExperienceDetailsLikeImage, ImageView ivExperienceDetailsShareImage,
      ImageView ivHasAudio, ImageView ivMarker, ImageView ivPlayPause, View layoutReviewsEmptyState,
      LinearLayout llAudioContainer, CardView llBookingContainer, LinearLayout llEraContainer,
      LinearLayout llFamousKingsContainer, LinearLayout llFoundedContainer,
      LinearLayout llPeriodContainer, LinearLayout llPricesListContainer,
      LinearLayout llRootContainer, ProgressBar pbAudioLoading,
      RecyclerView rvExperienceDetailsTagList, RecyclerView rvOpeningHoursList,
      RecyclerView rvPriceList, RecyclerView rvReviewsList, RecyclerView rvTipList,
      AppCompatRatingBar srbRating, TextView tvBookNow, TextView tvDescription,
      TextView tvDetailsSectionLabel, TextView tvEra, TextView tvEraLabel,
      TextView tvExperienceDetailsExperienceLocation, TextView tvExperienceDetailsExperienceTitle,
      TextView tvExperienceDetailsNoOfLikes, TextView tvExperienceDetailsNoOfViews,
      TextView tvExperiencePriceListItemPrice, TextView tvExperiencePriceListItemType,
      TextView tvFamousKings, TextView tvFamousKingsLabel, TextView tvFounded,
      TextView tvFoundedLabel, TextView tvHistorySectionLabel, TextView tvLocationDescription,
      TextView tvLocationSectionLabel, TextView tvOpeningHoursSectionLabel, TextView tvPeriod,
      TextView tvPeriodLabel, TextView tvPlayAudio, TextView tvPricesSectionLabel,
      TextView tvReadFullDescription, TextView tvReviewsSectionLabel, TextView tvTipsSectionLabel,
      TextView tvViewAllReviews, TextView tvWriteReviewLabel, View vAudioSeparator,
      View vGradientCover, View vHistorySeparator, View vLocationSeparator, View vMapCover,
      View vOpeningHoursSeparator, View vPricesSeparator, View vReviewsSeparator,
      View vTipsSeparator) {
    // The base constructor must run before any field is assigned. It receives the binding
    // component, the root view and the count of locally observed fields that the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExploreNow = btnExploreNow;
    this.btnWriteReview = btnWriteReview;
    this.cvLocationMapContainer = cvLocationMapContainer;
    this.eddlLayoutContainer = eddlLayoutContainer;
    this.flMapContainer = flMapContainer;
    this.ivCloseButton = ivCloseButton;
    this.ivExperienceDetailsExperienceImage = ivExperienceDetailsExperienceImage;
    this.ivExperienceDetailsExperienceType = ivExperienceDetailsExperienceType;
    this.ivExperienceDetailsLikeImage = ivExperienceDetailsLikeImage;
    this.ivExperienceDetailsShareImage = ivExperienceDetailsShareImage;
    this.ivHasAudio = ivHasAudio;
    this.ivMarker = ivMarker;
    this.ivPlayPause = ivPlayPause;
    this.layoutReviewsEmptyState = layoutReviewsEmptyState;
    this.llAudioContainer = llAudioContainer;
    this.llBookingContainer = llBookingContainer;
    this.llEraContainer = llEraContainer;
    this.llFamousKingsContainer = llFamousKingsContainer;
    this.llFoundedContainer = llFoundedContainer;
    this.llPeriodContainer = llPeriodContainer;
    this.llPricesListContainer = llPricesListContainer;
    this.llRootContainer = llRootContainer;
    this.pbAudioLoading = pbAudioLoading;
    this.rvExperienceDetailsTagList = rvExperienceDetailsTagList;
    this.rvOpeningHoursList = rvOpeningHoursList;
    this.rvPriceList = rvPriceList;
    this.rvReviewsList = rvReviewsList;
    this.rvTipList = rvTipList;
    this.srbRating = srbRating;
    this.tvBookNow = tvBookNow;
    this.tvDescription = tvDescription;
    this.tvDetailsSectionLabel = tvDetailsSectionLabel;
    this.tvEra = tvEra;
    this.tvEraLabel = tvEraLabel;
    this.tvExperienceDetailsExperienceLocation = tvExperienceDetailsExperienceLocation;
    this.tvExperienceDetailsExperienceTitle = tvExperienceDetailsExperienceTitle;
    this.tvExperienceDetailsNoOfLikes = tvExperienceDetailsNoOfLikes;
    this.tvExperienceDetailsNoOfViews = tvExperienceDetailsNoOfViews;
    this.tvExperiencePriceListItemPrice = tvExperiencePriceListItemPrice;
    this.tvExperiencePriceListItemType = tvExperiencePriceListItemType;
    this.tvFamousKings = tvFamousKings;
    this.tvFamousKingsLabel = tvFamousKingsLabel;
    this.tvFounded = tvFounded;
    this.tvFoundedLabel = tvFoundedLabel;
    this.tvHistorySectionLabel = tvHistorySectionLabel;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationSectionLabel = tvLocationSectionLabel;
    this.tvOpeningHoursSectionLabel = tvOpeningHoursSectionLabel;
    this.tvPeriod = tvPeriod;
    this.tvPeriodLabel = tvPeriodLabel;
    this.tvPlayAudio = tvPlayAudio;
    this.tvPricesSectionLabel = tvPricesSectionLabel;
    this.tvReadFullDescription = tvReadFullDescription;
    this.tvReviewsSectionLabel = tvReviewsSectionLabel;
    this.tvTipsSectionLabel = tvTipsSectionLabel;
    this.tvViewAllReviews = tvViewAllReviews;
    this.tvWriteReviewLabel = tvWriteReviewLabel;
    this.vAudioSeparator = vAudioSeparator;
    this.vGradientCover = vGradientCover;
    this.vHistorySeparator = vHistorySeparator;
    this.vLocationSeparator = vLocationSeparator;
    this.vMapCover = vMapCover;
    this.vOpeningHoursSeparator = vOpeningHoursSeparator;
    this.vPricesSeparator = vPricesSeparator;
    this.vReviewsSeparator = vReviewsSeparator;
    this.vTipsSeparator = vTipsSeparator;
  }

  /**
   * Setters across this class are abstract. A call writes the value only through the concrete
   * subclass, and any view refresh also happens there, not here.
   */
  public abstract void setDescription(@Nullable String description);

  /**
   * Returns the field exactly as a subclass last stored it. This is null if setDescription has not
   * yet stored a value.
   */
  @Nullable
  public String getDescription() {
    return description;
  }

  /**
   * Era, period, founded and kings are plain nullable strings. A null value is an allowed input to
   * each setter.
   */
  public abstract void setEra(@Nullable String era);

  @Nullable
  public String getEra() {
    return era;
  }

  /**
   * Together with getExperienceTitle, this is the value pair for the header text. Both may be null
   * before they are set.
   */
  public abstract void setExperienceCity(@Nullable String experienceCity);

  @Nullable
  public String getExperienceCity() {
    return experienceCity;
  }

  public abstract void setExperienceTitle(@Nullable String experienceTitle);

  @Nullable
  public String getExperienceTitle() {
    return experienceTitle;
  }

  public abstract void setFounded(@Nullable String founded);

  @Nullable
  public String getFounded() {
    return founded;
  }

  public abstract void setKings(@Nullable String kings);

  @Nullable
  public String getKings() {
    return kings;
  }

  /**
   * The location description is separate from the main description, so setting one leaves the
   * other field untouched.
   */
  public abstract void setLocationDescription(@Nullable String locationDescription);

  @Nullable
  public String getLocationDescription() {
    return locationDescription;
  }

  /**
   * Int setters cannot take null. Passing 0 is the only way to express "none", and the matching
   * getter then cannot distinguish it from the default.
   */
  public abstract void setNoOfLikes(int noOfLikes);

  /**
   * Returns the stored like count, or 0 before setNoOfLikes has written a value through a
   * subclass.
   */
  public int getNoOfLikes() {
    return noOfLikes;
  }

  /**
   * The review count is stored alongside the reviews list view, but nothing here ties the two
   * together. Keeping the count in line with the list's contents is up to the caller.
   */
  public abstract void setNoOfReviews(int noOfReviews);

  public int getNoOfReviews() {
    return noOfReviews;
  }

  public abstract void setNoOfViews(int noOfViews);

  public int getNoOfViews() {
    return noOfViews;
  }

  public abstract void setPeriod(@Nullable String period);

  @Nullable
  public String getPeriod() {
    return period;
  }

  /**
   * Same int rules as the counts apply. A price that is never set reads back as 0 from
   * getStartingPrice.
   */
  public abstract void setStartingPrice(int startingPrice);

  public int getStartingPrice() {
    return startingPrice;
  }

  /**
   * Delegates to the deprecated four-argument overload, filling in the default binding component
   * from DataBindingUtil. Whether the inflated root joins the parent depends on attachToRoot.
   */
  @NonNull
  public static ActivityExperienceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach. The caller has to place getRoot() itself, for example as
   * an activity's content view. Because no parent is given, the root's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityExperienceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller choose the binding component. It still inflates without
   * a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityExperienceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the root and false for attachToRoot, so the result is a detached view tree
    // built from R.layout.activity_experience_details.
    return ViewDataBinding.<ActivityExperienceDetailsBinding>inflateInternal(inflater, R.layout.activity_experience_details, null, false, component);
  }

  /**
   * Full overload that the three-argument inflate ends in. Root, attach flag and component are all
   * passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityExperienceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same view tree,
    // differing only in parent, attachment and component.
    return ViewDataBinding.<ActivityExperienceDetailsBinding>inflateInternal(inflater, R.layout.activity_experience_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from this layout, instead of inflating a new
   * one. It uses the default component.
   */
  public static ActivityExperienceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExperienceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's bind with the component, the view and this layout's id, then casts
    // the result to this type. The cast assumes the binding created for that id is an
    // ActivityExperienceDetailsBinding.
    return (ActivityExperienceDetailsBinding)bind(component, view, R.layout.activity_experience_details);
  }
}
