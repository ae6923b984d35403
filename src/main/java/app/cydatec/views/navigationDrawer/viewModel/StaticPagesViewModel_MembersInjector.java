/*
 * Sets the repository field of a StaticPagesViewModel for Dagger: injectMembers takes a repository
 * from the stored Provider and passes it to the static injectRepository, which assigns the public
 * field directly.
 */
package app.cydatec.views.navigationDrawer.viewModel;

import app.cydatec.api.rep.StaticPagesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticPagesViewModel_MembersInjector implements MembersInjector<StaticPagesViewModel> {
    private final Provider<StaticPagesRepository> repositoryProvider;

    public StaticPagesViewModel_MembersInjector(Provider<StaticPagesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<StaticPagesViewModel> create(Provider<StaticPagesRepository> repositoryProvider) {
        return new StaticPagesViewModel_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(StaticPagesViewModel instance) {
        // get() runs on every injection, so whether view models share one repository depends on
        // the provider's binding scope.
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(StaticPagesViewModel instance, StaticPagesRepository repository) {
        instance.repository = repository;
    }
}
