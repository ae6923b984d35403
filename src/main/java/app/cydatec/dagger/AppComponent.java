/*
 * Dagger component with singleton scope, built from AppModule alone. Each inject overload fills
 * the @Inject members of one kind of object from the module's bindings: the application, a
 * validation field, the splash screen or one of the view models. Those objects already exist, so
 * each must be passed in after the component has been created. Bindings marked @Singleton in the
 * module resolve to one shared instance per component; unscoped ones are made anew for each
 * injection.
 */
package app.cydatec.dagger;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cydatec.BaseApplication;
import app.cydatec.utilities.validation.ParentField;
import app.cydatec.views.SplashActivity;
import app.cydatec.views.experienceDetails.viewModel.ExperienceDetailsViewModel;
import app.cydatec.views.experienceDetails.viewModel.ExperienceReviewsViewModel;
import app.cydatec.views.experienceDetails.viewModel.WriteReviewViewModel;
import app.cydatec.views.experienceExplore.viewModel.ExperienceExploreViewModel;
import app.cydatec.views.home.viewModel.FilterViewModel;
import app.cydatec.views.home.viewModel.HomeViewModel;
import app.cydatec.views.home.viewModel.SearchFragmentViewModel;
import app.cydatec.views.navigationDrawer.viewModel.StaticPagesViewModel;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AppModule.class
        }
)
public abstract class AppComponent {

    public abstract void inject(BaseApplication application);
    public abstract void inject(final ParentField parentField);

    public abstract void inject(final SplashActivity splashActivity);

    public abstract void inject(final ExperienceDetailsViewModel experienceDetailsViewModel);
    public abstract void inject(final ExperienceReviewsViewModel experienceReviewsViewModel);
    public abstract void inject(final WriteReviewViewModel writeReviewViewModel);

    public abstract void inject(final ExperienceExploreViewModel exploreViewModel);

    public abstract void inject(final FilterViewModel filterViewModel);

    public abstract void inject(final HomeViewModel homeViewModel);
    public abstract void inject(final SearchFragmentViewModel searchFragmentViewModel);

    public abstract void inject(final StaticPagesViewModel staticPagesViewModel);

    // Reaches the component through the application context, so any Context will do. The cast
    // throws ClassCastException if the app runs under an Application class other than
    // BaseApplication. Every caller gets whatever component BaseApplication returns.
    public static AppComponent from(@NonNull Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }
}
