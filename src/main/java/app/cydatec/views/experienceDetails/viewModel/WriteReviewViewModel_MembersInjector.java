package app.cydatec.views.experienceDetails.viewModel;

import app.cydatec.api.rep.ExperienceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteReviewViewModel_MembersInjector implements MembersInjector<WriteReviewViewModel> {
  private final Provider<ExperienceRepository> repositoryProvider;

  public WriteReviewViewModel_MembersInjector(Provider<ExperienceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WriteReviewViewModel> create(
      Provider<ExperienceRepository> repositoryProvider) {
    return new WriteReviewViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WriteReviewViewModel instance) {
    // Fetches from the provider on every call, so sharing across instances follows the provider's
    // scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(WriteReviewViewModel instance,
      ExperienceRepository repository) {
    instance.repository = repository;
  }
}
