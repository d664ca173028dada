/*
 * Lists what the tag transfers feature needs from the host, each behind a getter that the host's
 * component implements. Subclasses of TagTransfersListFragment reach it through dependencies(),
 * and TagTeamTransfersFragment builds its view model factory from these getters.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.news.domain.NewsInteractor;
import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfers;
import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor;
import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.util.TransfersUtil;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * What the tag transfers feature takes from the host, looked up by this class in the application's
 * dependencies map.
 */
public interface TagTransfersDependencies extends ComponentDependencies {
    TeamTransfersInteractor getTeamTransfersInteractor();

    GetTournamentTransfers getTournamentTransfers();

    TournamentsDomainInteractor getTournamentsInteractor();

    NewsInteractor getNewsInteractor();

    GetHeaderBannerAdInteractor getHeaderBannerAdInteractor();

    ResourceManager getResourceManager();

    DateUtils getDateUtils();

    TransfersUtil getTransfersUtil();

    EventMediator getEventMediator();

    /**
     * This is the core analytics tracker, not the feature's own AnalyticsTracker of the same name;
     * TagTeamTransfersFragment wraps it in AnalyticsTrackerImpl.
     */
    AnalyticsTracker getAnalytics();

    /**
     * Passed by TagTeamTransfersFragment to its view model factory as appNavigator.
     */
    AppNavigator getNavigation();
}
