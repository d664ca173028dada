/*
 * Lists every outside object the tag statistics component needs. The Builder takes one
 * implementation, and each of the fifteen getters is wrapped in its own provider that calls it on
 * every get and rejects null with a NullPointerException. Getters are called only when a binding
 * that uses them is resolved, not when the component is built.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor;
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamPerGameStatsUseCase;
import com.valvorix.common.common_bl.teams.domain.TeamStatsListProvider;
import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsPresenter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * Every getter must return non-null. A null does not fail the build and instead fails the first
 * resolve that needs that object.
 */
public interface TagStatisticsDependencies extends ComponentDependencies {
    TagStatisticsNetworkSource getNetworkSource();

    /**
     * This getter and the other TeamsDomain getters, together with getTournamentsDomain, feed only
     * the tournament view model factory.
     */
    GetSeasonPlayersRankStatsInteractor getTeamsDomainC();

    GetPlayersRankStatInteractor getTeamsDomainB();

    GetPlayersPerGameRankStatInteractor getTeamsDomainA();

    TeamStatsListProvider getTeamsDomainL();

    TeamPerGameStatsUseCase getTeamsDomainK();

    AdsRepository getAdsDomain();

    TournamentsDomainInteractor getTournamentsDomain();

    /**
     * Read by all the mapper factories, possibly several times within one mapper build.
     */
    ResourceManager getResourceManager();

    AppNavigator getNavigation();

    MainSettingsDataSource getMainSettings();

    DispatcherProvider getCoroutines();

    /**
     * Read lazily, at most once for each person fragment injection.
     */
    AdsPresenter getAdsPresenter();

    EventMediator getEventMediator();

    /**
     * Reached only through the analytics interactor factory.
     */
    AnalyticsTracker getAnalytics();
}
