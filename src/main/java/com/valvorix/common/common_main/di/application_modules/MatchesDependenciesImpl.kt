package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * MatchesDependencies declares no members, so nothing is read from the graphs given.
 */
class MatchesDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    settingsCoreApi: CoreSettingsGraph,
    coreNetworkCoreApi: NetworkSourcesAccess
) : MatchesDependencies
