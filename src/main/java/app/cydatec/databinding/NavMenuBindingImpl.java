/*
 * Concrete nav_menu binding that maps the inflated view tree into a 26-slot array, passes the
 * named views to NavMenuBinding, and keeps the included header as a child binding. Two dirty bits
 * track its state: invalidateAll sets 0x2, and a header change on field 0 sets 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to navHeader.
 * Through them the header is invalidated, reports pending work, observes the same lifecycle and
 * rebinds together with the menu.
 */
package app.cydatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public class NavMenuBindingImpl extends NavMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1, the inner LinearLayout, contains the nav_header include, and that include's
        // binding lands in slot 2 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"nav_header"},
            new int[] {2},
            new int[] {R.layout.nav_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 through 25; with slots 0 to 2 taken by the root, the inner layout and
        // the header, that gives the 26 passed to mapBindings.
        sViewsWithIds.put(R.id.eh_topPicksHeader, 3);
        sViewsWithIds.put(R.id.iv_cityHeaderIndicator, 4);
        sViewsWithIds.put(R.id.el_cityExpansionLayout, 5);
        sViewsWithIds.put(R.id.rv_topPicks, 6);
        sViewsWithIds.put(R.id.v_topPickSeparator, 7);
        sViewsWithIds.put(R.id.eh_tagsHeader, 8);
        sViewsWithIds.put(R.id.iv_tagHeaderIndicator, 9);
        sViewsWithIds.put(R.id.el_tagsExpansionLayout, 10);
        sViewsWithIds.put(R.id.rv_topTags, 11);
        sViewsWithIds.put(R.id.v_topTagsSeparator, 12);
        sViewsWithIds.put(R.id.ll_profile, 13);
        sViewsWithIds.put(R.id.v_profileSeparator, 14);
        sViewsWithIds.put(R.id.ll_aboutUs, 15);
        sViewsWithIds.put(R.id.v_aboutUsSeparator, 16);
        sViewsWithIds.put(R.id.ll_contactUs, 17);
        sViewsWithIds.put(R.id.v_contactUsSeparator, 18);
        sViewsWithIds.put(R.id.eh_languageHeader, 19);
        sViewsWithIds.put(R.id.iv_closeDrawer, 20);
        sViewsWithIds.put(R.id.iv_languageIndicator, 21);
        sViewsWithIds.put(R.id.el_languageExpansionLayout, 22);
        sViewsWithIds.put(R.id.rv_language, 23);
        sViewsWithIds.put(R.id.v_toplanguageSeparator, 24);
        sViewsWithIds.put(R.id.tv_appVersion, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NavMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private NavMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers navHeader, which is observed as field id 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (app.cydatec.utilities.CustomExpansionHeader) bindings[19]
            , (app.cydatec.utilities.CustomExpansionHeader) bindings[8]
            , (app.cydatec.utilities.CustomExpansionHeader) bindings[3]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[5]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[22]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.navigation.NavigationView) bindings[0]
            , (app.cydatec.databinding.NavHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            );
        // Slot 1 has no public field; its tag is cleared just like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navDrawer.setTag(null);
        // Makes navHeader a child of this binding, so a rebind request on the header goes through
        // this one.
        setContainedBinding(this.navHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings clears both bits and always passes the header on.
                mDirtyFlags = 0x2L;
        }
        // Marks the header dirty as well, so both report pending work until the next rebind.
        navHeader.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts for the menu: with flags at 0 and a dirty header, this
        // still returns true.
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0, the header, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeader((app.cydatec.databinding.NavHeaderBinding) variable, variableId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value.
        return true;
    }
    private boolean onChangeNavHeader(app.cydatec.databinding.NavHeaderBinding NavHeader, int fieldId) {
        // Example: fieldId 0 with flags 0x0 gives 0x0 | 0x1 = 0x1 and returns true; any other
        // fieldId leaves the flags unchanged and returns false.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle owner as the menu.
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits, 0x1 and 0x2, before the header is passed on to executeBindingsOn.
            mDirtyFlags = 0;
        }
        // Runs the header's bindings right after the menu's flags are cleared, so one rebind pass
        // covers both.
        androidx.databinding.ViewDataBinding.executeBindingsOn(navHeader);
    }
}
