/*
 * Lists what the tournaments component needs from the host: the tournaments network source, main
 * settings and the result handler. TournamentsComponent reads all three in its getters.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface TournamentsDependencies extends ComponentDependencies {
    TournamentsNetworkSource getTournamentsNetworkSource();

    MainSettingsDataSource getMainSettings();

    ResultHandler getResultHandler();
}
