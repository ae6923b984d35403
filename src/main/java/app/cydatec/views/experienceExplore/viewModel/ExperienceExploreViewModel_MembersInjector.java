/*
 * Sets the repository field of ExperienceExploreViewModel from a Provider, as Dagger's
 * MembersInjector. create wraps the given provider in an injector. injectMembers asks that
 * provider for an instance on each call and passes it to the static injectRepository, which writes
 * the public field directly.
 */
package app.cydatec.views.experienceExplore.viewModel;

import app.cydatec.api.rep.ExperienceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceExploreViewModel_MembersInjector implements MembersInjector<ExperienceExploreViewModel> {
  private final Provider<ExperienceRepository> repositoryProvider;

  public ExperienceExploreViewModel_MembersInjector(
      Provider<ExperienceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ExperienceExploreViewModel> create(
      Provider<ExperienceRepository> repositoryProvider) {
    return new ExperienceExploreViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ExperienceExploreViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ExperienceExploreViewModel instance,
      ExperienceRepository repository) {
    // This direct assignment needs the field to stay non-private.
    instance.repository = repository;
  }
}
