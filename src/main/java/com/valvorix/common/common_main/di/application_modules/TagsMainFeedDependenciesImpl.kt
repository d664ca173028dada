/*
 * Gathers everything the tag main feed needs and serves each item by delegating to the graph or
 * API that owns it. The feed, teams and matches network sources come from the network graph. The
 * vote, complaint, admin, transfer, tournament, user, ads and content subscription interactors
 * come from their own APIs. Resources, dates, dispatchers, the event mediator and comment counts
 * come from the common utilities graph. The getters hold no state and read their source again on
 * each call, so caching or sharing is left to the graphs behind them, and only the navigator is
 * handed out as the stored object itself.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.tournaments.domen.GetTournamentParticipants
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfers
import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi

/**
 * What a tag's main feed takes: its feed source, the team's information, ranks, tournaments and teaser matches, the
 * latest transfers, the header banner, and the vote, complaint, admin and subscription actions on its items.
 */
class TagsMainFeedDependenciesImpl(
    private val voteCoreApi: VoteCoreApi,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    remoteSettingsCoreApi: RemoteSettingsGraph,
    private val analyticsCoreApi: AnalyticsComponent,
    private val adsCoreApi: CoreAdsDi,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val appNavigator: AppNavigator,
    private val transfersApi: TransfersApi,
    private val tournamentsApi: TournamentsApi,
    matchesApi: MatchesApi,
    private val adsApi: AdsApi,
    private val contentSubscriptionsApi: ContentSubscriptionsApi,
    teamsApi: TeamsApi,
    private val adminApi: AdminApi,
    private val userApi: UserApi
) : TagsMainFeedDependencies {

    override fun getTagMainFeedNetworkSource(): TagMainFeedNetworkSource = networkCoreApi.provideTagMainFeedNetworkSource()

    override fun getTeamsNetworkSource(): TeamsNetworkSource = networkCoreApi.provideTeamsNetworkSource()

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    /**
     * Main settings are read through the settings graph's mainSettings member on each call, the
     * same member the other dependency classes in this package use.
     */
    override fun getSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics

    override fun getDispatcherProvider(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getCommentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator

    /**
     * The authorized-status interactor is the utils graph's notificationManager member, and the
     * feed reaches it only through the AuthorizedStatusInteractor type.
     */
    override fun getAuthorizedStatusInteractor(): AuthorizedStatusInteractor = commonUtilsApi.notificationManager

    /**
     * The vote, complaint and header banner interactors come from their APIs' getter methods,
     * called anew on each request, so keeping one instance per screen is up to the caller or those
     * APIs.
     */
    override fun getVoteInteractor(): VoteInteractor = voteCoreApi.getVoteInteractor()

    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.getComplaintsInteractor()

    override fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    override fun getMatchesNetworkSource(): MatchesNetworkSource = networkCoreApi.provideMatchesNetworkSource()

    override fun getDateUtils(): DateUtils = commonUtilsApi.dateUtils

    /**
     * Comes from the content subscriptions API rather than from the settings or utilities graphs,
     * so replacing that API changes the subscription behaviour every feed sees.
     */
    override fun getContentSubscriptionManager(): ContentSubscriptionManager =
        contentSubscriptionsApi.getContentSubscriptionManager()

    override fun getAppNavigator(): AppNavigator = appNavigator

    /**
     * The presenter is the core ads graph's adsDelegatesProvider member, exposed under the
     * AdsPresenter type the feed expects.
     */
    override fun getAdsPresenter(): AdsPresenter = adsCoreApi.adsDelegatesProvider

    /**
     * The four admin actions (reactions, permanent ban, temporary ban and post deletion) all come
     * from the single adminApi passed in, so swapping that API swaps every one of them at once.
     */
    override fun getAddReactionsToContentInteractor(): AddReactionsToContentInteractor =
        adminApi.getAddReactionsToContentInteractor()

    override fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor = adminApi.getPermanentlyBanUserInteractor()

    override fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor = adminApi.getTemporaryBanUserInteractor()

    override fun getDeleteUserPostInteractor(): DeleteUserPostInteractor = adminApi.getDeleteUserPostInteractor()

    override fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

    /**
     * Team transfers and tournament transfers come from two getters of the same transfers API, so
     * a feed can show the latest transfers for either kind of tag.
     */
    override fun getTeamTransfersInteractor(): TeamTransfersInteractor = transfersApi.getTeamTransfersInteractor()

    override fun getTournamentTransfers(): GetTournamentTransfers = transfersApi.getTournamentTransfers()

    /**
     * Tournament participants come from the tournaments API, which is separate from the transfers
     * API above.
     */
    override fun getTournamentParticipants(): GetTournamentParticipants = tournamentsApi.getTournamentParticipants()

    /**
     * The transfers helper is the utils graph's general utils member, served under the
     * TransfersUtil type.
     */
    override fun getTransfersUtil(): TransfersUtil = commonUtilsApi.utils
}
