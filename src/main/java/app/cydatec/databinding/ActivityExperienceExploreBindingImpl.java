/*
 * Connects the explore-screen layout to two string variables, a location and a title, and writes
 * them into two TextViews. The public constructor maps the inflated view tree into a 17-slot array
 * and passes the typed views to the superclass. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * object lock and updates only the views whose bits are set. invalidateAll sets a separate
 * full-rebind bit, so the first pass writes both texts.
 */
package app.cydatec.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;

public class ActivityExperienceExploreBindingImpl extends ActivityExperienceExploreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its fixed slot in the bindings array. Slots 0, 1 and 2 are absent
        // from this table; the constructor reads the root and the two text views from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_muteAlert, 3);
        sViewsWithIds.put(R.id.wv_experienceExplore, 4);
        sViewsWithIds.put(R.id.cv_progressBarContainer, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.ll_topViewsContainer, 7);
        sViewsWithIds.put(R.id.iv_backButton, 8);
        sViewsWithIds.put(R.id.fl_audioControlContainer, 9);
        sViewsWithIds.put(R.id.pb_audioLoading, 10);
        sViewsWithIds.put(R.id.iv_playPause, 11);
        sViewsWithIds.put(R.id.ll_bottomViewsContainer, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.iv_like, 14);
        sViewsWithIds.put(R.id.iv_vr, 15);
        sViewsWithIds.put(R.id.rv_sceneList, 16);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true before anything runs.
     * Bit 0x1 marks the location, 0x2 the title and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ActivityExperienceExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // 17 is the slot count and must cover indices 0 through 16, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
            sIncludes, sViewsWithIds));
    }
    private ActivityExperienceExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        // The casts must match the slot each view was mapped to, and the argument order must match
        // the superclass constructor.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[8]
                , (ImageButton) bindings[14]
                , (ImageView) bindings[11]
                , (ImageButton) bindings[13]
                , (ImageButton) bindings[15]
                , (View) bindings[3]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[10]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (WebView) bindings[4]
                );
        // Clears the tags on the root and the two text views before setRootTag associates this
        // binding with the root.
        this.flRootContainer.setTag(null);
        this.tvExperienceLocation.setTag(null);
        this.tvExperienceTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 4, so the first executeBindings matches both the 0x5 and 0x6 masks and
        // writes both texts, even while they are still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 11 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value that is not a String throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setExperienceLocation((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setExperienceTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExperienceLocation(@Nullable java.lang.String ExperienceLocation) {
        // The field is written before its dirty bit is set, so a pass triggered by that bit reads
        // the new value.
        this.experienceLocation = ExperienceLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setExperienceTitle(@Nullable java.lang.String ExperienceTitle) {
        this.experienceTitle = ExperienceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a setter call made during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String experienceLocation = this.experienceLocation;
        java.lang.String experienceTitle = this.experienceTitle;
        java.lang.String javaLangStringTvExperienceLocationAndroidStringXEgyptExperienceLocation = null;
        // 0x5 is the location bit 0x1 or the full bit 0x4. For example, after only
        // setExperienceTitle the flags are 0x2: 0x2 & 0x5 is 0, so the location is skipped, while
        // 0x2 & 0x6 is 2, so the title is written.
        if((dirtyFlags & 0x5L) != 0) {
                // Formats the location through the x_egypt string resource, with
                // experienceLocation as its format argument; a null location is passed unchanged.
                javaLangStringTvExperienceLocationAndroidStringXEgyptExperienceLocation = tvExperienceLocation.getResources().getString(R.string.x_egypt, experienceLocation);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceLocation, javaLangStringTvExperienceLocationAndroidStringXEgyptExperienceLocation);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceTitle, experienceTitle);
        }
    }
}
