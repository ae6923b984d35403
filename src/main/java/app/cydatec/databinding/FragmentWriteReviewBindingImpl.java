/*
 * Concrete write-review binding: it maps eleven slots from the layout, keeps the root and the
 * question TextView privately, and formats experienceName into that TextView. setExperienceName
 * and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings swaps the flags to zero and rewrites the text if either bit was set. The form's
 * input views are only handed to the parent and are never written here.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Writes the experience name into the form's question (how_was_your_visit_to_x).
 */
public class FragmentWriteReviewBindingImpl extends FragmentWriteReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the tagged root and question; the form's views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_rootContainer, 2);
        sViewsWithIds.put(R.id.iv_closeButton, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.et_body, 7);
        sViewsWithIds.put(R.id.srb_rating, 8);
        sViewsWithIds.put(R.id.btn_submitReview, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentWriteReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one more than the highest slot, 10 (pb_loading).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWriteReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the only variable is a plain String, so nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both tagged views have their layout tags cleared, since the fields now hold them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set. executeBindings treats it as a full refresh,
                // so the variable's bit is not needed.
                mDirtyFlags = 0x2L;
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
        // Variable id 10 is routed to setExperienceName; any other id leaves the binding unchanged
        // and returns false.
        if (10 == variableId) {
            setExperienceName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExperienceName(@Nullable String ExperienceName) {
        // The field is written before the flag, so the next pass reads the new name.
        this.mExperienceName = ExperienceName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding of id 10, then schedules the pass.
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local once, so the pass formats one consistent value.
        String ExperienceName = mExperienceName;
        // 0x3 = 0x1 (experienceName) | 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setExperienceName("Museum") sets 0x1, and 0x1 & 0x3 is nonzero, so the
            // question is re-formatted with that name. A null name is passed to the formatter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.how_was_your_visit_to_x, ExperienceName));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experienceName
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
