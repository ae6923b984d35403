/*
 * Builds a StaticPagesRepository from the module's providesStaticPagesRepository, fetching the
 * ApiService it needs only when a repository is requested. get runs provideInstance, which takes
 * an ApiService from the stored provider and passes it to the static proxy, where the module call
 * and the null check happen.
 */
package app.cydatec.dagger;

import app.cydatec.api.ApiService;
import app.cydatec.api.rep.StaticPagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesStaticPagesRepositoryFactory implements Factory<StaticPagesRepository> {
  private final AppModule module;

  /**
   * Stored unresolved, and get is called on it once per provideInstance call, so whether
   * repositories share an ApiService depends on this provider.
   */
  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvidesStaticPagesRepositoryFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StaticPagesRepository get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static AppModule_ProvidesStaticPagesRepositoryFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvidesStaticPagesRepositoryFactory(module, apiServiceProvider);
  }

  public static StaticPagesRepository provideInstance(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return proxyProvidesStaticPagesRepository(module, apiServiceProvider.get());
  }

  public static StaticPagesRepository proxyProvidesStaticPagesRepository(AppModule instance,
      ApiService apiService) {
    // A null repository from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesStaticPagesRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
