package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi

/**
 * TagsMainFeedDependencies declares no members, so nothing is read from the graphs given.
 */
class TagsMainFeedDependenciesImpl(
    voteCoreApi: VoteCoreApi,
    commonUtilsApi: CommonUtilsDependencies,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    remoteSettingsCoreApi: RemoteSettingsGraph,
    analyticsCoreApi: AnalyticsComponent,
    adsCoreApi: CoreAdsDi,
    complaintsCoreApi: ComplaintsCoreApi,
    appNavigator: AppNavigator,
    transfersApi: TransfersApi,
    tournamentsApi: TournamentsApi,
    matchesApi: MatchesApi,
    adsApi: AdsApi,
    contentSubscriptionsApi: ContentSubscriptionsApi,
    teamsApi: TeamsApi,
    adminApi: AdminApi,
    userApi: UserApi
) : TagsMainFeedDependencies
