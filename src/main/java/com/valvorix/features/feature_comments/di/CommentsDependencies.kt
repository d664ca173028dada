/*
 * Lists everything the comments module needs from its host. CommentsComponent reads these
 * properties to build interactors and the screen view model, and the comments fragment gets an
 * implementation from its context through featureDependencies.
 */
package com.valvorix.features.feature_comments.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.ComponentDependencies

interface CommentsDependencies : ComponentDependencies {
    /**
     * Every comment interactor the component builds shares this network source, and each wraps its
     * calls in the result handler below.
     */
    val commentNetworkSource: CommentNetworkSource
    val resultHandler: ResultHandler
    val getAABannerAdInteractor: GetAABannerAdInteractor
    /**
     * Passed on to the screen view model as its native banner ad interactor.
     */
    val getAdsConfigUseCase: GetAdsConfigUseCase
    val voteInteractor: VoteInteractor
    val complaintsInteractor: ComplaintsInteractor
    /**
     * Handed to the screen view model as its comment count notification interactor.
     */
    val commentCountNotificator: CommentCountNotificator
    val authorizedStatusInteractor: AuthorizedStatusInteractor
    val analyticsTracker: AnalyticsTracker
    val dispatcherProvider: DispatcherProvider
    val appNavigator: AppNavigator
    val addReactionsToContentInteractor: AddReactionsToContentInteractor
    val permanentlyBanUserInteractor: PermanentlyBanUserInteractor
    val temporaryBanUserInteractor: TemporaryBanUserInteractor
    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
}
