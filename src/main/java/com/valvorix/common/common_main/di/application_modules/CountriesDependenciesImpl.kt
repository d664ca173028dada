package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.countries.di.CountriesDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * CountriesDependencies declares no members, so nothing is read from the graphs given.
 */
class CountriesDependenciesImpl(
    networkCoreApi: NetworkSourcesAccess,
    commonUtilsApi: CommonUtilsDependencies,
    settingsCoreApi: CoreSettingsGraph
) : CountriesDependencies
