/*
 * Dagger factory for the HTTP Cache. Each get calls AppModule.providesCache, which creates a new
 * 10 MB Cache object on the same http-cache directory. Sharing a single Cache therefore relies on
 * the component's @Singleton scoping around this factory.
 */
package app.cydatec.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class AppModule_ProvidesCacheFactory implements Factory<Cache> {
  private final AppModule module;

  public AppModule_ProvidesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideInstance(module);
  }

  public static Cache provideInstance(AppModule module) {
    return proxyProvidesCache(module);
  }

  public static AppModule_ProvidesCacheFactory create(AppModule module) {
    return new AppModule_ProvidesCacheFactory(module);
  }

  public static Cache proxyProvidesCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
