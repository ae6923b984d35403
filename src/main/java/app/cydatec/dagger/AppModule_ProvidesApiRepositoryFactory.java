/*
 * Dagger factory for the ApiRepositoryNetwork binding. get obtains an ApiService from its provider
 * and hands it to AppModule.providesApiRepository, which wraps it in a new repository. Because the
 * ApiService binding is unscoped, each call also builds a new OkHttpClient and Retrofit service.
 * Nothing is cached here, and a null result raises NullPointerException.
 */
package app.cydatec.dagger;

import app.cydatec.api.ApiService;
import app.cydatec.api.rep.ApiRepositoryNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApiRepositoryFactory implements Factory<ApiRepositoryNetwork> {
  private final AppModule module;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public AppModule_ProvidesApiRepositoryFactory(AppModule module,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiRepositoryNetwork get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static ApiRepositoryNetwork provideInstance(AppModule module,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // Resolving this provider runs the whole chain: the token is read, a builder is assembled, and
    // a client and service are built.
    return proxyProvidesApiRepository(module, apiServiceProvider.get());
  }

  public static AppModule_ProvidesApiRepositoryFactory create(AppModule module,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvidesApiRepositoryFactory(module, apiServiceProvider);
  }

  public static ApiRepositoryNetwork proxyProvidesApiRepository(AppModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.providesApiRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
