/*
 * Binds the experience reviews screen: one int variable, the review count, is formatted into the
 * bracketed rating text, and an included progress-bar binding is kept as a child. Setters and
 * child changes set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later swaps the flags to zero, updates the text when its bits are set, and runs
 * the child's pending bindings on every pass. invalidateAll and setLifecycleOwner are passed on to
 * the child, so both bindings stay in step.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Writes the review count into its bracketed text and rebinds the included progress overlay with
 * this binding.
 */
public class FragmentExperienceReviewsBindingImpl extends FragmentExperienceReviewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include inside the list container (slot 7) puts the layout_progress_bar
        // binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7
            , new String[] {"layout_progress_bar"}
            , new int[] {2}
            , new int[] {R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and the rating text, are not in this map because they are found
        // by their layout tags. Slot 2 belongs to the include, so the id views start at 3.
        sViewsWithIds.put(R.id.nsv_rootContainer, 3);
        sViewsWithIds.put(R.id.iv_closeButton, 4);
        sViewsWithIds.put(R.id.srb_rating, 5);
        sViewsWithIds.put(R.id.btn_writeReview, 6);
        sViewsWithIds.put(R.id.fl_listContainer, 7);
        sViewsWithIds.put(R.id.rv_reviewsList, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentExperienceReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-element array by slot index; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes layoutProgress local field 0, the case onFieldChange() handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (app.cydatec.databinding.LayoutProgressBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that located this view, since the field now holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(layoutProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed: the invalidateAll bit alone makes
                // executeBindings refresh every expression, so any other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings is what runs
        // it.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setNoOfReviews((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoOfReviews(int NoOfReviews) {
        this.mNoOfReviews = NoOfReviews;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 17 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its own observations follow this screen's
        // lifecycle.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((app.cydatec.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(app.cydatec.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // fieldId 0 means the whole child changed; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter called during binding sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        int noOfReviews = mNoOfReviews;
        // 0x6 = 0x2 (noOfReviews) | 0x4 (invalidateAll).
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setNoOfReviews(12) sets 0x2, and 0x2 & 0x6 is nonzero, so the text is
            // re-formatted from rating_in_brackets with 12. A pass where only 0x1 is set skips
            // this step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.rating_in_brackets, noOfReviews));
        }
        // Runs on every pass whatever the flags are, so the child's own dirty bits decide what it
        // updates.
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): noOfReviews
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
