/*
 * Provides the country network source and the result handler. Both are passed on to every
 * GetCountriesInteractorImpl that CountriesComponent builds.
 */
package com.valvorix.common.common_bl.countries.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.CountryNetworkSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface CountriesDependencies extends ComponentDependencies {
    CountryNetworkSource getCountryNetworkSource();

    ResultHandler getResultHandler();
}
