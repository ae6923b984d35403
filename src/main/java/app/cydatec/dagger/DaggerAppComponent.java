/*
 * Wires the app's objects from one AppModule: the Builder takes the module, the constructor chains
 * the providers, and each inject call writes provider results into the given object's fields.
 * Providers wrapped by DoubleCheck.provider build their object on the first get and return that
 * same instance afterwards, so the cache, PrefManager, logging interceptor and every repository
 * are shared. The remaining factories call the module again on each get. Data flows from the
 * module through the OkHttp client and ApiService into the repositories, and from there into
 * BaseApplication, ParentField and the view models.
 */
package app.cydatec.dagger;

import app.cydatec.BaseApplication;
import app.cydatec.BaseApplication_MembersInjector;
import app.cydatec.api.rep.ApiRepositoryNetwork;
import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.api.rep.FiltersRepository;
import app.cydatec.api.rep.StaticPagesRepository;
import app.cydatec.api.rep.UserRepository;
import app.cydatec.utilities.PrefManager;
import app.cydatec.utilities.validation.ParentField;
import app.cydatec.utilities.validation.ParentField_MembersInjector;
import app.cydatec.views.SplashActivity;
import app.cydatec.views.experienceDetails.viewModel.ExperienceDetailsViewModel;
import app.cydatec.views.experienceDetails.viewModel.ExperienceDetailsViewModel_MembersInjector;
import app.cydatec.views.experienceDetails.viewModel.ExperienceReviewsViewModel;
import app.cydatec.views.experienceDetails.viewModel.ExperienceReviewsViewModel_MembersInjector;
import app.cydatec.views.experienceDetails.viewModel.WriteReviewViewModel;
import app.cydatec.views.experienceDetails.viewModel.WriteReviewViewModel_MembersInjector;
import app.cydatec.views.experienceExplore.viewModel.ExperienceExploreViewModel;
import app.cydatec.views.experienceExplore.viewModel.ExperienceExploreViewModel_MembersInjector;
import app.cydatec.views.home.viewModel.FilterViewModel;
import app.cydatec.views.home.viewModel.FilterViewModel_MembersInjector;
import app.cydatec.views.home.viewModel.HomeViewModel;
import app.cydatec.views.home.viewModel.HomeViewModel_MembersInjector;
import app.cydatec.views.home.viewModel.SearchFragmentViewModel;
import app.cydatec.views.home.viewModel.SearchFragmentViewModel_MembersInjector;
import app.cydatec.views.navigationDrawer.viewModel.StaticPagesViewModel;
import app.cydatec.views.navigationDrawer.viewModel.StaticPagesViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DaggerAppComponent extends AppComponent {
  private AppModule_AccessTokenFactory accessTokenProvider;

  private AppModule_OkHttpClientFactory okHttpClientProvider;

  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

  private Provider<Cache> providesCacheProvider;

  private AppModule_ProvidesAppContextFactory providesAppContextProvider;

  private Provider<PrefManager> providePrefManagerProvider;

  private AppModule_ProvidesDispatcherFactory providesDispatcherProvider;

  private AppModule_ProvidesApiServiceFactory providesApiServiceProvider;

  private Provider<ApiRepositoryNetwork> providesApiRepositoryProvider;

  /**
   * Kept so injectBaseApplication can call the dispatcher proxy with the module directly instead
   * of going through providesDispatcherProvider.
   */
  private AppModule appModule;

  private Provider<ExperienceRepository> providesExperienceRepositoryProvider;

  private Provider<UserRepository> providesUsersRepositoryProvider;

  private Provider<FiltersRepository> providesFiltersRepositoryProvider;

  private Provider<StaticPagesRepository> providesStaticPagesRepositoryProvider;

  /**
   * Private, so it can only be reached through Builder.build, which guarantees appModule is set
   * before initialize reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields it depends on at
   * creation. For example, okHttpClientProvider needs the token, cache, PrefManager, interceptor
   * and dispatcher providers, and providesApiServiceProvider needs the client provider. Moving a
   * line above its dependencies would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.providesCacheProvider = DoubleCheck.provider(AppModule_ProvidesCacheFactory.create(builder.appModule));
    this.providesAppContextProvider = AppModule_ProvidesAppContextFactory.create(builder.appModule);
    // PrefManager is built once, from the app context that the uncached context factory returns on
    // that first get.
    this.providePrefManagerProvider = DoubleCheck.provider(AppModule_ProvidePrefManagerFactory.create(builder.appModule, providesAppContextProvider));
    this.accessTokenProvider = AppModule_AccessTokenFactory.create(builder.appModule);
    this.providesLoggingInterceptorProvider = DoubleCheck.provider(AppModule_ProvidesLoggingInterceptorFactory.create(builder.appModule));
    this.providesDispatcherProvider = AppModule_ProvidesDispatcherFactory.create(builder.appModule);
    // Not wrapped in DoubleCheck, so each get calls the module's client method again. The cache,
    // PrefManager and interceptor are reused, while the token and dispatcher are requested from
    // the module anew.
    this.okHttpClientProvider = AppModule_OkHttpClientFactory.create(builder.appModule, accessTokenProvider, providesCacheProvider, providePrefManagerProvider, providesLoggingInterceptorProvider, providesDispatcherProvider);
    this.providesApiServiceProvider = AppModule_ProvidesApiServiceFactory.create(builder.appModule, okHttpClientProvider);
    // Built once, and its ApiService comes from the uncached service provider at the time of that
    // first get.
    this.providesApiRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesApiRepositoryFactory.create(builder.appModule, providesApiServiceProvider));
    this.appModule = builder.appModule;
    // Each repository has its own DoubleCheck. Each one is therefore built once, and on that first
    // build it asks providesApiServiceProvider for its own ApiService, which triggers a separate
    // client call per repository.
    this.providesExperienceRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesExperienceRepositoryFactory.create(builder.appModule, providesApiServiceProvider));
    this.providesUsersRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesUsersRepositoryFactory.create(builder.appModule, providesApiServiceProvider));
    this.providesFiltersRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesFiltersRepositoryFactory.create(builder.appModule, providesApiServiceProvider));
    this.providesStaticPagesRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesStaticPagesRepositoryFactory.create(builder.appModule, providesApiServiceProvider));
  }

  /**
   * Does nothing, so a SplashActivity passed here receives no members from this component.
   */
  @Override
  public void inject(SplashActivity activity) {
  }

  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  @Override
  public void inject(HomeViewModel homeViewModel) {
    injectHomeViewModel(homeViewModel);
  }

  @Override
  public void inject(ExperienceExploreViewModel experienceExploreViewModel) {
    injectExperienceExploreViewModel(experienceExploreViewModel);
  }

  @Override
  public void inject(ExperienceDetailsViewModel experienceDetailsViewModel) {
    injectExperienceDetailsViewModel(experienceDetailsViewModel);
  }

  @Override
  public void inject(ExperienceReviewsViewModel experienceReviewsViewModel) {
    injectExperienceReviewsViewModel(experienceReviewsViewModel);
  }

  @Override
  public void inject(WriteReviewViewModel writeReviewViewModel) {
    injectWriteReviewViewModel(writeReviewViewModel);
  }

  @Override
  public void inject(FilterViewModel filterViewModel) {
    injectFilterViewModel(filterViewModel);
  }

  @Override
  public void inject(SearchFragmentViewModel searchFragmentViewModel) {
    injectSearchFragmentViewModel(searchFragmentViewModel);
  }

  @Override
  public void inject(StaticPagesViewModel staticPagesViewModel) {
    injectStaticPagesViewModel(staticPagesViewModel);
  }

  @Override
  public void inject(ParentField parentField) {
    injectParentField(parentField);
  }

  /**
   * The cache, PrefManager and network repository come from cached providers. The dispatcher,
   * however, comes from a direct call to the module on every injection rather than from a stored
   * result.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectCache(instance, providesCacheProvider.get());
    BaseApplication_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    BaseApplication_MembersInjector.injectApiRepositoryNetwork(instance, providesApiRepositoryProvider.get());
    BaseApplication_MembersInjector.injectDispatcher(instance, AppModule_ProvidesDispatcherFactory.proxyProvidesDispatcher(appModule));
    return instance;
  }

  private ExperienceDetailsViewModel injectExperienceDetailsViewModel(
      ExperienceDetailsViewModel instance) {
    ExperienceDetailsViewModel_MembersInjector.injectRepository(instance, providesExperienceRepositoryProvider.get());
    return instance;
  }

  private ExperienceExploreViewModel injectExperienceExploreViewModel(
      ExperienceExploreViewModel instance) {
    ExperienceExploreViewModel_MembersInjector.injectRepository(instance, providesExperienceRepositoryProvider.get());
    return instance;
  }

  private ExperienceReviewsViewModel injectExperienceReviewsViewModel(
      ExperienceReviewsViewModel instance) {
    ExperienceReviewsViewModel_MembersInjector.injectRepository(instance, providesExperienceRepositoryProvider.get());
    return instance;
  }

  private FilterViewModel injectFilterViewModel(FilterViewModel instance) {
    FilterViewModel_MembersInjector.injectRepository(instance, providesFiltersRepositoryProvider.get());
    return instance;
  }

  /**
   * Both repositories come from cached providers, so this view model shares its
   * ExperienceRepository with the other view models injected here.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectExperienceRepository(instance, providesExperienceRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectUserRepository(instance, providesUsersRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the same ApiRepositoryNetwork instance that BaseApplication gets, because both read
   * the cached providesApiRepositoryProvider.
   */
  private ParentField injectParentField(ParentField instance) {
    ParentField_MembersInjector.injectApiRepositoryNetwork(instance, providesApiRepositoryProvider.get());
    return instance;
  }

  private SearchFragmentViewModel injectSearchFragmentViewModel(SearchFragmentViewModel instance) {
    SearchFragmentViewModel_MembersInjector.injectRepository(instance, providesExperienceRepositoryProvider.get());
    return instance;
  }

  private StaticPagesViewModel injectStaticPagesViewModel(StaticPagesViewModel instance) {
    StaticPagesViewModel_MembersInjector.injectRepository(instance, providesStaticPagesRepositoryProvider.get());
    return instance;
  }

  private WriteReviewViewModel injectWriteReviewViewModel(WriteReviewViewModel instance) {
    WriteReviewViewModel_MembersInjector.injectRepository(instance, providesExperienceRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the single required module before the component is built. If appModule is called
   * twice, the last value wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here immediately with a NullPointerException, instead of surfacing later
      // in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Catches a builder whose appModule setter was never called. The resulting message starts
      // with AppModule's canonical class name.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
