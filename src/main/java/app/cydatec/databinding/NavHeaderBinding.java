/*
 * Typed access to the nav header layout, exposing its app logo and close-drawer image views for
 * callers to wire up. Each inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.nav_header. The overloads without a component pass the default binding component. The
 * constructor only stores the two views it is given.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

/**
 * Holds the views of R.layout.nav_header that have ids.
 */
public abstract class NavHeaderBinding extends ViewDataBinding {

    /**
     * Logo image from the header; no binding expression sets it.
     */
    @NonNull
    public final ImageView ivAppLogo;

    /**
     * The caller attaches its own click handling here, since the binding sets none.
     */
    @NonNull
    public final ImageView ivCloseDrawer;

    protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView ivAppLogo, ImageView ivCloseDrawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppLogo = ivAppLogo;
        this.ivCloseDrawer = ivCloseDrawer;
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The return type is inferred from the method's result, so there is no explicit cast here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent leaves the header unattached and its root layout parameters unapplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nav_header, null, false, bindingComponent);
    }

    public static NavHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or builds the binding for an existing view inflated from nav_header.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.nav_header);
    }
}
