/*
 * Hands the match feature its collaborators by forwarding each getter to one of the eight objects
 * passed to the constructor. Network sources are requested from the network graph on each call.
 * Ads come from two places: an interactor from the common ads layer, and a repository and
 * presenter from the core ads graph. The rest are properties of the analytics, settings and
 * common-utils graphs. No state is kept beyond the constructor arguments, so every call reaches
 * the owning graph again.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.matches.feature_match.di.MatchFeatureDependencies

/**
 * What the match screen takes: the match, season and table sources, the bet-and-watch ad from the
 * common ads layer, the core ads and the content subscriptions.
 */
class MatchFeatureDependenciesImpl(
    private val analyticsCoreApi: AnalyticsComponent,
    private val adsCoreApi: CoreAdsDi,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val settingsCoreApi: CoreSettingsGraph,
    private val networkCoreApi: NetworkSourcesAccess,
    private val subscriptionsCoreApi: ContentSubscriptionsApi,
    private val appNavigator: AppNavigator,
    private val adsApi: AdsApi
) : MatchFeatureDependencies {

    /**
     * AdsApi is called anew on every request, and the result is not kept here.
     */
    override fun getAdsBlock(): GetBetAndWatchAdInteractor = adsApi.getBetAndWatchAdInteractor()

    /**
     * Returns the repository property of the core ads graph, the same graph that supplies
     * getCoreAds.
     */
    override fun getAdsInteractor(): AdsRepository = adsCoreApi.adsRepository

    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics

    override fun getCoroutines(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    /**
     * Reads the adsDelegatesProvider property, which is typed here as AdsPresenter.
     */
    override fun getCoreAds(): AdsPresenter = adsCoreApi.adsDelegatesProvider

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    /**
     * getMatchApi serves the season source. The match source comes from getSourceService and the
     * table source from getNetworkSource, so pick the getter by its return type, not by its name.
     */
    override fun getMatchApi(): SeasonNetworkSource = networkCoreApi.provideSeasonNetworkSource()

    override fun getNavigation(): AppNavigator = appNavigator

    override fun getNetworkSource(): TableNetworkSource = networkCoreApi.provideTableNetworkSource()

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter

    override fun getSourceService(): MatchNetworkSource = networkCoreApi.provideMatchNetworkSource()

    /**
     * The subscriptions graph's getter is called on each request, with nothing cached here.
     */
    override fun getSubscriptions(): ContentSubscriptionManager = subscriptionsCoreApi.getContentSubscriptionManager()
}
