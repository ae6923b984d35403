/*
 * Dagger factory for the interceptor that accepts stale cached responses while offline. The static
 * provider needs no module, so a single factory is kept in a holder class that the JVM
 * initializes, thread-safely, on first use. Each get calls
 * AppModule.provideOfflineCacheInterceptor and throws NullPointerException on null.
 */
package app.cydatec.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AppModule_ProvideOfflineCacheInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideInstance();
  }

  public static Interceptor provideInstance() {
    return proxyProvideOfflineCacheInterceptor();
  }

  public static AppModule_ProvideOfflineCacheInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor proxyProvideOfflineCacheInterceptor() {
    return Preconditions.checkNotNull(AppModule.provideOfflineCacheInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideOfflineCacheInterceptorFactory INSTANCE = new AppModule_ProvideOfflineCacheInterceptorFactory();
  }
}
