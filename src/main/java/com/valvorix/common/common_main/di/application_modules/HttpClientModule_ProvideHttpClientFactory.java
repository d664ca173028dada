/*
 * Builds the AppNavigator for the injection graph. It resolves a Router, a MainFragmentStarter and
 * the common-utils graph from their providers and passes them to
 * HttpClientModule.provideAppNavigator. The constructor and create only store the module and the
 * providers, and resolution happens in get. Each get resolves the providers again and builds a new
 * MainNavigator through the module method, since this class keeps nothing between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AppNavigator from HttpClientModule.provideAppNavigator.
 */
public final class HttpClientModule_ProvideHttpClientFactory implements Factory<AppNavigator> {
    private final HttpClientModule module;
    private final Provider<Router> routerProvider;
    private final Provider<MainFragmentStarter> mainFragmentStarterProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;

    public HttpClientModule_ProvideHttpClientFactory(HttpClientModule module, Provider<Router> routerProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
        this.mainFragmentStarterProvider = mainFragmentStarterProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
    }

    public static HttpClientModule_ProvideHttpClientFactory create(HttpClientModule module, Provider<Router> routerProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider) {
        return new HttpClientModule_ProvideHttpClientFactory(module, routerProvider, mainFragmentStarterProvider, commonUtilsApiProvider);
    }

    /**
     * Static, so callers holding the arguments can skip the factory. It throws a
     * NullPointerException if the module method returns null.
     */
    public static AppNavigator provideAppNavigator(HttpClientModule module, Router router, MainFragmentStarter mainFragmentStarter, CommonUtilsDependencies commonUtilsApi) {
        return Preconditions.checkNotNullFromProvides(module.provideAppNavigator(router, mainFragmentStarter, commonUtilsApi));
    }

    @Override
    public AppNavigator get() {
        // The Router comes from routerProvider, not straight from the module's Cicerone, so the
        // navigator uses whatever Router binding the graph supplies.
        return provideAppNavigator(module, routerProvider.get(), mainFragmentStarterProvider.get(), commonUtilsApiProvider.get());
    }
}
