/*
 * Concrete search binding: the constructor collects the seven views from the layout, passes six to
 * the parent, keeps the root FrameLayout privately and then schedules a first pass. With no
 * variables, the only flag is the invalidateAll bit, and executeBindings clears it without
 * updating any view.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Slot 0 is the root FrameLayout; the id views take slots 1 to 6. No variables.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_searchFiltersContainer, 1);
        sViewsWithIds.put(R.id.rv_searchFilterTags, 2);
        sViewsWithIds.put(R.id.tv_clearAll, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.shimmer_view_container, 5);
        // The included empty state gets its own slot through the include's id, so the parent
        // receives it as a plain View.
        sViewsWithIds.put(R.id.layout_searchEmptyState, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 passed here must cover the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: for example, slot 6 (the empty state)
        // comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (ShimmerFrameLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root was located by its layout tag, which is no longer needed once the field holds
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Zero local fields are registered, so this never receives a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
