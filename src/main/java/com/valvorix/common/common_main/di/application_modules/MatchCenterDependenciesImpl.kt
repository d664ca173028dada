/*
 * Supplies the match-center feature with what it asks for by forwarding to the seven objects given
 * to the constructor. The ads and discussions getters call interactor factories on the common
 * business layer, and the network source is requested from the network graph. Settings, analytics
 * and utilities are read as properties of their graphs, and the navigator is handed back as passed
 * in. Nothing is cached, so each call reaches its graph again and sharing is decided there.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies

class MatchCenterDependenciesImpl(
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val settingsCoreApi: CoreSettingsGraph,
    private val networkCoreApi: NetworkSourcesAccess,
    private val appNavigator: AppNavigator,
    private val adsApi: AdsApi,
    private val discussionsApi: DiscussionsApi
) : MatchCenterDependencies {

    /**
     * AdsApi is called on every request; whether a fresh interactor is made each time depends on
     * AdsApi.
     */
    override fun getAds(): GetTeaserAdInteractor = adsApi.getTeaserAdInteractor()

    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics

    /**
     * Only the unread-count interactor is exposed; the feature gets no other discussions access
     * through this object.
     */
    override fun getDiscussions(): GetUnreadDiscussionsCountInteractor =
        discussionsApi.getUnreadDiscussionsCountInteractor()

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getNetworkSource(): MatchCenterNetworkSource = networkCoreApi.provideMatchCenterNetworkSource()

    /**
     * Returns the very AppNavigator given to the constructor on every call.
     */
    override fun getNavigation(): AppNavigator = appNavigator

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    /**
     * User settings and main settings (getMainSettings) both come from the same settings graph,
     * read as properties on each call.
     */
    override fun getUserSettings(): UserDataLocalSource = settingsCoreApi.userSettings
}
