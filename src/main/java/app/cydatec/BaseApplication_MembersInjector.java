/*
 * Copies one instance from each of four providers into BaseApplication's package-private fields.
 * injectMembers, reached through the component's inject call, fetches the cache, preference
 * manager, API repository and dispatcher in that order, once per call. The static inject methods
 * each set a single field and need no injector instance.
 */
package app.cydatec;

import app.cydatec.api.rep.ApiRepositoryNetwork;
import app.cydatec.utilities.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Dispatcher;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
    private final Provider<Cache> cacheProvider;

    private final Provider<PrefManager> prefManagerProvider;

    private final Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider;

    private final Provider<Dispatcher> dispatcherProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public BaseApplication_MembersInjector(Provider<Cache> cacheProvider,
                                           Provider<PrefManager> prefManagerProvider,
                                           Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider,
                                           Provider<Dispatcher> dispatcherProvider) {

        this.cacheProvider = cacheProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.apiRepositoryNetworkProvider = apiRepositoryNetworkProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static MembersInjector<BaseApplication> create(Provider<Cache> cacheProvider,
                                                          Provider<PrefManager> prefManagerProvider,
                                                          Provider<ApiRepositoryNetwork> apiRepositoryNetworkProvider,
                                                          Provider<Dispatcher> dispatcherProvider) {

        return new BaseApplication_MembersInjector(cacheProvider,
                prefManagerProvider,
                apiRepositoryNetworkProvider,
                dispatcherProvider);
    }

    @Override
    public void injectMembers(BaseApplication instance) {

        // Whether each get() returns a new or a shared instance depends on how the component
        // scopes that type.
        injectCache(instance, cacheProvider.get());
        injectPrefManager(instance, prefManagerProvider.get());
        injectApiRepositoryNetwork(instance, apiRepositoryNetworkProvider.get());
        injectDispatcher(instance, dispatcherProvider.get());
    }

    /**
     * Overwrites the field unconditionally, even with null.
     */
    public static void injectCache(BaseApplication instance, Cache cache) {
        instance.cache = cache;
    }

    public static void injectPrefManager(BaseApplication instance, PrefManager prefManager) {
        instance.prefManager = prefManager;
    }

    public static void injectApiRepositoryNetwork(BaseApplication instance, ApiRepositoryNetwork apiRepositoryNetwork) {
        instance.apiRepositoryNetwork = apiRepositoryNetwork;
    }

    public static void injectDispatcher(BaseApplication instance, Dispatcher dispatcher) {
        instance.dispatcher = dispatcher;
    }
}
