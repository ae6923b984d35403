/*
 * Concrete home binding: the constructor maps the layout's fourteen views into slots, passes them
 * to the parent's fields in the parent's parameter order and schedules a first pass. There is no
 * data to bind, so the dirty flags only record that a pass is due. invalidateAll sets bit 0x1, and
 * executeBindings clears it without touching any view.
 */
package app.cydatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Binding with no variables: setVariable always returns true and onFieldChange never reports a change.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root SwipeRefreshLayout; slots 1 to 13 are the views with ids, in layout
        // order, so 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_welcomeMessage, 1);
        sViewsWithIds.put(R.id.tv_recommendedLabel, 2);
        sViewsWithIds.put(R.id.fl_recommendedListContainer, 3);
        sViewsWithIds.put(R.id.sfl_recommended, 4);
        sViewsWithIds.put(R.id.rv_recommendedList, 5);
        sViewsWithIds.put(R.id.tv_popularLabel, 6);
        sViewsWithIds.put(R.id.fl_popularListContainer, 7);
        sViewsWithIds.put(R.id.sfl_popular, 8);
        sViewsWithIds.put(R.id.rv_popularList, 9);
        sViewsWithIds.put(R.id.tv_recentLabel, 10);
        sViewsWithIds.put(R.id.fl_recentListContainer, 11);
        sViewsWithIds.put(R.id.sfl_recent, 12);
        sViewsWithIds.put(R.id.rv_recentList, 13);
    }
    /**
     * A value of -1 has all bits set, meaning dirty, until the constructor's invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array; with no includes, sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, slot 7 (fl_popularListContainer) is
        // the first argument because the parent's parameters are sorted by name.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The root was found by its layout tag rather than by an id, so that tag is cleared now
        // that the field holds it.
        this.srlListSwipeContainer.setTag(null);
        // Associates this binding with root, so later lookups of that view return it.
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

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Zero local fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
