/*
 * Abstract binding for the nav_menu layout that holds final references to the drawer's views and
 * to the nested header binding. A subclass resolves those views and passes them to the
 * constructor, which stores each one once. Callers get an instance through inflate or bind: every
 * overload without a binding component fills in DataBindingUtil.getDefaultComponent() and forwards
 * to one that takes it. Those overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.nav_menu.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.utilities.CustomExpansionHeader;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class NavMenuBinding extends ViewDataBinding {

    @NonNull
    public final CustomExpansionHeader ehLanguageHeader;

    @NonNull
    public final CustomExpansionHeader ehTagsHeader;

    @NonNull
    public final CustomExpansionHeader ehTopPicksHeader;

    @NonNull
    public final ExpansionLayout elCityExpansionLayout;

    @NonNull
    public final ExpansionLayout elLanguageExpansionLayout;

    @NonNull
    public final ExpansionLayout elTagsExpansionLayout;

    @NonNull
    public final ImageView ivCityHeaderIndicator;

    @NonNull
    public final ImageView ivCloseDrawer;

    @NonNull
    public final ImageView ivLanguageIndicator;

    @NonNull
    public final ImageView ivTagHeaderIndicator;

    @NonNull
    public final LinearLayout llAboutUs;

    @NonNull
    public final LinearLayout llContactUs;

    @NonNull
    public final LinearLayout llProfile;

    @NonNull
    public final NavigationView navDrawer;

    /**
     * navHeader is a binding, not a view: it wraps the included header layout, so its own views
     * are reached through its fields.
     */
    @NonNull
    public final NavHeaderBinding navHeader;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final RecyclerView rvTopPicks;

    @NonNull
    public final RecyclerView rvTopTags;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final View vAboutUsSeparator;

    @NonNull
    public final View vContactUsSeparator;

    @NonNull
    public final View vProfileSeparator;

    @NonNull
    public final View vTopPickSeparator;

    @NonNull
    public final View vTopTagsSeparator;

    @NonNull
    public final View vToplanguageSeparator;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
     * ViewDataBinding. The argument order must match the subclass's super call, because many
     * parameters share a type and a swap would still compile but wire the wrong view into a field.
     */
    protected NavMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
         CustomExpansionHeader ehLanguageHeader, CustomExpansionHeader ehTagsHeader,
         CustomExpansionHeader ehTopPicksHeader, ExpansionLayout elCityExpansionLayout,
         ExpansionLayout elLanguageExpansionLayout, ExpansionLayout elTagsExpansionLayout,
         ImageView ivCityHeaderIndicator, ImageView ivCloseDrawer, ImageView ivLanguageIndicator,
         ImageView ivTagHeaderIndicator, LinearLayout llAboutUs, LinearLayout llContactUs,
         LinearLayout llProfile, NavigationView navDrawer, NavHeaderBinding navHeader,
         RecyclerView rvLanguage, RecyclerView rvTopPicks, RecyclerView rvTopTags, TextView tvAppVersion,
         View vAboutUsSeparator, View vContactUsSeparator, View vProfileSeparator,
         View vTopPickSeparator, View vTopTagsSeparator, View vToplanguageSeparator) {
        // super must run first; the fields below are final and get their values only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ehLanguageHeader = ehLanguageHeader;
        this.ehTagsHeader = ehTagsHeader;
        this.ehTopPicksHeader = ehTopPicksHeader;
        this.elCityExpansionLayout = elCityExpansionLayout;
        this.elLanguageExpansionLayout = elLanguageExpansionLayout;
        this.elTagsExpansionLayout = elTagsExpansionLayout;
        this.ivCityHeaderIndicator = ivCityHeaderIndicator;
        this.ivCloseDrawer = ivCloseDrawer;
        this.ivLanguageIndicator = ivLanguageIndicator;
        this.ivTagHeaderIndicator = ivTagHeaderIndicator;
        this.llAboutUs = llAboutUs;
        this.llContactUs = llContactUs;
        this.llProfile = llProfile;
        this.navDrawer = navDrawer;
        this.navHeader = navHeader;
        this.rvLanguage = rvLanguage;
        this.rvTopPicks = rvTopPicks;
        this.rvTopTags = rvTopTags;
        this.tvAppVersion = tvAppVersion;
        this.vAboutUsSeparator = vAboutUsSeparator;
        this.vContactUsSeparator = vContactUsSeparator;
        this.vProfileSeparator = vProfileSeparator;
        this.vTopPickSeparator = vTopPickSeparator;
        this.vTopTagsSeparator = vTopTagsSeparator;
        this.vToplanguageSeparator = vToplanguageSeparator;
    }

    @NonNull
    public static NavMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and goes through the overload below, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag on unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.nav_menu and returns the binding for it as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nav_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NavMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nav_menu, null, false, bindingComponent);
    }

    public static NavMenuBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated nav_menu layout, since ViewDataBinding.bind
        // looks up the binding by that layout id.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.nav_menu);
    }
}
