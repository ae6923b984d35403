/*
 * Concrete binding for the filter layout: it locates the eight views, hands them to the parent's
 * fields and tracks only the invalidateAll bit. No expressions are bound, so executeBindings just
 * clears the flags. hasPendingBindings is true only from construction or an invalidateAll call
 * until the next binding pass.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;

/**
 * Slot 0 is the root container (found by its layout tag); the id views take slots 1 to 7. No
 * variables.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the parent constructor reads. The argument order below follows
        // the parent's parameters, not slot order: for example, pbLoading is slot 2 but the fourth
        // view argument.
        sViewsWithIds.put(R.id.iv_closeFilter, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.ll_filtersContainer, 3);
        sViewsWithIds.put(R.id.rv_cityList, 4);
        sViewsWithIds.put(R.id.rv_tagList, 5);
        sViewsWithIds.put(R.id.tv_noOfResults, 6);
        sViewsWithIds.put(R.id.tv_apply, 7);
    }

    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Only the root needed its tag cleared, because the other views were found by id.
        this.eddlFilterFragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so the next pass just clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data here, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
