/*
 * Dagger factory for the unscoped access-token binding. Every get calls AppModule.accessToken
 * afresh, so preferences are reread each time. Preconditions.checkNotNull throws
 * NullPointerException with the given message if that method ever returns null.
 */
package app.cydatec.dagger;

import app.cydatec.modules.AccessToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AccessTokenFactory implements Factory<AccessToken> {
  private final AppModule module;

  public AppModule_AccessTokenFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccessToken get() {
    return provideInstance(module);
  }

  public static AccessToken provideInstance(AppModule module) {
    return proxyAccessToken(module);
  }

  public static AppModule_AccessTokenFactory create(AppModule module) {
    return new AppModule_AccessTokenFactory(module);
  }

  public static AccessToken proxyAccessToken(AppModule instance) {
    return Preconditions.checkNotNull(instance.accessToken(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
