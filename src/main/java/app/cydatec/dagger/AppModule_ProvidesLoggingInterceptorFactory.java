/*
 * Supplies an HttpLoggingInterceptor from AppModule.providesLoggingInterceptor. get calls
 * provideInstance, which calls the static proxy, so callers with or without a factory object reach
 * the same module call.
 */
package app.cydatec.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public AppModule_ProvidesLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static AppModule_ProvidesLoggingInterceptorFactory create(AppModule module) {
    return new AppModule_ProvidesLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(AppModule module) {
    return proxyProvidesLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptor proxyProvidesLoggingInterceptor(AppModule instance) {
    // If the module method returns null, this throws a NullPointerException with the message shown
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.providesLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
