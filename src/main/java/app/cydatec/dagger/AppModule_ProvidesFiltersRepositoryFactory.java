/*
 * Dagger factory for FiltersRepository. Like the other repository factories, it asks its provider
 * for an ApiService, which builds a new client from the current token, and passes it to
 * AppModule.providesFiltersRepository to get a new repository. Nothing is kept between calls, and
 * checkNotNull turns a null result into NullPointerException.
 */
package app.cydatec.dagger;

import app.cydatec.api.ApiService;
import app.cydatec.api.rep.FiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFiltersRepositoryFactory implements Factory<FiltersRepository> {
  private final AppModule module;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public AppModule_ProvidesFiltersRepositoryFactory(AppModule module,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FiltersRepository get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static FiltersRepository provideInstance(AppModule module,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // The service is resolved at call time, not when the factory is created, so the token it
    // carries is the one saved when this line runs.
    return proxyProvidesFiltersRepository(module, apiServiceProvider.get());
  }

  public static AppModule_ProvidesFiltersRepositoryFactory create(AppModule module,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvidesFiltersRepositoryFactory(module, apiServiceProvider);
  }

  public static FiltersRepository proxyProvidesFiltersRepository(AppModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.providesFiltersRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
