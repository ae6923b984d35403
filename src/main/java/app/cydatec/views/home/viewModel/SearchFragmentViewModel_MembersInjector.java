/*
 * Dagger members injector that sets the public repository field of a SearchFragmentViewModel with
 * an ExperienceRepository. injectMembers asks the provider for a value on every call and passes it
 * to the static injectRepository, which assigns the field. create wraps a provider in a new
 * injector.
 */
package app.cydatec.views.home.viewModel;

import app.cydatec.api.rep.ExperienceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SearchFragmentViewModel}.
 */
public final class SearchFragmentViewModel_MembersInjector
    implements MembersInjector<SearchFragmentViewModel> {
  private final Provider<ExperienceRepository> repositoryProvider;

  public SearchFragmentViewModel_MembersInjector(Provider<ExperienceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SearchFragmentViewModel> create(
      Provider<ExperienceRepository> repositoryProvider) {
    return new SearchFragmentViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SearchFragmentViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(
      SearchFragmentViewModel instance, ExperienceRepository repository) {
    // The field must stay non-private and non-final, since it is assigned from this class.
    instance.repository = repository;
  }
}
