/*
 * Lists everything the profile feature needs from the rest of the app as accessor methods, so the
 * profile component can be built from one object supplied by the application. It extends
 * ComponentDependencies, the type that initProfileComponent fetches through a provider registered
 * under this interface's class and then casts back. The object the application registers must
 * implement every accessor here, or that cast fails. Several entries feed the repositories built
 * in ProfileModule, and the rest reach screens and interactors through the component.
 */
package com.valvorix.feature.feature_profile.di

import android.content.Context
import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentVotesInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileInnerNavigator
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.ComponentDependencies

interface ProfileDependencies : ComponentDependencies {
    /**
     * The source the profile repositories read the device user's id, push token and notification
     * flags from.
     */
    fun userDataLocalSource(): UserDataLocalSource
    fun authNotification(): AuthorizedStatusInteractor
    fun discussionsInteractor(): GetUnreadDiscussionsCountInteractor
    fun complaintsInteractor(): ComplaintsInteractor
    fun analyticsTracker(): AnalyticsTracker
    fun eventMediator(): EventMediator
    /**
     * Supplies the dispatchers; SettingsRepositoryImpl runs getSettings on its ioDispatcher.
     */
    fun coroutineDispatchers(): DispatcherProvider
    fun authInteractor(): AuthInteractor
    fun innerNavigator(): ProfileInnerNavigator
    fun appNavigator(): AppNavigator
    /**
     * Cicerone's NavigatorHolder, where a screen sets its navigator while it is active and removes
     * it afterwards.
     */
    fun cicerone(): NavigatorHolder
    fun googleAuth(): GoogleAuthServices
    fun screensCounter(): ScreensCounter
    fun adsManager(): AdsManager
    /**
     * Profile data for ProfileRepositoryImpl, including the upload address used for avatars.
     */
    fun profileNetworkSource(): ProfileNetworkSource
    /**
     * Holds the news, match and theme flags that SettingsRepositoryImpl and
     * NotificationsRepositoryImpl read and write.
     */
    fun mainSettingsDataSource(): MainSettingsDataSource
    /**
     * Wraps each repository call into an OperationResult.
     */
    fun resultHandler(): ResultHandler
    fun resourceManager(): ResourceManager
    fun profileUpdateNotificator(): ProfileUpdateNotificator
    fun commentCountNotificator(): CommentCountNotificator
    fun voteInteractor(): VoteInteractor
    fun adsInteractor(): AdsRepository
    fun adminInteractor(): AddReactionsToContentInteractor
    fun adminBanInteractor(): PermanentlyBanUserInteractor
    fun adminUnbanInteractor(): TemporaryBanUserInteractor
    fun adminContentInteractor(): DeleteUserPostInteractor
    fun currentUserInteractor(): GetCurrentUserInfoInteractor
    fun commentsInteractor(): CommentsInteractor
    fun userInteractor(): GetCurrentUserIdInteractor
    /**
     * Passed to SettingsInteractorImpl by ProfileModule, alongside the settings repository.
     */
    fun contentSubscriptionManager(): ContentSubscriptionManager
    /**
     * Returns the PushSettingsNetworkSource that SettingsRepositoryImpl informs of social
     * notification changes.
     */
    fun settingsNetworkSource(): PushSettingsNetworkSource
    /**
     * Holds the cached ads-disabled flag that goes out with each push settings update and that the
     * hidden ads toggle reads and saves.
     */
    fun networkSettingsLocalSource(): NetworkSettingsLocalSource
    /**
     * Its current settings supply the language value in UserSettings, or null when there are none.
     */
    fun appLanguageSource(): LanguageRepository
    fun appTypeHolder(): AppTypeHolder
    fun dateFormatter(): DateUtils
    fun getSubscriptionSettingsVariantInteractor(): GetSubscriptionSettingsVariantInteractor
    fun subscriptionsRepository(): SubscriptionsRepository
    /**
     * Returns the DiscussionsNetworkSource that NotificationsRepositoryImpl uses for unread counts
     * and for threads.
     */
    fun notificationsNetworkSource(): DiscussionsNetworkSource
    fun commentSendInteractor(): CommentSendInteractor
    fun commentActionsInteractor(): CommentActionsInteractor
    fun commentVotesInteractor(): CommentVotesInteractor
    fun adminCommentsInteractor(): AdminCommentsInteractor
    fun countriesInteractor(): GetCountriesInteractor
    /**
     * ProfileModule takes the clipboard service from this Context for copying the push token.
     */
    fun context(): Context
    fun versionName(): String
    /**
     * A plain String like versionName, so only the method name tells the two values apart.
     */
    fun buildType(): String
    fun darkModeDetector(): DarkModeDetector
    fun languageManager(): LanguageManager
}
