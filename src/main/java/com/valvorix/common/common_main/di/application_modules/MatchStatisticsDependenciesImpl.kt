package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies

/**
 * MatchStatisticsDependencies declares no members, so nothing is read from the graphs given.
 */
class MatchStatisticsDependenciesImpl(
    appNavigator: AppNavigator,
    commonUtilsApi: CommonUtilsDependencies,
    networkCoreApi: NetworkSourcesAccess
) : MatchStatisticsDependencies
