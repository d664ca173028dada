/*
 * Gives the countries business layer its country network source and result handler, forwarding to
 * the network and common utilities graphs on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.countries.di.CountriesDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * The settings graph is given but not read.
 */
class CountriesDependenciesImpl(
    private val networkCoreApi: NetworkSourcesAccess,
    private val commonUtilsApi: CommonUtilsDependencies,
    settingsCoreApi: CoreSettingsGraph
) : CountriesDependencies {

    /**
     * Looks the source up on the network graph at every call, and no instance is kept here.
     */
    override fun getCountryNetworkSource(): CountryNetworkSource = networkCoreApi.provideCountryNetworkSource()

    /**
     * Uses the same utilities-graph result handler that CommonSubscriptionsDependenciesImpl
     * forwards.
     */
    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
