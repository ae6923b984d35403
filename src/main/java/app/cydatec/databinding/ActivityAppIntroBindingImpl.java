/*
 * Implements the app-intro binding by finding its views once and keeping one dirty flag.
 * Construction maps ids to slots, passes the views up, tags the root and calls invalidateAll; that
 * sets the flag to 1 and requests a rebind. executeBindings later clears the flag without touching
 * any view, so hasPendingBindings returns true between those two calls.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cydatec.R;

public class ActivityAppIntroBindingImpl extends ActivityAppIntroBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to viewPager, pageIndicator and tv_continue. Slot 0 is the root, which
        // is found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.pageIndicator, 2);
        sViewsWithIds.put(R.id.tv_continue, 3);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityAppIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so pageIndicator takes bindings[2] though
        // it comes second, and viewPager takes bindings[1] though it comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.llRootContainer.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L with 1, so a new binding reports pending bindings until its
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Reads share the monitor with the writes in
            // invalidateAll and executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
