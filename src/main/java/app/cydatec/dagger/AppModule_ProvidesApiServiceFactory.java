/*
 * Dagger factory for ApiService. Each get takes a fresh OkHttpClient.Builder from its provider,
 * which rereads the saved token and adds a new Dispatcher. AppModule.providesApiService then
 * builds the client and a Retrofit service on top of it. Every call therefore yields a distinct
 * service with its own client. Nothing is cached, and null is rejected.
 */
package app.cydatec.dagger;

import app.cydatec.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final javax.inject.Provider<OkHttpClient.Builder> httpClientProvider;

  public AppModule_ProvidesApiServiceFactory(AppModule module,
      javax.inject.Provider<OkHttpClient.Builder> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, httpClientProvider);
  }

  public static ApiService provideInstance(AppModule module,
      javax.inject.Provider<OkHttpClient.Builder> httpClientProvider) {
    return proxyProvidesApiService(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesApiServiceFactory create(AppModule module,
      javax.inject.Provider<OkHttpClient.Builder> httpClientProvider) {
    return new AppModule_ProvidesApiServiceFactory(module, httpClientProvider);
  }

  public static ApiService proxyProvidesApiService(AppModule instance,
      OkHttpClient.Builder httpClient) {
    return Preconditions.checkNotNull(instance.providesApiService(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
