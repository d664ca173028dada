/*
 * Declares the four objects the host must provide for TeamsComponent.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the host supplies to TeamsComponent. Each getter is read on every interactor request.
 */
public interface TeamsDependencies extends ComponentDependencies {
    /**
     * Only the season and player-rank interactors read this; the team statistics ones do not.
     */
    SeasonNetworkSource getSeasonNetworkSource();

    TagStatisticsNetworkSource getTagStatisticsNetworkSource();

    /**
     * Passed to TeamsModule as settingsLocalSource; every interactor there needs it along with
     * getResultHandler.
     */
    MainSettingsDataSource getMainSettings();

    ResultHandler getResultHandler();
}
