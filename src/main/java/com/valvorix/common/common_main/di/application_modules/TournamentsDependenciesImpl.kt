package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * TournamentsDependencies declares no members, so nothing is read from the graphs given.
 */
class TournamentsDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph
) : TournamentsDependencies
