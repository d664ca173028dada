/*
 * Implements ContentPostDependencies by forwarding each member to the graph that holds the value.
 * The class keeps no state of its own beyond the references it stores. Its seven members and their
 * sources are the same as in ContentNewsFeatureDependenciesImpl.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi
import com.valvorix.features.content.feature_content_post.di.ContentPostDependencies
import com.valvorix.features.feature_comments.di.CommentsApi
import com.valvorix.features.feature_vote_core.di.VoteCoreApi

/**
 * Hands the content page what its interactor needs, from the graphs given.
 */
class ContentPostFeatureDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    private val adsCoreApi: CoreAdsDi,
    private val commonUtilsApi: CommonUtilsDependencies,
    featureSubscriptionsApi: ContentSubscriptionsApi,
    voteCoreApi: VoteCoreApi,
    complaintsCoreApi: ComplaintsCoreApi,
    featureCommentsApi: CommentsApi,
    featureContentCoreApi: FeatureContentCoreApi,
    coreCommentsApi: CommentsApi,
    private val coreSettingsCoreApi: CoreSettingsGraph,
    private val coreNetworkCoreApi: NetworkSourcesAccess,
    private val appNavigator: AppNavigator,
    bestPostsApi: BestPostsApi,
    adsApi: AdsApi,
    private val userApi: UserApi,
    adminApi: AdminApi
) : ContentPostDependencies {
    /**
     * The content detail network source is fetched from the network graph on each call rather than
     * stored.
     */
    override fun contentDetailNetworkSource() = coreNetworkCoreApi.provideContentDetailNetworkSource()
    override fun mainSettingsDataSource() = coreSettingsCoreApi.getMainSettings()
    /**
     * User data is a local source from the settings graph, the same graph that supplies the main
     * settings.
     */
    override fun userDataLocalSource() = coreSettingsCoreApi.getUserSettings()
    override fun adsRepository() = adsCoreApi.adsRepository
    /**
     * Dispatchers come from the common utilities graph, so coroutine threading here follows
     * whatever that graph supplies.
     */
    override fun dispatcherProvider() = commonUtilsApi.getDispatcherProvider()
    /**
     * Current user info comes from UserApi through a method call, unlike adsRepository, which is a
     * property read.
     */
    override fun getCurrentUserInfoInteractor() = userApi.getCurrentUserInfoInteractor()
    override fun appNavigator() = appNavigator
}
