package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies

/**
 * MatchMainDependencies declares no members, so nothing is read from the graphs given.
 */
class MatchMainDependenciesImpl(
    appNavigator: AppNavigator,
    commonUtilsApi: CommonUtilsDependencies,
    discussionsApi: DiscussionsApi,
    userApi: UserApi
) : MatchMainDependencies
