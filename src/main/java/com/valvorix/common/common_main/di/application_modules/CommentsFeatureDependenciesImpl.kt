package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi

/**
 * CommentsDependencies declares no members, so nothing is read from the graphs given.
 */
class CommentsFeatureDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    commonUtilsApi: CommonUtilsDependencies,
    adsCoreApi: CoreAdsDi,
    voteCoreApi: VoteCoreApi,
    complaintsCoreApi: ComplaintsCoreApi,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    appNavigator: AppNavigator,
    adsApi: AdsApi,
    userApi: UserApi,
    adminApi: AdminApi
) : CommentsDependencies
