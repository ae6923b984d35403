/*
 * Dagger factory for the Context binding. Every get returns the Application held by the AppModule
 * it was given, through providesAppContext. It throws NullPointerException if that module was
 * built with a null Application.
 */
package app.cydatec.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyProvidesAppContext(module);
  }

  public static AppModule_ProvidesAppContextFactory create(AppModule module) {
    return new AppModule_ProvidesAppContextFactory(module);
  }

  public static Context proxyProvidesAppContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
