/*
 * Declares the home screen's view holder: the drawer root, two fragment containers, a search view,
 * two image views and the binding for the included navigation menu. The final fields are set once
 * by the subclass constructor, and the superclass receives the local observable-field count. Every
 * static inflate and bind variant passes the activity_home layout to inflateInternal or to
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default component is
 * used.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clFragmentContainer;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout dlRootContainer;
    @NonNull
    public final androidx.appcompat.widget.SearchView etSearch;
    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final ImageView ivOpenDrawer;
    @NonNull
    public final ImageView ivShowFilter;
    /**
     * Holds a NavMenuBinding object rather than a View; the menu's views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final NavMenuBinding navView;
    protected ActivityHomeBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout clFragmentContainer,
                                  androidx.drawerlayout.widget.DrawerLayout dlRootContainer,
                                  androidx.appcompat.widget.SearchView etSearch,
                                  FrameLayout flFragmentContainer, ImageView ivOpenDrawer,
                                  ImageView ivShowFilter, NavMenuBinding navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFragmentContainer = clFragmentContainer;
        this.dlRootContainer = dlRootContainer;
        this.etSearch = etSearch;
        this.flFragmentContainer = flFragmentContainer;
        this.ivOpenDrawer = ivOpenDrawer;
        this.ivShowFilter = ivShowFilter;
        this.navView = navView;
    }

    /**
     * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
     */
    public static @NonNull ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    /**
     * Routes through the two-argument overload, which inflates with a null parent and attachToRoot
     * false, so the returned root is not attached to any parent.
     */
    public static @NonNull ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
     * view came from activity_home.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }

}
