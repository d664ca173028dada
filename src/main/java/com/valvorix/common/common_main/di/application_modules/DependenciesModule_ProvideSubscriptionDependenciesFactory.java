/*
 * Supplies SubscriptionDependencies by combining five upstream objects: a subscriptions provider,
 * common utils, the app navigator, an analytics component and the user API. The factory keeps the
 * module and one provider per input. get() resolves all five and passes them through the static
 * helper to DependenciesModule.provideSubscriptionsFeatureDependencies, whose result must not be
 * null. Because each get() calls the module anew, any sharing of the result has to come from
 * whatever wraps this factory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsProvider;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SubscriptionDependencies from DependenciesModule.provideSubscriptionsFeatureDependencies.
 */
public final class DependenciesModule_ProvideSubscriptionDependenciesFactory implements Factory<SubscriptionDependencies> {
    private final DependenciesModule module;
    private final Provider<SubscriptionsProvider> subscriptionsApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    /**
     * Each input is held as a Provider, so none of them is obtained until get() is called.
     */
    private final Provider<UserApi> userApiProvider;

    public DependenciesModule_ProvideSubscriptionDependenciesFactory(DependenciesModule module, Provider<SubscriptionsProvider> subscriptionsApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<UserApi> userApiProvider) {
        this.module = module;
        this.subscriptionsApiProvider = subscriptionsApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.userApiProvider = userApiProvider;
    }

    public static DependenciesModule_ProvideSubscriptionDependenciesFactory create(DependenciesModule module, Provider<SubscriptionsProvider> subscriptionsApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<UserApi> userApiProvider) {
        // Only forwards to the constructor; a null module or provider is not caught here and fails
        // with NullPointerException on the first get().
        return new DependenciesModule_ProvideSubscriptionDependenciesFactory(module, subscriptionsApiProvider, commonUtilsApiProvider, appNavigatorProvider, analyticsCoreApiProvider, userApiProvider);
    }

    public static SubscriptionDependencies provideSubscriptionsFeatureDependencies(DependenciesModule module, SubscriptionsProvider subscriptionsApi, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, AnalyticsComponent analyticsCoreApi, UserApi userApi) {
        // A null result from the module is rejected here by Dagger's precondition check.
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsFeatureDependencies(subscriptionsApi, commonUtilsApi, appNavigator, analyticsCoreApi, userApi));
    }

    @Override
    public SubscriptionDependencies get() {
        // Resolution follows the argument list: subscriptions, common utils, navigator, analytics,
        // user API. A failure in one skips the rest and the module call.
        return provideSubscriptionsFeatureDependencies(module, subscriptionsApiProvider.get(), commonUtilsApiProvider.get(), appNavigatorProvider.get(), analyticsCoreApiProvider.get(), userApiProvider.get());
    }
}
