/*
 * Implements the home binding, which has no variables of its own and mainly wires the views
 * together with the included navigation-menu binding. The nav_menu include fills slot 1 and is
 * registered as a contained binding. Invalidation, the lifecycle owner, pending-binding checks and
 * binding execution are all forwarded to it. mDirtyFlags holds only a full-rebind bit (0x2) and a
 * bit for changes reported by the menu binding (0x1).
 */
package app.cydatec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cydatec.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the slot count. The include directly under the root (index 0), named
        // nav_menu, is placed in slot 1 and inflated from R.layout.nav_menu.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"nav_menu"}
            , new int[] {1}
            , new int[] {R.layout.nav_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_fragmentContainer, 2);
        sViewsWithIds.put(R.id.iv_openDrawer, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_showFilter, 5);
        sViewsWithIds.put(R.id.fl_fragmentContainer, 6);
    }

    private long mDirtyFlags = -1L;
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
            sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field: navView is observed as local field 0, which
        // is the case onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (androidx.appcompat.widget.SearchView) bindings[4]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (NavMenuBinding) bindings[1]
                );
        this.dlRootContainer.setTag(null);
        // Registers navView as a child binding, so its change notices come back through
        // onFieldChange.
        setContainedBinding(navView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also checks the child, so pending work in the menu makes this binding report pending
        // too.
        if (navView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidates the child before requesting this binding's own rebind, so the following pass
        // refreshes both.
        navView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included menu binding observes the same lifecycle as this one.
        navView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavView((NavMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavView(NavMenuBinding NavView, int fieldId) {
        // Field id 0 means the whole object changed: it sets bit 0x1 and returns true so a rebind
        // is scheduled. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them, because this binding's only work is executing the
        // menu binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navView);
    }
}
