/*
 * Implements the rate-app dialog binding, which has no variables or expressions. The rating bar
 * fills slot 1 and is passed to the superclass, while the root LinearLayout in slot 0 stays in a
 * private field. The only state is one full-rebind bit, and executeBindings just clears it.
 */
package app.cydatec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cydatec.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DialogRateAppBindingImpl extends DialogRateAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The rating bar is the only view with an id mapping; the root takes slot 0 without one.
        sViewsWithIds.put(R.id.rb_rating, 1);
    }

    /**
     * Kept private because the parent class exposes only the rating bar; it is read from slot 0.
     */
    @NonNull
    private final LinearLayout rootContainer;
    private long mDirtyFlags = -1L;
    public DialogRateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 for the root and index 1 for the rating bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
            sIncludes, sViewsWithIds));
    }
    private DialogRateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialRatingBar) bindings[1]
                );
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears the bit.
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
            mDirtyFlags = 1;
        }
        requestRebind();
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
            mDirtyFlags = 0;
        }
    }
}
