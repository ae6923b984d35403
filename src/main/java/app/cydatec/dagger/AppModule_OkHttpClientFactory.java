/*
 * Dagger factory that assembles the OkHttpClient.Builder binding. get pulls one value from each of
 * its five providers and passes them, in the order AppModule.okHttpClient declares, to that
 * method. A null result is rejected with NullPointerException. The factory keeps no builder, so
 * every get yields a new one, carrying whatever token the token provider supplies at that moment.
 */
package app.cydatec.dagger;

import app.cydatec.modules.AccessToken;
import app.cydatec.utilities.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_OkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final AppModule module;

  /**
   * The upstream token binding is unscoped, so each get rereads the saved token through
   * AppModule.accessToken.
   */
  private final javax.inject.Provider<AccessToken> accessTokenProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<PrefManager> prefManagerProvider;

  private final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The upstream dispatcher binding is unscoped too, so every builder this factory returns gets
   * its own Dispatcher.
   */
  private final javax.inject.Provider<Dispatcher> dispatcherProvider;

  public AppModule_OkHttpClientFactory(
      AppModule module,
      javax.inject.Provider<AccessToken> accessTokenProvider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<PrefManager> prefManagerProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.accessTokenProvider = accessTokenProvider;
    this.cacheProvider = cacheProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, accessTokenProvider, cacheProvider, prefManagerProvider, loggingInterceptorProvider, dispatcherProvider);
  }

  public static OkHttpClient.Builder provideInstance(
      AppModule module,
      javax.inject.Provider<AccessToken> accessTokenProvider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<PrefManager> prefManagerProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    // Providers are resolved here, on every call, rather than once at construction, so two calls
    // can receive different tokens and dispatchers.
    return proxyOkHttpClient(module, accessTokenProvider.get(), cacheProvider.get(), prefManagerProvider.get(), loggingInterceptorProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_OkHttpClientFactory create(
      AppModule module,
      javax.inject.Provider<AccessToken> accessTokenProvider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<PrefManager> prefManagerProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    // Only forwards its arguments to the constructor; it stores nothing beyond the module and the
    // five providers.
    return new AppModule_OkHttpClientFactory(module, accessTokenProvider, cacheProvider, prefManagerProvider, loggingInterceptorProvider, dispatcherProvider);
  }

  public static OkHttpClient.Builder proxyOkHttpClient(
      AppModule instance,
      AccessToken accessToken,
      Cache cache,
      PrefManager prefManager,
      HttpLoggingInterceptor httpLoggingInterceptor,
      Dispatcher dispatcher) {
    // checkNotNull throws NullPointerException with this message if okHttpClient returns null.
    return Preconditions.checkNotNull(instance.okHttpClient(accessToken, cache, prefManager, httpLoggingInterceptor, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
