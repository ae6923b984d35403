/*
 * Declares the terms-and-conditions screen's view holder: a LinearLayout root and a WebView. The
 * two final fields are filled once by the subclass constructor. Every static inflate and bind
 * overload passes the activity_terms_and_conditions layout to inflateInternal or to
 * ViewDataBinding.bind. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRootContainer;
    @NonNull
    public final WebView wvTermAndConditions;
    protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, LinearLayout llRootContainer,
                                                WebView wvTermAndConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRootContainer = llRootContainer;
        this.wvTermAndConditions = wvTermAndConditions;
    }

    /**
     * Adds the default component and delegates; attachToRoot decides whether the inflated root is
     * added to the given parent.
     */
    public static @NonNull ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, component);
    }
    /**
     * Routes through the two-argument overload, which inflates with a null parent and attachToRoot
     * false.
     */
    public static @NonNull ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating one. The cast assumes the view was inflated from
     * activity_terms_and_conditions.
     */
    public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
    }

}
