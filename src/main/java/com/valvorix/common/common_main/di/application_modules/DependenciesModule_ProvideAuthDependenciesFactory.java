/*
 * Supplies AuthCoreDependencies to a Dagger graph from
 * DependenciesModule.provideAuthCoreDependencies, which takes eight inputs: settings, network,
 * common utilities, analytics, profile tab navigation, the user API, the app navigator and the
 * application context. create keeps one provider per input, and get resolves all eight before
 * calling the static method with the module. The static method is the only place the module is
 * called. A change to its parameters must be matched, in the same order, in the fields, the
 * constructor, create and get.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_auth.di.AuthCoreDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AuthCoreDependencies from DependenciesModule.provideAuthCoreDependencies.
 */
public final class DependenciesModule_ProvideAuthDependenciesFactory implements Factory<AuthCoreDependencies> {
    private final DependenciesModule module;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    /**
     * Profile tab navigation is injected separately from AppNavigator, so both are resolved on
     * each get.
     */
    private final Provider<ProfileTabNavigation> profileTabNavigationProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    /**
     * Takes the application Context, which the module receives last, after the navigator.
     */
    private final Provider<Context> applicationContextProvider;

    /**
     * Stores providers only, so nothing is built when the factory is made, and each input is
     * looked up in get.
     */
    public DependenciesModule_ProvideAuthDependenciesFactory(DependenciesModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ProfileTabNavigation> profileTabNavigationProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<Context> applicationContextProvider) {
        this.module = module;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.profileTabNavigationProvider = profileTabNavigationProvider;
        this.userApiProvider = userApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.applicationContextProvider = applicationContextProvider;
    }

    public static DependenciesModule_ProvideAuthDependenciesFactory create(DependenciesModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ProfileTabNavigation> profileTabNavigationProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<Context> applicationContextProvider) {
        return new DependenciesModule_ProvideAuthDependenciesFactory(module, settingsCoreApiProvider, networkCoreApiProvider, commonUtilsApiProvider, analyticsCoreApiProvider, profileTabNavigationProvider, userApiProvider, appNavigatorProvider, applicationContextProvider);
    }

    public static AuthCoreDependencies provideAuthCoreDependencies(DependenciesModule module, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi, CommonUtilsDependencies commonUtilsApi, AnalyticsComponent analyticsCoreApi, ProfileTabNavigation profileTabNavigation, UserApi userApi, AppNavigator appNavigator, Context applicationContext) {
        // checkNotNullFromProvides throws NullPointerException on a null module result, so this
        // path never hands the auth core a null.
        return Preconditions.checkNotNullFromProvides(module.provideAuthCoreDependencies(settingsCoreApi, networkCoreApi, commonUtilsApi, analyticsCoreApi, profileTabNavigation, userApi, appNavigator, applicationContext));
    }

    @Override
    public AuthCoreDependencies get() {
        // Resolution follows the argument list, settings through context, and a failure in one
        // provider stops the rest and skips the module call. There is no caching here, so two get
        // calls make two module calls and two lookups per input.
        return provideAuthCoreDependencies(module, settingsCoreApiProvider.get(), networkCoreApiProvider.get(), commonUtilsApiProvider.get(), analyticsCoreApiProvider.get(), profileTabNavigationProvider.get(), userApiProvider.get(), appNavigatorProvider.get(), applicationContextProvider.get());
    }
}
