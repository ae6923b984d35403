/*
 * Wraps the nav_header layout: the public constructor resolves the root LinearLayout and two
 * ImageViews into a three-slot array, hands the images to the NavHeaderBinding base, and marks the
 * binding dirty. Nothing is ever bound, so a rebind only clears mDirtyFlags, and
 * hasPendingBindings just reports whether that flag is still set.
 */
package app.cydatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Binding with no variables: setVariable always returns true and onFieldChange never reports a change, so only
 * invalidateAll sets the dirty flag.
 */
public class NavHeaderBindingImpl extends NavHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 and 2 are the array slots mapBindings fills for these ids; slot 0 holds the
        // root, so the array size passed below is 3.
        sViewsWithIds.put(R.id.iv_appLogo, 1);
        sViewsWithIds.put(R.id.iv_closeDrawer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, then setRootTag records this
        // binding on the root view so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists here, and executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock on this guards mDirtyFlags, which invalidateAll and executeBindings also
            // change under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
