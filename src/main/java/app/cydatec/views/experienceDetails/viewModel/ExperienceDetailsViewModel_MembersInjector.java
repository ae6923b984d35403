/*
 * Dagger members injector that assigns the public repository field of ExperienceDetailsViewModel.
 * injectMembers asks the Provider for a repository on each call and hands it to the static
 * injectRepository, which a component may also call directly with an instance it already holds.
 */
package app.cydatec.views.experienceDetails.viewModel;

import app.cydatec.api.rep.ExperienceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceDetailsViewModel_MembersInjector implements MembersInjector<ExperienceDetailsViewModel> {
  private final Provider<ExperienceRepository> repositoryProvider;

  public ExperienceDetailsViewModel_MembersInjector(
      Provider<ExperienceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ExperienceDetailsViewModel> create(
      Provider<ExperienceRepository> repositoryProvider) {
    return new ExperienceDetailsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ExperienceDetailsViewModel instance) {
    // One get() per injection; whether the repository is shared or new depends on the provider's
    // binding.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ExperienceDetailsViewModel instance,
      ExperienceRepository repository) {
    instance.repository = repository;
  }
}
