/*
 * Declares the host objects the squad feature needs. SquadComponent reads them on each inject,
 * passing some straight into SquadViewModelFactory and wrapping the rest in interactors and
 * mappers.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TagLineUpNetworkSource;
import com.valvorix.core.core_network.source.TeamsNetworkSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tag squad feature takes from the host, looked up by this class in the application's
 * dependencies map.
 */
public interface SquadComponentDependencies extends ComponentDependencies {
    GetHeaderBannerAdInteractor getHeaderBannerAdInteractor();

    GetSeasonPlayersRankStatsInteractor getSeasonPlayersRankStatsInteractor();

    GetPlayersRankStatInteractor getPlayersRankStatInteractor();

    GetPlayersPerGameRankStatInteractor getPlayersPerGameRankStatInteractor();

    /**
     * In SquadComponent it feeds only GetTeamTypeInteractorImpl.
     */
    TeamsNetworkSource getTeamsNetworkSource();

    /**
     * Feeds GetTeamRosterYearsInteractorImpl.
     */
    SeasonNetworkSource getSeasonNetworkSource();

    /**
     * Shared by the line-up, loaned-players and squad-statistics interactors.
     */
    TagLineUpNetworkSource getTagLineUpNetworkSource();

    /**
     * Not passed on as is; SquadComponent wraps it in TagSquadLineUpAnalytics.
     */
    AnalyticsTracker getAnalytics();

    AppNavigator getNavigator();

    EventMediator getEventMediator();

    /**
     * Supplies the strings used by SquadUiMapper and the rank-stat mappers.
     */
    ResourceManager getResourceManager();

    /**
     * Turns each network call of the squad interactors into an OperationResult.
     */
    ResultHandler getResultHandler();
}
