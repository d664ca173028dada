/*
 * Declares the objects the club matches feature takes from the rest of the app, each through a
 * no-argument getter. These are data interactors for matches, filters, tables, seasons,
 * discussions and the current user, plus shared services for resources, dates, navigation, events,
 * analytics, ads and content subscriptions. It extends ComponentDependencies, so an implementation
 * can be passed wherever that base type is expected.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor;
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_utils.date.DateUtils;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.core.core_ads.presentation.AdsPresenter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ComponentDependencies;

public interface ClubMatchesDependencies extends ComponentDependencies {
    AdsRepository getAdsRepository();

    GetCurrentUserIdInteractor getCurrentUserId();

    GetUnreadDiscussionsCountInteractor getDiscussions();

    GetTeamSeasonsAndTournamentsInteractor getTeamSeasonsAndTournaments();

    /**
     * Returns the matches interactor even though the getter is named as a repository.
     */
    com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor getMatchesRepository();

    GetTeamFiltersInteractor getTeamFilters();

    /**
     * Returns the page share-link interactor under a more general getter name.
     */
    com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor getPageInteractor();

    GetTournamentTableInteractor getTournamentTable();

    GetTeamTableInteractor getTeamTable();

    ResourceManager getResourceManager();

    EventMediator getEventMediator();

    AppNavigator getNavigation();

    com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager getContentSubscriptions();

    AnalyticsTracker getAnalytics();

    ScreensCounter getScreensCounter();

    /**
     * Ads appear three times: the repository from getAdsRepository, this header banner interactor,
     * and the presenter on the next getter.
     */
    GetHeaderBannerAdInteractor getAdsInteractor();

    AdsPresenter getAdsPresenter();

    /**
     * DateUtils is also the type the date-taking factories in this package expect.
     */
    DateUtils getDateProvider();
}
