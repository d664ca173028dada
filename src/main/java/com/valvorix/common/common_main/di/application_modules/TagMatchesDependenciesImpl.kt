/*
 * Hands the tag matches feature the objects it asks for through TagMatchesDependencies. Each
 * getter reaches into one of the application-wide graphs passed to the constructor and returns
 * what it finds there at that moment. No getter stores a result, so every call goes back to its
 * source. TagsFeaturesModule.provideTagMatchesDependencies builds it with every argument passed by
 * name.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository2
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.ClubMatchesAnalyticsTracker

/**
 * What a tag's matches tab takes: the matches and filters use cases, the share link, the header
 * banner, match subscriptions, ads and navigation.
 */
class TagMatchesDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val appNavigator: AppNavigator,
    private val analyticsCoreApi: AnalyticsComponent,
    settingsCoreApi: CoreSettingsGraph,
    private val adsCoreApi: CoreAdsDi,
    private val adsApi: AdsApi,
    private val contentSubscriptionsApi: ContentSubscriptionsApi,
    private val pageApi: PageApi,
    private val matchesApi: MatchesApi
) : TagMatchesDependencies {

    /**
     * The matches use case, the team filters and the repository all come from the one MatchesApi
     * handed in, so swapping that argument changes all three together.
     */
    override fun getMatchesInteractor(): GetMatchesInteractor = matchesApi.getMatchesInteractor()

    override fun getTeamFiltersInteractor(): GetTeamFiltersInteractor = matchesApi.getTeamFiltersInteractor()

    override fun getMatchesRepository(): MatchesRepository2 = matchesApi.getMatchesRepository()

    /**
     * This is the only getter that builds something. Each call wraps analyticsCoreApi.analytics in
     * a new ClubMatchesAnalytics, which the feature receives as its ClubMatchesAnalyticsTracker. A
     * caller that wants a single tracker should keep the first result rather than call again.
     */
    override fun getAnalytics(): ClubMatchesAnalyticsTracker = ClubMatchesAnalytics(analyticsCoreApi.analytics)

    /**
     * The page repository itself is returned as the share-link use case, so its type must keep
     * implementing GetPageShareLinkInteractor for this line to compile.
     */
    override fun getPageShareLinkInteractor(): GetPageShareLinkInteractor = pageApi.pageRepository

    override fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    override fun getContentSubscriptionManager(): ContentSubscriptionManager =
        contentSubscriptionsApi.getContentSubscriptionManager()

    /**
     * Both ad getters read the same CoreAdsDi: its repository serves as the ads manager and its
     * adsDelegatesProvider as the presenter. The header banner comes from AdsApi instead.
     */
    override fun getAdsManager(): AdsRepository = adsCoreApi.adsRepository

    override fun getAdsPresenter(): AdsPresenter = adsCoreApi.adsDelegatesProvider

    /**
     * The navigator is returned exactly as it was given, while resources and dates are read from
     * CommonUtilsDependencies on each call.
     */
    override fun getNavigator(): AppNavigator = appNavigator

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getDateUtils(): DateUtils = commonUtilsApi.dateUtils
}
