/*
 * Implements ContentNewsDependencies as a pass-through from the application graphs to the content
 * page. Every member forwards to the graph that owns the value and keeps nothing, so repeated
 * calls reach that graph again. Return types are inferred from the forwarded calls. Changing a
 * graph member's type therefore changes what the override returns, and the new type must still
 * match ContentNewsDependencies.
 */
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
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi
import com.valvorix.features.content.feature_content_news.di.ContentNewsDependencies
import com.valvorix.features.feature_comments.di.CommentsApi
import com.valvorix.features.feature_vote_core.di.VoteCoreApi

/**
 * Hands the content page what its interactor needs, from the graphs given.
 */
class ContentNewsFeatureDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    private val adsCoreApi: CoreAdsDi,
    private val commonUtilsApi: CommonUtilsDependencies,
    featureContentCoreApi: FeatureContentCoreApi,
    private val coreNetworkCoreApi: NetworkSourcesAccess,
    featureCommentsApi: CommentsApi,
    coreCommentsApi: CommentsApi,
    private val coreSettingsCoreApi: CoreSettingsGraph,
    voteCoreApi: VoteCoreApi,
    complaintsCoreApi: ComplaintsCoreApi,
    private val appNavigator: AppNavigator,
    adsApi: AdsApi,
    private val userApi: UserApi,
    adminApi: AdminApi
) : ContentNewsDependencies {
    /**
     * Content detail data comes from the shared network graph on each call.
     */
    override fun contentDetailNetworkSource() = coreNetworkCoreApi.provideContentDetailNetworkSource()
    /**
     * Main settings and user settings both come from the same CoreSettingsGraph instance passed
     * in.
     */
    override fun mainSettingsDataSource() = coreSettingsCoreApi.getMainSettings()
    override fun userDataLocalSource() = coreSettingsCoreApi.getUserSettings()
    /**
     * adsRepository is a Kotlin property read, so it calls the ads graph's getter each time.
     */
    override fun adsRepository() = adsCoreApi.adsRepository
    override fun dispatcherProvider() = commonUtilsApi.getDispatcherProvider()
    override fun getCurrentUserInfoInteractor() = userApi.getCurrentUserInfoInteractor()
    /**
     * Returns the navigator passed in, the one value held directly instead of obtained from a
     * graph.
     */
    override fun appNavigator() = appNavigator
}
