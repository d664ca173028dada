/*
 * Hands the tag header feature its collaborators by reading each one from a broader graph passed
 * to the constructor. The tag-information network source, main settings and analytics come from
 * their core graphs, and the result handler and event mediator come from the common utilities
 * graph. Nothing is cached here: every getter goes back to its graph on each call, so that graph
 * decides whether two calls return the same object.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies

/**
 * What a tag's header takes: the tag's source, settings, navigation, the event mediator and analytics.
 */
class TagsHeaderDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val appNavigator: AppNavigator,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    private val analyticsCoreApi: AnalyticsComponent
) : TagsHeaderDependencies {

    override fun getNetworkSource(): TagInformationNetworkSource = networkCoreApi.provideTagInformationNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    /**
     * The navigator is the one instance passed to the constructor, so unlike the other members it
     * stays fixed for the life of this object.
     */
    override fun getNavigation(): AppNavigator = appNavigator

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics
}
