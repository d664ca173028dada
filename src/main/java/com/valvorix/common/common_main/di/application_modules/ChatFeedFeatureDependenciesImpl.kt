package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies

/**
 * ChatFeedDependencies declares no members, so nothing is read from the graphs given.
 */
class ChatFeedFeatureDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    appNavigator: AppNavigator,
    commonUtilsApi: CommonUtilsDependencies,
    chatsApi: ChatsApi,
    userApi: UserApi,
    discussionsApi: DiscussionsApi,
    adsApi: AdsApi
) : ChatFeedDependencies
