/*
 * Dagger factory for OkHttp's Dispatcher. Every get calls AppModule.providesDispatcher and so
 * returns a brand-new Dispatcher. That is why each OkHttpClient.Builder ends up with its own
 * executor and request limits. A null result throws NullPointerException.
 */
package app.cydatec.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class AppModule_ProvidesDispatcherFactory implements Factory<Dispatcher> {
  private final AppModule module;

  public AppModule_ProvidesDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return provideInstance(module);
  }

  public static Dispatcher provideInstance(AppModule module) {
    return proxyProvidesDispatcher(module);
  }

  public static AppModule_ProvidesDispatcherFactory create(AppModule module) {
    return new AppModule_ProvidesDispatcherFactory(module);
  }

  public static Dispatcher proxyProvidesDispatcher(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
