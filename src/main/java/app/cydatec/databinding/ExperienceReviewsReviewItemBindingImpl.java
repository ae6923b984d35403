/*
 * Implements the review item binding: it finds the layout's views once and writes the date, author
 * and body texts when executeBindings runs. Setters, called directly or through setVariable, store
 * the string, set one bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings reads and clears the bits, then rewrites only the views whose masks match.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Each text field has its own dirty bit, and executeBindings() writes only the TextViews whose bits are set.
 */
public class ExperienceReviewsReviewItemBindingImpl extends ExperienceReviewsReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with no bound text are found by id, in slots 4 and 5; slots 1 to 3
        // hold the tagged text views and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_topDetailsContainer, 4);
        sViewsWithIds.put(R.id.srb_rating, 5);
    }

    public ExperienceReviewsReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three text views and the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExperienceReviewsReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are root 0, author 1, date 2, body 3, so the argument order here differs from
        // the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clRootContainer.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvBody.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops pending bits. All three masks in executeBindings() (0xa, 0xc, 0x9)
                // contain 0x8, so every text is still rewritten.
                mDirtyFlags = 0x8L;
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

    /**
     * Sends each known id to its string setter and returns false for any other id; a value that is
     * not a String throws ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBody((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        // The field is set before its bit, so executeBindings(), which takes the bits first, reads this value or
        // a newer one.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change by id first; the date view changes only on the next
        // executeBindings pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAuthor(@Nullable String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBody(@Nullable String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false, since the local field count of 0 registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setter that runs later sets
        // its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Date = mDate;
        String Author = mAuthor;
        String Body = mBody;
        // Example: after setAuthor alone the bits are 0x2; 0x2 & 0xa is nonzero, while 0x2 & 0xc
        // and 0x2 & 0x9 are 0, so only tvAuthor is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, Author);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, Body);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, Date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): author
        flag 2 (0x4L): body
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
