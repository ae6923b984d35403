/*
 * Dagger members injector that fills the two public repository fields of a HomeViewModel. It keeps
 * one provider per repository. injectMembers asks each provider for a value in turn and hands it
 * to the matching static inject method, which assigns the field directly. The static methods can
 * also be called on their own to set a single field, and create builds an injector from the two
 * providers.
 */
package app.cydatec.views.home.viewModel;

import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.api.rep.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link HomeViewModel}.
 */
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ExperienceRepository> experienceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HomeViewModel_MembersInjector(
      Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.experienceRepositoryProvider = experienceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<ExperienceRepository> experienceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeViewModel_MembersInjector(experienceRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // The experience repository is set before the user repository; each provider is asked once per
    // injectMembers call.
    injectExperienceRepository(instance, experienceRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectExperienceRepository(
      HomeViewModel instance, ExperienceRepository experienceRepository) {
    // Both fields must stay non-private and non-final, since they are assigned from this class.
    instance.experienceRepository = experienceRepository;
  }

  public static void injectUserRepository(
      HomeViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
