/*
 * Dagger members injector that sets the public repository field of a FilterViewModel.
 * injectMembers asks the provider for a value on every call and passes it to the static
 * injectRepository, which assigns the field directly. create only wraps a provider in a new
 * injector.
 */
package app.cydatec.views.home.viewModel;

import app.cydatec.api.rep.FiltersRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FilterViewModel}.
 */
public final class FilterViewModel_MembersInjector implements MembersInjector<FilterViewModel> {
  private final Provider<FiltersRepository> repositoryProvider;

  public FilterViewModel_MembersInjector(Provider<FiltersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FilterViewModel> create(
      Provider<FiltersRepository> repositoryProvider) {
    return new FilterViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FilterViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(
      FilterViewModel instance, FiltersRepository repository) {
    // The field must stay non-private and non-final, since it is assigned from this class.
    instance.repository = repository;
  }
}
