package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.comments.di.CommentsApi as CommentsModuleApi
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_auth.di.AuthCoreApi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.features.feature_comments.di.CommentsApi
import com.valvorix.features.feature_vote_core.di.VoteCoreApi

/**
 * ProfileDependencies declares no members, so nothing is read from the graphs given.
 */
class ProfileDependenciesImpl(
    context: Context,
    commonUtilsApi: CommonUtilsDependencies,
    subscriptionsCoreApi: ContentSubscriptionsApi,
    analyticsCoreApi: AnalyticsComponent,
    adsCoreApi: CoreAdsDi,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    complaintsCoreApi: ComplaintsCoreApi,
    authCoreApi: AuthCoreApi,
    commentsApi: CommentsApi,
    voteCoreApi: VoteCoreApi,
    profileTabNavigation: ProfileTabNavigation,
    navigatorHolder: NavigatorHolder,
    appNavigator: AppNavigator,
    languagesProvider: LanguageRepository,
    discussionsApi: DiscussionsApi,
    countriesApi: CountriesApi,
    commentsModuleApi: CommentsModuleApi,
    userApi: UserApi,
    adminApi: AdminApi,
    subscriptionsApi: SubscriptionsApi
) : ProfileDependencies
