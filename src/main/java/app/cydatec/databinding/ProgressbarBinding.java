/*
 * Abstract binding for the progressbar layout that exposes its single ProgressBar as
 * pbProgressBar. The inflate and bind overloads without a binding component supply
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.progressbar, and the
 * subclass resolves the view and passes it to the constructor.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public abstract class ProgressbarBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbProgressBar;

    protected ProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ProgressBar pbProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned only here; the subclass takes it from slot 1 of its mapped array.
        this.pbProgressBar = pbProgressBar;
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.progressbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.progressbar, null, false, bindingComponent);
    }

    public static ProgressbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated progressbar layout, since the lookup uses
        // that layout id.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.progressbar);
    }
}
