/*
 * Implements the experience item binding: it finds the layout's views once, records in a bit set
 * which of the four values changed, and writes only the affected text views when executeBindings
 * runs. Setters, reached directly or through setVariable, store a value, set one bit and request a
 * rebind. mDirtyFlags is shared between the setters and executeBindings, so each read or change of
 * it happens inside synchronized(this).
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Each setter stores its value and sets one dirty bit. executeBindings() later writes only the TextViews whose
 * bits are set, so a single changed value does not rewrite every text.
 */
public class ExperienceItemBindingImpl extends ExperienceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for the views found by id; slots 0 to 5 are
        // not listed here and are filled by mapBindings from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ExperienceImage, 6);
        sViewsWithIds.put(R.id.v_gradientCover, 7);
        sViewsWithIds.put(R.id.ll_recommended, 8);
        sViewsWithIds.put(R.id.iv_viewIcon, 9);
        sViewsWithIds.put(R.id.iv_ExperienceInfo, 10);
        sViewsWithIds.put(R.id.iv_hasAudio, 11);
        sViewsWithIds.put(R.id.iv_ExperienceType, 12);
        sViewsWithIds.put(R.id.iv_Experience360, 13);
        sViewsWithIds.put(R.id.iv_ExperienceLike, 14);
        sViewsWithIds.put(R.id.tv_bookingAvailable, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExperienceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the slot count: indexes 0 through 15 cover the root, the five tagged views and
        // the ten id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes here must agree with sViewsWithIds; a local field count of 0 means no
     * observable fields are watched, which is why onFieldChange returns false.
     */
    private ExperienceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvExperienceNoOfLikes.setTag(null);
        this.tvExperienceNoOfViews.setTag(null);
        this.tvExperienceTitle.setTag(null);
        this.tvStartingPrice.setTag(null);
        // Marks root as belonging to this binding, so bind() on the same view can find it again.
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass of executeBindings() writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces pending bits with flag 4 alone.
                // Every mask in executeBindings() includes 0x10 (0x11, 0x12, 0x14, 0x18), so all texts still get
                // written.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidateAll bit, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each variable id to its typed setter and returns false for unknown ids. The int casts
     * unbox an Integer, so a null value throws NullPointerException and a value of another type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setStartingPrice((int) variable);
        }
        else if (22 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setNoOfViews((int) variable);
        }
        else if (16 == variableId) {
            setNoOfLikes((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartingPrice(int StartingPrice) {
        // The field is written before its bit is set. executeBindings() takes the bits before reading the
        // fields, so it sees this value or a newer one.
        this.mStartingPrice = StartingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change by id before the rebind is requested; the view text
        // itself changes only when executeBindings runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setNoOfViews(int NoOfViews) {
        this.mNoOfViews = NoOfViews;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setNoOfLikes(int NoOfLikes) {
        this.mNoOfLikes = NoOfLikes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so there is never a field change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter that runs afterwards sets its
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every text in one pass comes from a single
        // read.
        int StartingPrice = mStartingPrice;
        String Title = mTitle;
        int NoOfViews = mNoOfViews;
        int NoOfLikes = mNoOfLikes;

        java.lang.String startingPriceText = null;
        java.lang.String noOfViewsText = null;
        java.lang.String noOfLikesText = null;

        // Each mask pairs one value's bit with 0x10. Example: after only setNoOfViews(5) the bits
        // are 0x4; 0x4 & 0x11, 0x4 & 0x18 and 0x4 & 0x12 are all 0, while 0x4 & 0x14 is 0x4, so
        // only the views text is formatted and set.
        if ((dirtyFlags & 0x11L) != 0) {
                // The price is a format argument to the starting_price string resource, so that
                // resource decides how the price is shown.
                startingPriceText = tvStartingPrice.getResources().getString(R.string.starting_price, StartingPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Views and likes both use the toString string resource with the count as its
                // argument.
                noOfViewsText = tvExperienceNoOfViews.getResources().getString(R.string.toString, NoOfViews);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                noOfLikesText = tvExperienceNoOfLikes.getResources().getString(R.string.toString, NoOfLikes);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartingPrice, startingPriceText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceNoOfLikes, noOfLikesText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceNoOfViews, noOfViewsText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceTitle, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startingPrice
        flag 1 (0x2L): title
        flag 2 (0x4L): noOfViews
        flag 3 (0x8L): noOfLikes
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
