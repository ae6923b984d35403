/*
 * Dagger members injector that assigns the public repository field of ExperienceReviewsViewModel.
 * injectMembers asks the Provider for a repository on each call and hands it to the static
 * injectRepository, which a component may also call directly with an instance it already holds.
 */
package app.cydatec.views.experienceDetails.viewModel;

import app.cydatec.api.rep.ExperienceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceReviewsViewModel_MembersInjector implements MembersInjector<ExperienceReviewsViewModel> {
  private final Provider<ExperienceRepository> repositoryProvider;

  public ExperienceReviewsViewModel_MembersInjector(
      Provider<ExperienceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ExperienceReviewsViewModel> create(
      Provider<ExperienceRepository> repositoryProvider) {
    return new ExperienceReviewsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ExperienceReviewsViewModel instance) {
    // One get() per injection; whether the repository is shared or new depends on the provider's
    // binding.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ExperienceReviewsViewModel instance,
      ExperienceRepository repository) {
    instance.repository = repository;
  }
}
