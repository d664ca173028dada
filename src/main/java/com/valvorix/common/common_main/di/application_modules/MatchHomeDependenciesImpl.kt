package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.features.match.feature_match_home.di.MatchHomeDependencies

/**
 * MatchHomeDependencies declares no members, so nothing is read from the graphs given.
 */
class MatchHomeDependenciesImpl(
    appNavigator: AppNavigator,
    commonUtilsApi: CommonUtilsDependencies,
    networkCoreApi: NetworkSourcesAccess,
    pageApi: PageApi,
    contentSubscriptionsCoreApi: ContentSubscriptionsApi
) : MatchHomeDependencies
