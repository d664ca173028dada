/*
 * Supplies CountriesApi to a Dagger graph by asking CommonModule for it. The graph builds the
 * factory through create and calls get, which first pulls CountriesDependencies from its provider
 * and then passes it, with the module, to the static provideCountriesApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.countries.di.CountriesApi;
import com.valvorix.common.common_bl.countries.di.CountriesDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CountriesApi from CommonModule.provideCountriesApi.
 */
public final class CommonModule_ProvideLocaleManagerFactory implements Factory<CountriesApi> {
    private final CommonModule module;
    /**
     * The provider is queried inside get, not here, so the dependencies are looked up only when
     * CountriesApi is requested.
     */
    private final Provider<CountriesDependencies> dependenciesProvider;

    public CommonModule_ProvideLocaleManagerFactory(CommonModule module, Provider<CountriesDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideLocaleManagerFactory create(CommonModule module, Provider<CountriesDependencies> dependenciesProvider) {
        return new CommonModule_ProvideLocaleManagerFactory(module, dependenciesProvider);
    }

    public static CountriesApi provideCountriesApi(CommonModule module, CountriesDependencies dependencies) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
        // binding never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideCountriesApi(dependencies));
    }

    @Override
    public CountriesApi get() {
        return provideCountriesApi(module, dependenciesProvider.get());
    }
}
