/*
 * Assembles what the club feed feature takes out of many business and core graphs: admin actions,
 * ads from both the ads business layer and the ads core, analytics, complaints, discussions, main
 * feed, matches, news, posts, rate-us and the current user. Every getter is a one-line
 * pass-through evaluated at call time. This class holds no state beyond its constructor references
 * and decides nothing about object lifetimes; those come from each graph it reads.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.domain.NewsInteractor
import com.valvorix.common.common_bl.posts.di.PostsApi
import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetPostsPageInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsUseCase
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.feature_rate_us.di.RateUsApi
import com.valvorix.features.feature_rate_us.domain.RateUsDialogInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.RateUsStorage
import com.valvorix.features.feature_rate_us.domain.RateUsTrigger

/**
 * Every graph a getter reads is kept as a private property so it can be reached after
 * construction.
 */
class ClubFeedDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val postsApi: PostsApi,
    settingsCoreApi: CoreSettingsGraph,
    private val appNavigator: AppNavigator,
    private val matchesApi: MatchesApi,
    private val newsApi: NewsApi,
    private val mainFeedApi: MainFeedApi,
    private val discussionsApi: DiscussionsApi,
    private val userApi: UserApi,
    private val adsCoreApi: CoreAdsDi,
    private val adsApi: AdsApi,
    private val analyticsCoreApi: AnalyticsComponent,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val rateUsApi: RateUsApi,
    private val adminApi: AdminApi
) : ClubFeedDependencies {

    /**
     * The four admin getters map by return type to reactions, permanent ban, post deletion and
     * temporary ban, each fetched from AdminApi on each call.
     */
    override fun getAdminFlags(): AddReactionsToContentInteractor = adminApi.getAddReactionsToContentInteractor()

    override fun getAdminPermissions(): PermanentlyBanUserInteractor = adminApi.getPermanentlyBanUserInteractor()

    override fun getAdminRepository(): DeleteUserPostInteractor = adminApi.getDeleteUserPostInteractor()

    override fun getAdminSettings(): TemporaryBanUserInteractor = adminApi.getTemporaryBanUserInteractor()

    /**
     * The analytics tracker, read from the analytics component on each call.
     */
    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics

    /**
     * Ads come from two graphs: AdsApi supplies the ads interactor and the teaser and header
     * banner interactors, while CoreAdsDi supplies the repository, presenter and use case.
     */
    override fun getAdsInteractor(): AdsInteractor = adsApi.adsInteractor

    override fun getAdsProvider(): GetTeaserAdInteractor = adsApi.getTeaserAdInteractor()

    override fun getAdsRepository(): AdsRepository = adsCoreApi.adsRepository

    override fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    /**
     * An AdsPresenter read from the core ads graph's adsDelegatesProvider.
     */
    override fun getAdsSettings(): AdsPresenter = adsCoreApi.adsDelegatesProvider

    /**
     * The use case of the ads core, separate from AdsApi's interactor above.
     */
    override fun getCoreAdsInteractor(): AdsUseCase = adsCoreApi.adsUseCase

    /**
     * The app type holder from common utils, read on each call.
     */
    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder

    /**
     * The complaints interactor from the complaints core.
     */
    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.getComplaintsInteractor()

    /**
     * The unread discussions count, as for the club app team feature.
     */
    override fun getDiscussionsInteractor(): GetUnreadDiscussionsCountInteractor =
        discussionsApi.getUnreadDiscussionsCountInteractor()

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    /**
     * The main feed interactor from MainFeedApi.
     */
    override fun getMainFeedRepository(): MainFeedInteractor = mainFeedApi.getMainFeedInteractor()

    /**
     * Short teaser matches for a team, from MatchesApi.
     */
    override fun getMatchesRepository(): GetTeamShortTeaserMatchesInteractor =
        matchesApi.getTeamShortTeaserMatchesInteractor()

    /**
     * The navigator passed at construction.
     */
    override fun getNavigator(): AppNavigator = appNavigator

    /**
     * The news interactor, fetched from NewsApi on each call.
     */
    override fun getNewsRepository(): NewsInteractor = newsApi.getNewsInteractor()

    /**
     * Posts come as properties of PostsApi: the page interactor from postsUseCase here, and the
     * plain posts interactor from postsRepositoryImpl below.
     */
    override fun getPostsInteractor(): GetPostsPageInteractor = postsApi.postsUseCase

    override fun getPostsRepository(): GetPostsInteractor = postsApi.postsRepositoryImpl

    /**
     * The five rate-us getters each forward to RateUsApi one-to-one: dialog, interactor,
     * repository, storage and trigger.
     */
    override fun getRateUsDialog(): RateUsDialogInteractor = rateUsApi.getRateUsDialogInteractor()

    override fun getRateUsInteractor(): RateUsInteractor = rateUsApi.getRateUsInteractor()

    override fun getRateUsRepository(): RateUsRepository = rateUsApi.getRateUsRepository()

    override fun getRateUsStorage(): RateUsStorage = rateUsApi.getRateUsStorage()

    override fun getRateUsTrigger(): RateUsTrigger = rateUsApi.getRateUsTrigger()

    /**
     * The resource manager here and the screens counter next, both from common utils.
     */
    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter

    /**
     * Two views of the user from UserApi: the current user ID here, and the fuller user info in
     * getUserStatus.
     */
    override fun getUserRepository(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()

    override fun getUserStatus(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()
}
