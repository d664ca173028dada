/*
 * Adapts the app's business-logic and core graphs to the ClubMatchesDependencies contract of the
 * club matches feature. The constructor takes every graph once, and each override forwards to a
 * single accessor or property of one of them, so the class keeps no state beyond those references.
 * Overrides can be called in any order and any number of times. Every call asks the source graph
 * again, so whether callers share one instance is decided by that graph, not here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies

/**
 * Every graph arrives already built, and this class never creates or replaces one, so changing
 * where a dependency comes from means changing what the caller passes in.
 */
class ClubMatchesDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val appNavigator: AppNavigator,
    private val analyticsCoreApi: AnalyticsComponent,
    settingsCoreApi: CoreSettingsGraph,
    private val adsCoreApi: CoreAdsDi,
    private val adsApi: AdsApi,
    private val subscriptionsCoreApi: ContentSubscriptionsApi,
    private val pageApi: PageApi,
    private val matchesApi: MatchesApi,
    private val tableApi: TableApi,
    private val teamsApi: TeamsApi,
    private val discussionsApi: DiscussionsApi,
    private val userApi: UserApi,
) : ClubMatchesDependencies {

    /**
     * Ads come from two graphs: the repository and presenter from the core ads graph adsCoreApi,
     * and the header banner interactor from the business-logic ads graph adsApi.
     */
    override fun getAdsRepository(): AdsRepository = adsCoreApi.adsRepository

    override fun getCurrentUserId(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()

    override fun getDiscussions(): GetUnreadDiscussionsCountInteractor =
        discussionsApi.getUnreadDiscussionsCountInteractor()

    override fun getTeamSeasonsAndTournaments(): GetTeamSeasonsAndTournamentsInteractor =
        teamsApi.getTeamSeasonsAndTournamentsInteractor()

    /**
     * This override and getTeamFilters both read matchesApi, so the matches and their team filters
     * come from the same graph.
     */
    override fun getMatchesRepository(): GetMatchesInteractor = matchesApi.getMatchesInteractor()

    override fun getTeamFilters(): GetTeamFiltersInteractor = matchesApi.getTeamFiltersInteractor()

    /**
     * Hands back the page graph's pageRepository property under the GetPageShareLinkInteractor
     * type, which that property's type must implement for this line to compile.
     */
    override fun getPageInteractor(): GetPageShareLinkInteractor = pageApi.pageRepository

    override fun getTournamentTable(): GetTournamentTableInteractor = tableApi.tournamentTableUseCase

    override fun getTeamTable(): GetTeamTableInteractor = tableApi.teamTableUseCase

    /**
     * Resource manager, event mediator, screens counter and date utilities all come from the
     * single commonUtilsApi graph.
     */
    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    /**
     * This is the only dependency returned as received rather than read from a graph, so every
     * call yields this exact instance.
     */
    override fun getNavigation(): AppNavigator = appNavigator

    override fun getContentSubscriptions(): ContentSubscriptionManager =
        subscriptionsCoreApi.getContentSubscriptionManager()

    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter

    override fun getAdsInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    override fun getAdsPresenter(): AdsPresenter = adsCoreApi.adsDelegatesProvider

    override fun getDateProvider(): DateUtils = commonUtilsApi.dateUtils
}
