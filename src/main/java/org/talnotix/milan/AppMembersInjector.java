/*
 * Fills App's two injected fields. The dependency map is taken at once from its provider. The
 * AppInitializer is handed over as a Lazy made by DoubleCheck.lazy, so nothing is built until App
 * first calls get, and later gets return the same object. The static inject methods take ready
 * values, and DaggerAppComponent calls them directly rather than injectMembers.
 */
package org.talnotix.milan;

import com.valvorix.common.common_main.presentation.app.AppInitializer;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import java.util.Map;
import javax.inject.Provider;

/**
 * Injects App's fields: the feature dependencies by key and the lazy initializer.
 */
public final class AppMembersInjector implements MembersInjector<App> {
    private final Provider<Map> providerMapProvider;
    private final Provider<AppInitializer> appProvider;

    public AppMembersInjector(Provider<Map> providerMapProvider, Provider<AppInitializer> appProvider) {
        this.providerMapProvider = providerMapProvider;
        this.appProvider = appProvider;
    }

    public static MembersInjector<App> create(Provider<Map> providerMapProvider, Provider<AppInitializer> appProvider) {
        return new AppMembersInjector(providerMapProvider, appProvider);
    }

    @Override
    public void injectMembers(App instance) {
        injectProviderMap(instance, providerMapProvider.get());
        injectAppProvider(instance, DoubleCheck.lazy(appProvider));
    }

    @SuppressWarnings("unchecked")
    public static void injectProviderMap(App instance, Map providerMap) {
        instance.dependencies = providerMap;
    }

    public static void injectAppProvider(App instance, Lazy<AppInitializer> appInitializer) {
        instance.appInitializer = appInitializer;
    }
}
