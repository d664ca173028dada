package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.feature_rate_us.di.RateUsApi
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies

/**
 * FeedMainDependencies declares no members, so nothing is read from the graphs given.
 */
class FeedMainFeatureDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    commonUtilsApi: CommonUtilsDependencies,
    adsCoreApi: CoreAdsDi,
    complaintsCoreApi: ComplaintsCoreApi,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    appNavigator: AppNavigator,
    bestPostsApi: BestPostsApi,
    discussionsApi: DiscussionsApi,
    rateUsApi: RateUsApi,
    adsApi: AdsApi,
    matchesApi: MatchesApi,
    adminApi: AdminApi,
    userApi: UserApi
) : FeedMainDependencies
