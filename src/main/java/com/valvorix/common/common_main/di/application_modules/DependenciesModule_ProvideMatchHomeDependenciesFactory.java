/*
 * Builds a MatchHomeDependencies object by taking five values from their providers and passing
 * them, along with the DependenciesModule, to the module's provideMatchHomeDependencies method.
 * The constructor or create only stores the module and the providers. Nothing is looked up until
 * get runs. get then reads every provider and sends the values through the static
 * provideMatchHomeDependencies. That static method wraps the module call in Dagger's not-null
 * check, so a null result fails when it is provided rather than later inside the feature.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageProvider;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.features.match.feature_match_home.di.MatchHomeDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MatchHomeDependencies from DependenciesModule.provideMatchHomeDependencies.
 */
public final class DependenciesModule_ProvideMatchHomeDependenciesFactory implements Factory<MatchHomeDependencies> {
    /**
     * The module whose method builds the result. The same instance is used on every get call for
     * as long as the factory exists.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<PageProvider> pageApiProvider;
    private final Provider<ContentSubscriptionsApi> contentSubscriptionsCoreApiProvider;

    /**
     * Only stores the references and queries no provider. A null provider passed here is not
     * caught until get dereferences it.
     */
    public DependenciesModule_ProvideMatchHomeDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<PageProvider> pageApiProvider, Provider<ContentSubscriptionsApi> contentSubscriptionsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.pageApiProvider = pageApiProvider;
        this.contentSubscriptionsCoreApiProvider = contentSubscriptionsCoreApiProvider;
    }

    /**
     * Does exactly what the constructor does, with no extra checks or caching.
     */
    public static DependenciesModule_ProvideMatchHomeDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<PageProvider> pageApiProvider, Provider<ContentSubscriptionsApi> contentSubscriptionsCoreApiProvider) {
        return new DependenciesModule_ProvideMatchHomeDependenciesFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkCoreApiProvider, pageApiProvider, contentSubscriptionsCoreApiProvider);
    }

    /**
     * Takes values that are already resolved, so a caller can skip the providers. Arguments go to
     * the module positionally, so this order must match the module method's parameter list.
     */
    public static MatchHomeDependencies provideMatchHomeDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, NetworkSourcesAccess networkCoreApi, PageProvider pageApi, ContentSubscriptionsApi contentSubscriptionsCoreApi) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchHomeDependencies(commonUtilsApi, appNavigator, networkCoreApi, pageApi, contentSubscriptionsCoreApi));
    }

    @Override
    public MatchHomeDependencies get() {
        // Each call evaluates the five provider lookups left to right and then calls the module
        // again, so this factory caches nothing itself. If any provider throws, the module method
        // is never reached and no object is built.
        return provideMatchHomeDependencies(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkCoreApiProvider.get(), pageApiProvider.get(), contentSubscriptionsCoreApiProvider.get());
    }
}
