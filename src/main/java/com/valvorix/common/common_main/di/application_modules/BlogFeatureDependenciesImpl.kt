/*
 * Gives the blog feature a posts-feed network source, looked up in the network graph on every
 * call, and the app navigator fixed at construction.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.feature_blog.di.BlogDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi

/**
 * Implements BlogDependencies by delegation; nothing it returns is created here.
 */
class BlogFeatureDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    commonUtilsApi: CommonUtilsDependencies,
    private val appNavigator: AppNavigator,
    private val networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    voteCoreApi: VoteCoreApi,
    complaintsCoreApi: ComplaintsCoreApi,
    adsCoreApi: CoreAdsDi,
    adminApi: AdminApi,
    userApi: UserApi
) : BlogDependencies {

    /**
     * Delegates on each call, so whether callers share one source is decided by
     * NetworkSourcesAccess.
     */
    override fun getPostsFeedNetworkSource(): PostsFeedNetworkSource = networkCoreApi.providePostsFeedNetworkSource()

    /**
     * Always the same navigator instance that was given to the constructor.
     */
    override fun getNavigator(): AppNavigator = appNavigator
}
