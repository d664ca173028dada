/*
 * Supplies the comments feature with network, voting, complaints, moderation, user, ads, analytics
 * and utility services as properties backed by the graphs passed into the constructor. Each
 * property has only a custom getter and no backing field, so every read calls the source graph
 * again instead of returning a stored value. appNavigator is the one member kept directly from the
 * constructor.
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
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi

class CommentsFeatureDependenciesImpl(
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsDependencies,
    adsCoreApi: CoreAdsDi,
    private val voteCoreApi: VoteCoreApi,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    override val appNavigator: AppNavigator,
    private val adsApi: AdsApi,
    private val userApi: UserApi,
    private val adminApi: AdminApi
) : CommentsDependencies {
    /**
     * Two reads of the same property can give different objects unless the graph behind it returns
     * one shared instance.
     */
    override val commentNetworkSource get() = networkCoreApi.provideCommentNetworkSource()
    override val resultHandler get() = commonUtilsApi.getResultHandler()
    override val getAABannerAdInteractor get() = adsApi.getAABannerAdInteractor()
    override val getAdsConfigUseCase get() = adsApi.getAdsConfigUseCase()
    override val voteInteractor get() = voteCoreApi.getVoteInteractor()
    override val complaintsInteractor get() = complaintsCoreApi.getComplaintsInteractor()
    override val commentCountNotificator get() = commonUtilsApi.getCommentCountNotificator()
    /**
     * authorizedStatusInteractor is filled from the utilities graph's notification manager, whose
     * type must fit the property declared by CommentsDependencies.
     */
    override val authorizedStatusInteractor get() = commonUtilsApi.getNotificationManager()
    override val analyticsTracker get() = analyticsCoreApi.getAnalytics()
    override val dispatcherProvider get() = commonUtilsApi.getDispatcherProvider()
    /**
     * The reactions, permanent-ban and temporary-ban interactors all come from adminApi.
     */
    override val addReactionsToContentInteractor get() = adminApi.getAddReactionsToContentInteractor()
    override val permanentlyBanUserInteractor get() = adminApi.getPermanentlyBanUserInteractor()
    override val temporaryBanUserInteractor get() = adminApi.getTemporaryBanUserInteractor()
    override val getCurrentUserInfoInteractor get() = userApi.getCurrentUserInfoInteractor()
}
