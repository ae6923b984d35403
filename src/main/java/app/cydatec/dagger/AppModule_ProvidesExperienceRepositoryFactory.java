/*
 * Dagger factory for ExperienceRepository. get resolves an ApiService, building a new client and
 * Retrofit service because that binding is unscoped. It then calls
 * AppModule.providesExperienceRepository, which wraps the service in a new repository. The factory
 * itself caches nothing, so a single shared repository needs the @Singleton scoping applied around
 * it. A null result throws NullPointerException.
 */
package app.cydatec.dagger;

import app.cydatec.api.ApiService;
import app.cydatec.api.rep.ExperienceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesExperienceRepositoryFactory implements Factory<ExperienceRepository> {
  private final AppModule module;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public AppModule_ProvidesExperienceRepositoryFactory(AppModule module,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExperienceRepository get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static ExperienceRepository provideInstance(AppModule module,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // The ApiService is fetched on each call, so each repository created here gets its own client
    // and the token saved at that moment.
    return proxyProvidesExperienceRepository(module, apiServiceProvider.get());
  }

  public static AppModule_ProvidesExperienceRepositoryFactory create(AppModule module,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvidesExperienceRepositoryFactory(module, apiServiceProvider);
  }

  public static ExperienceRepository proxyProvidesExperienceRepository(AppModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.providesExperienceRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
