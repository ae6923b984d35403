/*
 * Declares the binding base for the activity_experience_explore layout. It holds public final
 * references to the layout's views, two bound String values with getters, and static inflate and
 * bind factories. Every factory goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this type. When no component is
 * given, the factories use DataBindingUtil's default component. The setters are abstract, and
 * nothing in this class assigns the two protected fields the getters return.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;

public abstract class ActivityExperienceExploreBinding extends ViewDataBinding {
    /**
     * Stays null until a setter implementation assigns it; getExperienceLocation returns it as-is.
     */
    protected String experienceLocation;

    protected String experienceTitle;

    @NonNull
    public final CardView cvProgressBarContainer;
    @NonNull
    public final FrameLayout flAudioControlContainer;
    @NonNull
    public final FrameLayout flRootContainer;
    @NonNull
    public final ImageView ivBackButton;
    @NonNull
    public final ImageButton ivLike;
    @NonNull
    public final ImageView ivPlayPause;
    @NonNull
    public final ImageButton ivShare;
    @NonNull
    public final ImageButton ivVr;
    @NonNull
    public final View layoutMuteAlert;
    @NonNull
    public final LinearLayout llBottomViewsContainer;
    @NonNull
    public final LinearLayout llTopViewsContainer;
    @NonNull
    public final ProgressBar pbAudioLoading;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvSceneList;
    @NonNull
    public final TextView tvExperienceLocation;
    @NonNull
    public final TextView tvExperienceTitle;
    @NonNull
    public final WebView wvExperienceExplore;

    /**
     * Only stores the view references, which callers must pass in this exact parameter order.
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields to watch.
     */
    protected ActivityExperienceExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvProgressBarContainer, FrameLayout flAudioControlContainer, FrameLayout flRootContainer,
            ImageView ivBackButton, ImageButton ivLike, ImageView ivPlayPause, ImageButton ivShare,
            ImageButton ivVr, View layoutMuteAlert, LinearLayout llBottomViewsContainer,
            LinearLayout llTopViewsContainer, ProgressBar pbAudioLoading, ProgressBar pbLoading,
            RecyclerView rvSceneList, TextView tvExperienceLocation, TextView tvExperienceTitle,
            WebView wvExperienceExplore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvProgressBarContainer = cvProgressBarContainer;
        this.flAudioControlContainer = flAudioControlContainer;
        this.flRootContainer = flRootContainer;
        this.ivBackButton = ivBackButton;
        this.ivLike = ivLike;
        this.ivPlayPause = ivPlayPause;
        this.ivShare = ivShare;
        this.ivVr = ivVr;
        this.layoutMuteAlert = layoutMuteAlert;
        this.llBottomViewsContainer = llBottomViewsContainer;
        this.llTopViewsContainer = llTopViewsContainer;
        this.pbAudioLoading = pbAudioLoading;
        this.pbLoading = pbLoading;
        this.rvSceneList = rvSceneList;
        this.tvExperienceLocation = tvExperienceLocation;
        this.tvExperienceTitle = tvExperienceTitle;
        this.wvExperienceExplore = wvExperienceExplore;
    }

    @NonNull
    public static ActivityExperienceExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers that do not supply one get the
        // app-wide setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExperienceExploreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // The parent is fixed at null and attachToRoot at false, matching the one-argument
        // overload that delegates here.
        return (ActivityExperienceExploreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_explore, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityExperienceExploreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_explore, root, attachToRoot, _bindingComponent);
    }

    /**
     * For a view already inflated from activity_experience_explore, which wraps it in a binding of
     * this type.
     */
    public static ActivityExperienceExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExperienceExploreBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityExperienceExploreBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_experience_explore);
    }

    @Nullable
    public String getExperienceLocation() {
        return experienceLocation;
    }

    /**
     * Abstract, so the storing of the value and any view update depend on the concrete subclass.
     */
    public abstract void setExperienceLocation(@Nullable String experienceLocation);

    @Nullable
    public String getExperienceTitle() {
        return experienceTitle;
    }

    public abstract void setExperienceTitle(@Nullable String experienceTitle);
}
