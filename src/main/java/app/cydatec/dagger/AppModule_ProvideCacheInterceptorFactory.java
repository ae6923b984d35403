/*
 * Dagger factory for the interceptor that marks network responses cacheable for 30 seconds. The
 * provider method is static, so no AppModule is needed, and one shared factory serves all callers.
 * The holder class creates it on the first call to create. Each get calls
 * AppModule.provideCacheInterceptor again and rejects a null result.
 */
package app.cydatec.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AppModule_ProvideCacheInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideInstance();
  }

  public static Interceptor provideInstance() {
    return proxyProvideCacheInterceptor();
  }

  public static AppModule_ProvideCacheInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor proxyProvideCacheInterceptor() {
    return Preconditions.checkNotNull(AppModule.provideCacheInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideCacheInterceptorFactory INSTANCE = new AppModule_ProvideCacheInterceptorFactory();
  }
}
