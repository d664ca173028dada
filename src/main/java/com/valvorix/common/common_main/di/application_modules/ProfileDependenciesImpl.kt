/*
 * Serves every dependency the profile feature asks for by forwarding each getter to one of the
 * twenty-one objects given to the constructor. Beyond those, the only state is one lazily built
 * Google sign-in helper. Most getters read a property or call a provider on a graph each time.
 * Only innerNavigator builds a fresh wrapper per call, and only buildType and versionName compute
 * a value from the Android context. buildType tests the debuggable bit, where FLAG_DEBUGGABLE is
 * 0x2: flags 0x3 give 0x2, which is nonzero, so "debug", while flags 0x1 give 0 and so "release".
 * No call order is required after construction.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import android.content.pm.ApplicationInfo
import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentVotesInteractor
import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.comments.di.CommentsApi as CommentsModuleApi
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_auth.di.AuthCoreApi
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServicesImpl
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileInnerNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.navigation.ProfileRouterNavigator
import com.valvorix.features.feature_comments.di.CommentsApi
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * The profile screens' dependencies, read from the graphs given; the profile tab's own router
 * drives its inner navigation.
 */
class ProfileDependenciesImpl(
    private val context: Context,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val subscriptionsCoreApi: ContentSubscriptionsApi,
    private val analyticsCoreApi: AnalyticsComponent,
    private val adsCoreApi: CoreAdsDi,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    private val complaintsCoreApi: ComplaintsCoreApi,
    private val authCoreApi: AuthCoreApi,
    private val commentsApi: CommentsApi,
    private val voteCoreApi: VoteCoreApi,
    private val profileTabNavigation: ProfileTabNavigation,
    private val navigatorHolder: NavigatorHolder,
    private val appNavigator: AppNavigator,
    private val languagesProvider: LanguageRepository,
    private val discussionsApi: DiscussionsApi,
    private val countriesApi: CountriesApi,
    private val commentsModuleApi: CommentsModuleApi,
    private val userApi: UserApi,
    private val adminApi: AdminApi,
    private val subscriptionsApi: SubscriptionsApi
) : ProfileDependencies {

    /**
     * Built on the first googleAuth() call from the stored context and then reused for every later
     * call on this instance. Kotlin's default lazy is synchronized, so concurrent first calls
     * still create only one GoogleAuthServicesImpl.
     */
    private val googleAuthServices: GoogleAuthServices by lazy { GoogleAuthServicesImpl(context) }

    /**
     * This getter, mainSettingsDataSource and networkSettingsLocalSource all read properties of
     * the one settings graph, so they share whatever that graph holds.
     */
    override fun userDataLocalSource(): UserDataLocalSource = settingsCoreApi.userSettings
    /**
     * Supplied by the utilities graph's notificationManager property, typed here as
     * AuthorizedStatusInteractor.
     */
    override fun authNotification(): AuthorizedStatusInteractor = commonUtilsApi.notificationManager
    /**
     * Only the unread-count interactor of the discussions graph is exposed under this name.
     */
    override fun discussionsInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.getUnreadDiscussionsCountInteractor()
    override fun complaintsInteractor(): ComplaintsInteractor = complaintsCoreApi.getComplaintsInteractor()
    override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analytics
    override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator
    override fun coroutineDispatchers(): DispatcherProvider = commonUtilsApi.dispatcherProvider
    override fun authInteractor(): AuthInteractor = authCoreApi.authInteractor
    /**
     * A new ProfileRouterNavigator is made on every call, but each one wraps the same router held
     * by profileTabNavigation, so all of them drive one navigation stack. That router's commands
     * reach a screen only through a navigator set on the NavigatorHolder of the same Cicerone.
     */
    override fun innerNavigator(): ProfileInnerNavigator = ProfileRouterNavigator(profileTabNavigation.router)
    /**
     * The app-wide navigator, passed through unchanged; moves inside the profile tab go through
     * innerNavigator instead.
     */
    override fun appNavigator(): AppNavigator = appNavigator
    /**
     * Returns the NavigatorHolder passed in. A Cicerone router only reaches a screen while a
     * navigator is set on the holder of its own Cicerone.
     */
    override fun cicerone(): NavigatorHolder = navigatorHolder
    /**
     * Always the single lazily built instance from the field above.
     */
    override fun googleAuth(): GoogleAuthServices = googleAuthServices
    override fun screensCounter(): ScreensCounter = commonUtilsApi.screensCounter
    override fun adsManager(): AdsManager = adsCoreApi.adsManager
    /**
     * Network sources come from provider calls on the network graph, made again on every getter
     * call.
     */
    override fun profileNetworkSource(): ProfileNetworkSource = networkCoreApi.provideProfileNetworkSource()
    override fun mainSettingsDataSource(): MainSettingsDataSource = settingsCoreApi.mainSettings
    override fun resultHandler(): ResultHandler = commonUtilsApi.resultHandler
    override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager
    override fun profileUpdateNotificator(): ProfileUpdateNotificator = commonUtilsApi.profileUpdateNotificator
    override fun commentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator
    override fun voteInteractor(): VoteInteractor = voteCoreApi.getVoteInteractor()
    override fun adsInteractor(): AdsRepository = adsCoreApi.adsRepository
    /**
     * Each admin getter forwards to the admin graph method for the interactor type it returns:
     * reactions here, then permanent ban, temporary ban and post deletion.
     */
    override fun adminInteractor(): AddReactionsToContentInteractor = adminApi.getAddReactionsToContentInteractor()
    override fun adminBanInteractor(): PermanentlyBanUserInteractor = adminApi.getPermanentlyBanUserInteractor()
    override fun adminUnbanInteractor(): TemporaryBanUserInteractor = adminApi.getTemporaryBanUserInteractor()
    override fun adminContentInteractor(): DeleteUserPostInteractor = adminApi.getDeleteUserPostInteractor()
    /**
     * Current user info and current user id come from two separate interactors of the user graph;
     * userInteractor below returns the id one.
     */
    override fun currentUserInteractor(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()
    /**
     * Comment reading comes from the business-layer comments graph, imported as CommentsModuleApi.
     * Sending, actions and votes below come from the feature comments graph.
     */
    override fun commentsInteractor(): CommentsInteractor = commentsModuleApi.getCommentsInteractor()
    override fun userInteractor(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()
    /**
     * Content subscriptions come from the core subscriptions graph. The subscription settings
     * variant and the repository further down come from the business-layer subscriptions graph.
     */
    override fun contentSubscriptionManager(): ContentSubscriptionManager = subscriptionsCoreApi.getContentSubscriptionManager()
    override fun settingsNetworkSource(): PushSettingsNetworkSource = networkCoreApi.providePushSettingsNetworkSource()
    override fun networkSettingsLocalSource(): NetworkSettingsLocalSource = settingsCoreApi.networkSettings
    /**
     * The LanguageRepository passed in, returned as is; languageManager at the end is a different
     * object read from the utilities graph.
     */
    override fun appLanguageSource(): LanguageRepository = languagesProvider
    override fun appTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder
    override fun dateFormatter(): DateUtils = commonUtilsApi.dateUtils
    override fun getSubscriptionSettingsVariantInteractor(): GetSubscriptionSettingsVariantInteractor =
        subscriptionsApi.getSubscriptionSettingsVariantInteractor()
    /**
     * The SubscriptionsRepository is the graph's subscriptionsUpdateUseCase property.
     */
    override fun subscriptionsRepository(): SubscriptionsRepository = subscriptionsApi.subscriptionsUpdateUseCase
    /**
     * Returns the discussions network source from the network graph.
     */
    override fun notificationsNetworkSource(): DiscussionsNetworkSource = networkCoreApi.provideDiscussionsNetworkSource()
    override fun commentSendInteractor(): CommentSendInteractor = commentsApi.getCommentSendInteractor()
    override fun commentActionsInteractor(): CommentActionsInteractor = commentsApi.getCommentActionsInteractor()
    override fun commentVotesInteractor(): CommentVotesInteractor = commentsApi.getCommentVotesInteractor()
    override fun adminCommentsInteractor(): AdminCommentsInteractor = adminApi.getAdminCommentsInteractor()
    override fun countriesInteractor(): GetCountriesInteractor = countriesApi.getCountriesInteractor()
    /**
     * The context given to the constructor, the same one used for buildType, versionName and the
     * lazy Google auth helper.
     */
    override fun context(): Context = context
    /**
     * Delegates to an appVersionName extension on Context; the value is computed on each call, not
     * stored.
     */
    override fun versionName(): String = context.appVersionName()

    /**
     * The build type of the installed app, from its debuggable flag.
     */
    override fun buildType(): String =
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"

    /**
     * Dark mode detection and language management are read from the utilities graph on each call.
     */
    override fun darkModeDetector(): DarkModeDetector = commonUtilsApi.darkModeDetector
    override fun languageManager(): LanguageManager = commonUtilsApi.languageManager
}
