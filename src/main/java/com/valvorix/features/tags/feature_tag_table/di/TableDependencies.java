/*
 * Services the host supplies to the table component; each of the eleven getters is read by exactly
 * one provider class in TableComponentFactory, on every request, and a null return there throws
 * NullPointerException.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface TableDependencies extends ComponentDependencies {
    GetHeaderBannerAdInteractor getAdsInteractor();

    AnalyticsTracker getAnalytics();

    MainSettingsDataSource getSettings();

    GetTeamSeasonsAndTournamentsInteractor getTeamsDomain();

    GetTeamTableInteractor getTeamTableInteractor();

    GetTournamentTableInteractor getTournamentTableInteractor();

    /**
     * The season source and the table source below feed only the table repository, as its first
     * two inputs.
     */
    SeasonNetworkSource getNetworkSource();

    TableNetworkSource getRemoteSource();

    /**
     * Also used only by the repository, as its last input.
     */
    ResultHandler getResultHandler();

    AppNavigator getNavigation();

    ResourceManager getResourceManager();
}
