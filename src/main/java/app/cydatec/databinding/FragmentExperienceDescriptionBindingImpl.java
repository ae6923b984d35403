/*
 * Binds three nullable strings to the three TextViews in fragment_experience_description. A
 * setter, or setVariable by numeric id, stores the string, ORs its bit into mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears the bits under the lock and writes only
 * the views that the bits select. invalidateAll runs at the end of construction and sets a
 * separate bit that forces all three views to be written. The constructor also takes the close
 * button and scroll view from slots 5 and 4 of the mapped array for the base class.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Each text variable has its own dirty bit, and executeBindings() writes only the TextViews whose bits are set.
 */
public class FragmentExperienceDescriptionBindingImpl extends FragmentExperienceDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-3 are the tagged root and text views; the sheet and the close button are found
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_rootContainer, 4);
        sViewsWithIds.put(R.id.iv_closeButton, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentExperienceDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. The array size must exceed the highest slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is replaced by 0x8
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 maps to the name, 9 to the location and 8 to the full description. A non-String
        // value makes the cast throw ClassCastException, and any other id returns false without
        // changing state.
        if (10 == variableId) {
            setExperienceName((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setExperienceLocation((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setExperienceFullDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExperienceName(@Nullable String ExperienceName) {
        this.mExperienceName = ExperienceName;
        synchronized(this) {
            // Example: with the flags at 0, setting the name leaves 0x1. The next pass then writes
            // only mboundView1, because 0x1 & 0xa and 0x1 & 0xc are both 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers about id 10 before the views are rewritten.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setExperienceLocation(@Nullable String ExperienceLocation) {
        this.mExperienceLocation = ExperienceLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setExperienceFullDescription(@Nullable String ExperienceFullDescription) {
        this.mExperienceFullDescription = ExperienceFullDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value set in the meantime may be
        // written now and again on the next pass.
        String ExperienceName = mExperienceName;
        String ExperienceLocation = mExperienceLocation;
        String ExperienceFullDescription = mExperienceFullDescription;
        // 0x9 = 0x1 (name) | 0x8 (invalidateAll). Likewise, 0xa is location and 0xc the full
        // description.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ExperienceName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ExperienceLocation);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ExperienceFullDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experienceName
        flag 1 (0x2L): experienceLocation
        flag 2 (0x4L): experienceFullDescription
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
