/*
 * Fills the opening-hours row from its day and time strings. Each setter stores its value, sets a
 * dirty bit and requests a rebind; executeBindings later reads and clears the bits and updates
 * only the affected text views. Bit 0x1 marks day, 0x2 marks time, and 0x4, set by invalidateAll,
 * marks everything. The constructor calls invalidateAll so that the first binding pass writes both
 * views, and every read or write of mDirtyFlags happens while synchronized on this object.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cydatec.R;

public class ExperienceDetailsOpeningHoursListItemBindingImpl extends ExperienceDetailsOpeningHoursListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this with 0x4 before any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public ExperienceDetailsOpeningHoursListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 view slots: index 0 is the root LinearLayout, 1 the day view and 2 the hours
        // view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExperienceDetailsOpeningHoursListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpeningHours.setTag(null);
        this.tvOpeningHoursDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: any pending bits are replaced by 0x4, which both
            // masks in executeBindings include.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell the variable does not belong here; a
        // non-String value for id 4 or 21 fails the cast with ClassCastException.
        if (4 == variableId) {
            setDay((String) variable);
        }
        else if (21 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable String Day) {
        this.day = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the view refresh is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            // Takes a snapshot and clears the bits under the lock, so a setter running after this
            // sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String day = this.day;
        String time = this.time;
        String timeInBrackets = null;

        // 0x6 matches a time change or a full invalidation (0x2 | 0x4); after setDay alone the
        // flags are 0x1, so the formatting step and the hours view are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // Formats the time into the bracket_x_bracket string resource; a null time is passed
            // through as the format argument.
            timeInBrackets = tvOpeningHours.getResources().getString(R.string.bracket_x_bracket, time);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpeningHours, timeInBrackets);
        }
        // 0x5 matches a day change or a full invalidation (0x1 | 0x4); after setTime alone the
        // flags are 0x2, so the day view keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpeningHoursDay, day);
        }
    }
}
