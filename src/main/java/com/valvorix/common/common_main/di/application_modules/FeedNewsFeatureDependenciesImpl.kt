package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsDependencies

/**
 * FeedNewsDependencies declares no members, so nothing is read from the graphs given.
 */
class FeedNewsFeatureDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    commonUtilsApi: CommonUtilsDependencies,
    adsCoreApi: CoreAdsDi,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    appNavigator: AppNavigator,
    bestPostsApi: BestPostsApi,
    userApi: UserApi,
    discussionsApi: DiscussionsApi
) : FeedNewsDependencies
