/*
 * Implements the contact-us binding by finding its twenty-seven views in one pass and tracking a
 * single dirty flag. The constructor calls mapBindings to fill a slot array from the id table,
 * casts each slot into the parent's constructor, tags the root and calls invalidateAll.
 * invalidateAll sets the flag and requests a rebind. executeBindings later clears the flag and
 * changes no view, so hasPendingBindings is true only between an invalidateAll and the next pass.
 */
package app.cydatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cydatec.R;

public class ActivityContactUsActivtyBindingImpl extends ActivityContactUsActivtyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 26, each used once. Slot 0 is left for the root, which needs
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar2, 1);
        sViewsWithIds.put(R.id.iv_contactUsClose, 2);
        sViewsWithIds.put(R.id.staticBackground, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.ll_box1Container, 5);
        sViewsWithIds.put(R.id.ll_phoneDetailsContainer, 6);
        sViewsWithIds.put(R.id.iv_contactUsPhone, 7);
        sViewsWithIds.put(R.id.tv_phoneNumber, 8);
        sViewsWithIds.put(R.id.ll_emailDetailsContainer, 9);
        sViewsWithIds.put(R.id.iv_contactUsEmail, 10);
        sViewsWithIds.put(R.id.tv_emailAddress, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.ll_box2Container, 13);
        sViewsWithIds.put(R.id.tv_nameLabel, 14);
        sViewsWithIds.put(R.id.et_name, 15);
        sViewsWithIds.put(R.id.tv_emailLabel, 16);
        sViewsWithIds.put(R.id.et_email, 17);
        sViewsWithIds.put(R.id.tv_messageLabel, 18);
        sViewsWithIds.put(R.id.et_message, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.fl_sendButtonContainer, 21);
        sViewsWithIds.put(R.id.pb_loading, 22);
        sViewsWithIds.put(R.id.iv_sendMessage, 23);
        sViewsWithIds.put(R.id.iv_facebook, 24);
        sViewsWithIds.put(R.id.iv_website, 25);
        sViewsWithIds.put(R.id.iv_youtube, 26);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityContactUsActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the 26 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by the id table, not by position. etEmail, the second
        // parameter, takes bindings[17] because et_email maps to 17, and toolbar2, the nineteenth,
        // takes bindings[1]. Adding a view means a new id entry, a larger count in mapBindings and
        // a new cast here in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            );
        // Clears whatever tag the root view held, before setRootTag records this binding on root.
        this.clContactUsContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 1 before any pass, so a freshly built binding reports
        // pending bindings until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so this monitor is not held while the rebind
        // is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole pass: no view is written, so the views keep what the layout
            // inflated unless changed directly.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing observed to change.
        return false;
    }
}
