/*
 * Binds text values for the experience-details screen onto its TextViews through the AndroidX
 * data-binding runtime. The constructor gathers the layout's views into an array with mapBindings
 * and hands most of them to the parent constructor. It then calls invalidateAll to force the first
 * pass. Each setter stores its value, ORs one bit into mDirtyFlags and calls requestRebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose masks match. setVariable maps numeric ids onto the same setters, and every method here
 * reads or writes mDirtyFlags inside synchronized(this).
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cydatec.R;

/**
 * Only ratingView and ratingContainer are held here; every other view reference goes to the parent
 * constructor, and the bound values live in fields it declares.
 */
public class ActivityExperienceDetailsBindingImpl extends ActivityExperienceDetailsBinding  {

    /**
     * Null because this layout maps no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has an id but no binding expression to its slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-mapped views take slots 14 to 67, which leaves 0 to 13 for the root and the views
        // holding binding tags. The 68 passed to mapBindings must stay one past the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_reviewsEmptyState, 14);
        sViewsWithIds.put(R.id.ll_rootContainer, 15);
        sViewsWithIds.put(R.id.iv_experienceDetailsExperienceImage, 16);
        sViewsWithIds.put(R.id.v_gradientCover, 17);
        sViewsWithIds.put(R.id.iv_hasAudio, 18);
        sViewsWithIds.put(R.id.iv_experienceDetailsExperienceType, 19);
        sViewsWithIds.put(R.id.btn_exploreNow, 20);
        sViewsWithIds.put(R.id.iv_closeButton, 21);
        sViewsWithIds.put(R.id.iv_experienceDetailsShareImage, 22);
        sViewsWithIds.put(R.id.iv_experienceDetailsLikeImage, 23);
        sViewsWithIds.put(R.id.tv_detailsSectionLabel, 24);
        sViewsWithIds.put(R.id.rv_experienceDetailsTagList, 25);
        sViewsWithIds.put(R.id.tv_readFullDescription, 26);
        sViewsWithIds.put(R.id.v_audioSeparator, 27);
        sViewsWithIds.put(R.id.ll_audioContainer, 28);
        sViewsWithIds.put(R.id.pb_audioLoading, 29);
        sViewsWithIds.put(R.id.iv_playPause, 30);
        sViewsWithIds.put(R.id.tv_playAudio, 31);
        sViewsWithIds.put(R.id.v_historySeparator, 32);
        sViewsWithIds.put(R.id.tv_historySectionLabel, 33);
        sViewsWithIds.put(R.id.ll_eraContainer, 34);
        sViewsWithIds.put(R.id.tv_eraLabel, 35);
        sViewsWithIds.put(R.id.ll_foundedContainer, 36);
        sViewsWithIds.put(R.id.tv_foundedLabel, 37);
        sViewsWithIds.put(R.id.ll_periodContainer, 38);
        sViewsWithIds.put(R.id.tv_periodLabel, 39);
        sViewsWithIds.put(R.id.ll_famousKingsContainer, 40);
        sViewsWithIds.put(R.id.tv_famousKingsLabel, 41);
        sViewsWithIds.put(R.id.v_locationSeparator, 42);
        sViewsWithIds.put(R.id.tv_locationSectionLabel, 43);
        sViewsWithIds.put(R.id.cv_locationMapContainer, 44);
        sViewsWithIds.put(R.id.fl_mapContainer, 45);
        sViewsWithIds.put(R.id.iv_marker, 46);
        sViewsWithIds.put(R.id.v_mapCover, 47);
        sViewsWithIds.put(R.id.v_reviewsSeparator, 48);
        sViewsWithIds.put(R.id.tv_reviewsSectionLabel, 49);
        sViewsWithIds.put(R.id.srb_rating, 50);
        sViewsWithIds.put(R.id.tv_viewAllReviews, 51);
        sViewsWithIds.put(R.id.rv_reviewsList, 52);
        sViewsWithIds.put(R.id.tv_writeReviewLabel, 53);
        sViewsWithIds.put(R.id.btn_writeReview, 54);
        sViewsWithIds.put(R.id.v_openingHoursSeparator, 55);
        sViewsWithIds.put(R.id.tv_openingHoursSectionLabel, 56);
        sViewsWithIds.put(R.id.rv_openingHoursList, 57);
        sViewsWithIds.put(R.id.v_pricesSeparator, 58);
        sViewsWithIds.put(R.id.tv_pricesSectionLabel, 59);
        sViewsWithIds.put(R.id.ll_pricesListContainer, 60);
        sViewsWithIds.put(R.id.rv_priceList, 61);
        sViewsWithIds.put(R.id.v_tipsSeparator, 62);
        sViewsWithIds.put(R.id.tv_tipsSectionLabel, 63);
        sViewsWithIds.put(R.id.rv_tipList, 64);
        sViewsWithIds.put(R.id.ll_bookingContainer, 65);
        sViewsWithIds.put(R.id.tv_experiencePriceListItemType, 66);
        sViewsWithIds.put(R.id.tv_bookNow, 67);
    }
    /**
     * Slot 11, filled from the tagged layout. Its text is built from noOfReviews in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView ratingView;
    /**
     * Slot 12. It only has its tag cleared and receives no binding expression in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout ratingContainer;

    public ActivityExperienceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 68-element array. Tagged views
        // land at their tag number and id-mapped views land at the slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityExperienceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that there are no observable fields to watch. The casts must
        // follow the parent constructor's parameter order; a slot holding the wrong view type
        // fails the cast at construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.Button) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[50]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[62]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // keep no binding tag of their own.
        this.eddlLayoutContainer.setTag(null);
        this.ratingView = (android.widget.TextView) bindings[11];
        this.ratingView.setTag(null);
        this.ratingContainer = (android.widget.FrameLayout) bindings[12];
        this.ratingContainer.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEra.setTag(null);
        this.tvExperienceDetailsExperienceLocation.setTag(null);
        this.tvExperienceDetailsExperienceTitle.setTag(null);
        this.tvExperienceDetailsNoOfLikes.setTag(null);
        this.tvExperienceDetailsNoOfViews.setTag(null);
        this.tvExperiencePriceListItemPrice.setTag(null);
        this.tvFamousKings.setTag(null);
        this.tvFounded.setTag(null);
        this.tvLocationDescription.setTag(null);
        this.tvPeriod.setTag(null);
        // Ties this binding to the root view so that DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Schedules a full first pass, so every bound view gets its initial text even if no setter
        // is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 12 (0x1000). Dropping the other bits loses nothing, because
     * every mask tested in executeBindings includes 0x1000, so the next pass rewrites every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any dirty bit is still set. There are no child bindings, so
        // nothing else is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to the matching setter and returns false for ids it does
     * not know, leaving state untouched. Example: setVariable(18, 42) calls setNoOfViews(42) and
     * returns true. The Integer ids need a non-null Integer, because the value is unboxed into the
     * setter's int parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setKings((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setPeriod((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setNoOfViews((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setStartingPrice((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setExperienceTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setNoOfReviews((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setEra((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setLocationDescription((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setFounded((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setExperienceCity((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setNoOfLikes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its own bit under the lock,
     * announce the change with the same id setVariable uses, then request a rebind. Several setter
     * calls made before the pass runs only OR more bits, so one executeBindings call handles all
     * of them.
     */
    @Override
    public void setKings(@Nullable java.lang.String Kings) {
        this.kings = Kings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPeriod(@Nullable java.lang.String Period) {
        this.period = Period;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Takes a primitive int, so this field has no null state. The field keeps its Java default of
     * 0 until this setter is called.
     */
    @Override
    public void setNoOfViews(int NoOfViews) {
        this.noOfViews = NoOfViews;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setStartingPrice(int StartingPrice) {
        this.startingPrice = StartingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setExperienceTitle(@Nullable java.lang.String ExperienceTitle) {
        this.experienceTitle = ExperienceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setNoOfReviews(int NoOfReviews) {
        this.noOfReviews = NoOfReviews;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEra(@Nullable java.lang.String Era) {
        this.era = Era;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLocationDescription(@Nullable java.lang.String LocationDescription) {
        this.locationDescription = LocationDescription;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFounded(@Nullable java.lang.String Founded) {
        this.founded = Founded;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setExperienceCity(@Nullable java.lang.String ExperienceCity) {
        this.experienceCity = ExperienceCity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setNoOfLikes(int NoOfLikes) {
        this.noOfLikes = NoOfLikes;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Always returns false, because the binding watches no observable fields; no field change can
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during the pass sets
        // its bit on the fresh zero, and its own requestRebind schedules another pass, so no
        // update is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field wrappers
        java.lang.String kings = this.kings;
        // Each bound value is copied into a local before use, so the pass works from one snapshot
        // even if a setter assigns the field meanwhile.
        java.lang.String period = this.period;
        int noOfViews = this.noOfViews;
        int startingPrice = this.startingPrice;
        java.lang.String experienceTitle = this.experienceTitle;
        int noOfReviews = this.noOfReviews;
        java.lang.String era = this.era;
        java.lang.String locationDescription = this.locationDescription;
        java.lang.String description = this.description;
        java.lang.String founded = this.founded;
        java.lang.String experienceCity = this.experienceCity;
        int noOfLikes = this.noOfLikes;
        // These formatted texts stay null unless their mask matched. Each is only passed to a view
        // under the same mask, so a skipped computation never reaches a view.
        java.lang.String noOfViewsText = null;
        java.lang.String startingPriceText = null;
        java.lang.String noOfReviewsText = null;
        java.lang.String experienceCityText = null;
        java.lang.String noOfLikesText = null;

        // The mask 0x1004 is the noOfViews bit (0x4) plus the invalidateAll bit (0x1000). After
        // only setNoOfViews, dirtyFlags is 0x4, so this branch and the matching setText branch
        // run. Meanwhile 0x4 & 0x1008 is 0, so the price text is left alone.
        if ((dirtyFlags & 0x1004L) != 0) {
            // The int is formatted with a string resource taken from the target view's own
            // resources. The same resource also formats noOfLikes.
            noOfViewsText = this.tvExperienceDetailsNoOfViews.getResources().getString(R.string.toString, noOfViews);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            startingPriceText = this.tvExperiencePriceListItemPrice.getResources().getString(R.string.x_egp, startingPrice);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // The text shown in ratingView is derived from the review count, not from any rating
            // value.
            noOfReviewsText = this.ratingView.getResources().getString(R.string.rating_in_brackets, noOfReviews);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The city is the only String value passed through a format resource; the other
            // strings go to their views unchanged.
            experienceCityText = this.tvExperienceDetailsExperienceLocation.getResources().getString(R.string.x_egypt, experienceCity);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            noOfLikesText = this.tvExperienceDetailsNoOfLikes.getResources().getString(R.string.toString, noOfLikes);
        }

        // Writing happens after all texts are computed. TextViewBindingAdapter.setText skips the
        // write when the new text equals what the view already shows.
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingView, noOfReviewsText);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // A null description is handed to the adapter as-is, so the view's text is not rebuilt
            // from any fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEra, era);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceDetailsExperienceLocation, experienceCityText);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceDetailsExperienceTitle, experienceTitle);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceDetailsNoOfLikes, noOfLikesText);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceDetailsNoOfViews, noOfViewsText);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperiencePriceListItemPrice, startingPriceText);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamousKings, kings);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFounded, founded);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationDescription, locationDescription);
        }
        // The last mask, 0x1002, covers the period bit (0x2). Together the twelve value bits and
        // bit 12 each appear in at least one mask here.
        if ((dirtyFlags & 0x1002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, period);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kings
        flag 1 (0x2L): period
        flag 2 (0x4L): noOfViews
        flag 3 (0x8L): startingPrice
        flag 4 (0x10L): experienceTitle
        flag 5 (0x20L): noOfReviews
        flag 6 (0x40L): era
        flag 7 (0x80L): locationDescription
        flag 8 (0x100L): description
        flag 9 (0x200L): founded
        flag 10 (0x400L): experienceCity
        flag 11 (0x800L): noOfLikes
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
