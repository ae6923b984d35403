// Stand-in for androidx.databinding.ViewDataBinding of the data binding runtime (databinding-runtime,
// not served here). Written from the app's checked-in binding classes, which call inflateInternal, bind,
// mapBindings, setRootTag, requestRebind, setContainedBinding and executeBindingsOn, and override
// executeBindings and onFieldChange.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    /** Root view to its binding; kept aside because the bindings clear the root's plain tag. */
    private static final WeakHashMap<View, WeakReference<ViewDataBinding>> ROOT_BINDINGS = new WeakHashMap<>();
    private final View mRoot;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebindPosted;
    private boolean mExecuting;
    private final Runnable mRebind = () -> {
        mRebindPosted = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Which layout's views go into which slots: layouts[i] are included inside the view of slot i. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Writes the pending values to the views. */
    protected abstract void executeBindings();

    /** An observed local field changed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** Runs the pending bindings now (through the binding that contains this one, if any). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        runPendingBindings();
    }

    private void runPendingBindings() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Schedules the pending bindings to run on the main looper, as the next frame would. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) return;
            mRebindPosted = true;
        }
        mMainHandler.post(mRebind);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.runPendingBindings();
    }

    protected void setRootTag(View root) {
        synchronized (ROOT_BINDINGS) {
            ROOT_BINDINGS.put(root, new WeakReference<>(this));
        }
    }

    static ViewDataBinding getBinding(View root) {
        synchronized (ROOT_BINDINGS) {
            WeakReference<ViewDataBinding> ref = ROOT_BINDINGS.get(root);
            return ref == null ? null : ref.get();
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Walks the tree under root into an array of numBindings slots: the root (tag "layout/...") at 0,
     * views tagged "binding_N" at N, views whose id is in viewsWithIds at that slot, and each layout
     * included in the view of slot i (per includes) as its own binding at the slot the includes name.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String stringTag = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && stringTag != null && stringTag.startsWith("layout/")) {
            index = 0;
        } else if (stringTag != null && stringTag.startsWith("binding_")) {
            index = Integer.parseInt(stringTag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        children:
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            if (included != null && child.getTag() instanceof String) {
                for (int k = 0; k < included.length; k++) {
                    if (child.getTag().equals("layout/" + included[k] + "_0")) {
                        bindings[includes.indexes[index][k]] =
                                DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
                        continue children;
                    }
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }
}
