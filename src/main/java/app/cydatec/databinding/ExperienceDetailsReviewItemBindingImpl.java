/*
 * Pushes a review's author, body and date strings into their text views through dirty bits.
 * setDate sets 0x1, setAuthor sets 0x4 and setBody sets 0x8, while invalidateAll sets 0x10, which
 * every check in executeBindings includes. Each of these setters stores its value, marks its bit,
 * notifies observers and requests a rebind; executeBindings then takes a snapshot of the bits,
 * clears them under the lock and updates only the views whose bit is set. setMaxHeight only stores
 * its value and has no bit.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cydatec.R;

public class ExperienceDetailsReviewItemBindingImpl extends ExperienceDetailsReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound values get slots 4 and 5; slots 1 to 3 hold the bound
        // text views.
        sViewsWithIds.put(R.id.ll_topDetailsContainer, 4);
        sViewsWithIds.put(R.id.srb_rating, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ExperienceDetailsReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the three text views and the two views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExperienceDetailsReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Author comes from slot 1, date from slot 2 and body from slot 3, so the parameter order
        // does not follow the slot numbers.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (AppCompatRatingBar) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvBody.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x10 rather than ORing it in; 0x10 alone still
            // satisfies all three masks.
            mDirtyFlags = 0x10L;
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
        if (3 == variableId) {
            setDate((String) variable);
        }
        else if (15 == variableId) {
            // The value is unboxed, so a null Integer throws NullPointerException and a
            // non-Integer value throws ClassCastException.
            setMaxHeight((Integer) variable);
        }
        else if (1 == variableId) {
            setAuthor((String) variable);
        }
        else if (2 == variableId) {
            setBody((String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // Not bound in the layout, so no rebind is requested
    @Override
    public void setMaxHeight(int MaxHeight) {
        this.maxHeight = MaxHeight;
    }
    @Override
    public void setAuthor(@Nullable String Author) {
        this.author = Author;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable String Body) {
        this.body = Body;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Any setter that runs after this point sets its bit again and requests another pass,
            // so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = this.date;
        String author = this.author;
        String body = this.body;
        // 0x14 matches an author change (0x4) or a full invalidation (0x10); setAuthor followed by
        // setBody leaves 0xC, so author and body update and the date view keeps its text.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvAuthor, author);
        }
        // 0x18 matches a body change (0x8) or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvBody, body);
        }
        // 0x11 matches a date change (0x1) or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, date);
        }
    }
}
