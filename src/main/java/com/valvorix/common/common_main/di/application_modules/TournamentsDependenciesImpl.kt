/*
 * Supplies the shared tournaments logic with the tournaments network source, main settings and the
 * result handler, each read from its graph on every call. It implements the common_bl
 * TournamentsDependencies, not the screens' interface of the same name.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class TournamentsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph
) : TournamentsDependencies {

    override fun getTournamentsNetworkSource(): TournamentsNetworkSource = networkCoreApi.provideTournamentsNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    /**
     * The result handler comes from the common utilities graph, as in the other dependency classes
     * in this package.
     */
    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
