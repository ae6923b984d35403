/*
 * Pushes value into the row's text view and hands the tick icon to the parent's public field.
 * setValue records the string, sets dirty bit 0x1, notifies observers and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and calls
 * setText when either bit is set. The constructor ends with invalidateAll, so the first pass
 * writes the text even without a setValue call.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cydatec.R;

public class MenuCategoryListItemWithIconBindingImpl extends MenuCategoryListItemWithIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tick has no bound expression, so it is found by id at slot 2. The text view at slot
        // 1 is located by its binding tag.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the bindings[2] cast to ImageView in the constructor.
        sViewsWithIds.put(R.id.ic_tick, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Dirty bits are 0x1 value and 0x2 full rebind.
     */
    private long mDirtyFlags = -1;

    public MenuCategoryListItemWithIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 covers the root (0), the text view (1) and the tick (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuCategoryListItemWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tick goes to the parent's public icTick, while the root and the text view stay
        // private to this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit pending, so the first pass writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Id 23 is the value variable.
        if (23 == variableId) {
            // A variable that is not a String makes this cast throw ClassCastException.
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so after construction a setValue call leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Copying then zeroing under the lock lets a setValue that arrives during this pass
            // trigger its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = this.value;
        // For example, flags of 0x1 or 0x2 both give a nonzero result when masked with 0x3, so the
        // text is set. With flags of 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, value);
        }
    }
}
