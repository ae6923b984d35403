/*
 * Dagger factory for PrefManager. It keeps the module and a Context provider, and every get
 * resolves the context and calls AppModule.providePrefManager, which constructs a new PrefManager.
 * The factory stores no instance, so sharing one PrefManager depends on how the component wraps
 * it.
 */
package app.cydatec.dagger;

import android.content.Context;

import app.cydatec.utilities.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePrefManagerFactory implements Factory<PrefManager> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvidePrefManagerFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    return provideInstance(module, contextProvider);
  }

  public static PrefManager provideInstance(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // The Context resolved here is the module's providesAppContext binding, the stored
    // Application. It is fetched again on every call.
    return proxyProvidePrefManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePrefManagerFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvidePrefManagerFactory(module, contextProvider);
  }

  public static PrefManager proxyProvidePrefManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePrefManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
