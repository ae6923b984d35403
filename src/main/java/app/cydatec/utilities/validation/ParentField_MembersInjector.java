/*
 * Dagger members injector that fills ParentField's package-private apiRepositoryNetwork field from
 * a provider. injectMembers calls the provider's get() once per call and passes the value to the
 * static injectApiRepositoryNetwork, which writes the field directly. That direct write is why it
 * sits in the same package as ParentField.
 */
package app.cydatec.utilities.validation;

import app.cydatec.api.rep.ApiRepositoryNetwork;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentField_MembersInjector implements MembersInjector<ParentField> {
    private final Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider;

    public ParentField_MembersInjector(
            Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider) {
        this.apiRepositoryNetworkProvider = apiRepositoryNetworkProvider;
    }

    public static MembersInjector<ParentField> create(
            Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider) {
        return new ParentField_MembersInjector(apiRepositoryNetworkProvider);
    }

    @Override
    public void injectMembers(ParentField instance) {
        injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
    }

    public static void injectApiRepositoryNetwork(
            ParentField instance, ApiRepositoryNetwork apiRepositoryNetwork) {
        instance.apiRepositoryNetwork = apiRepositoryNetwork;
    }
}
