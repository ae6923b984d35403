/*
 * Declares the rate-app dialog's view holder, which exposes only the MaterialRatingBar from the
 * layout. The subclass constructor sets that single final field. All static inflate and bind
 * variants pass dialog_rate_app to inflateInternal or to ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class DialogRateAppBinding extends ViewDataBinding {
    @NonNull
    public final MaterialRatingBar rbRating;
    protected DialogRateAppBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, MaterialRatingBar rbRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbRating = rbRating;
    }

    /**
     * Adds the default component and delegates; attachToRoot decides whether the inflated root is
     * added to the given parent.
     */
    public static @NonNull DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
    }
    /**
     * Routes through the two-argument overload, which inflates with a null parent and no
     * attachment.
     */
    public static @NonNull DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating one. The cast assumes the view was inflated from
     * dialog_rate_app.
     */
    public static DialogRateAppBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
    }

}
