/*
 * Builds a UserRepository by passing an ApiService, fetched from the stored provider on each get,
 * to the module's providesUsersRepository. The static provideInstance and proxy methods let a
 * caller supply the module and service directly without a factory object.
 */
package app.cydatec.dagger;

import app.cydatec.api.ApiService;
import app.cydatec.api.rep.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUsersRepositoryFactory implements Factory<UserRepository> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvidesUsersRepositoryFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static AppModule_ProvidesUsersRepositoryFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvidesUsersRepositoryFactory(module, apiServiceProvider);
  }

  public static UserRepository provideInstance(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return proxyProvidesUsersRepository(module, apiServiceProvider.get());
  }

  public static UserRepository proxyProvidesUsersRepository(AppModule instance,
      ApiService apiService) {
    // Rejects a null repository from the module with a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.providesUsersRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
