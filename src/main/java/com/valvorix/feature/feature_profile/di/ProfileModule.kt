/*
 * Wires the profile feature by constructing each object directly from the arguments passed in.
 * Repositories wrap the network and settings sources, interactors wrap those repositories, and UI
 * mappers built from the ResourceManager feed state holders and reducers. ProfileRepository,
 * NotificationsRepository and SettingsRepository are the points most interactors depend on, so
 * every screen sees the same data only when one instance of each is passed around. Debug entries
 * take a base or endpoint URL as a plain String, plus the settings repository that keeps the
 * custom environment address in memory.
 */
package com.valvorix.feature.feature_profile.di

import android.content.ClipboardManager
import android.content.Context
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.FilePathUtil
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_network.mapper.CountryListMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.data.repository.NotificationsRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.ProfileRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.SettingsRepositoryImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.ReadDiscussionInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionsListInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.ReadDiscussionInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UserEditNameInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.EditUserInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.UploadImageInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.UserEditNameInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.AdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.CheckEnabledCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.CopyCurrentPushTokenInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.GetCurrentCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.GetIsAdEnabledInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.HiddenSettingsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.SaveAdEnableStateInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.StageEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.notifications.DiscussionsCountInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.UpdateNotificationSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.impl.DiscussionsCountInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.notifications.impl.NotificationSettingsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.notifications.impl.UpdateNotificationSettingsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileInfoInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.impl.GetCurrentUserHasPostsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.impl.GetUserPostsDraftsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.impl.GetUserPostsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.impl.ProfileInfoInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.impl.UserDataInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.impl.UserInteractorImpl
import com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.UserInfoState
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsItem
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.SettingsState

/**
 * Builds the profile feature's repositories, interactors, UI mappers and reducers; each call
 * makes a new instance, and the component decides what is shared.
 */
class ProfileModule {
    /**
     * provideDiscussionAnalytics builds an identical AnalyticsInteractorImpl from a tracker of the
     * same type.
     */
    fun provideProfileAnalytics(
        analytics: AnalyticsTracker,
    ): AnalyticsInteractor = AnalyticsInteractorImpl(analytics)

    /**
     * Each call gets its own new CountryListMapper inside a new UserMapper.
     */
    fun provideUserMapper(): UserMapper = UserMapper(CountryListMapper())

    /**
     * The returned repository is the one the info, posts, drafts, user, edit and avatar
     * interactors below all take.
     */
    fun provideProfileRepository(
        profileNetworkSource: ProfileNetworkSource,
        userDataLocalSource: UserDataLocalSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
        userMapper: UserMapper,
    ): ProfileRepository = ProfileRepositoryImpl(
        profileNetworkSource = profileNetworkSource,
        userDataLocalSource = userDataLocalSource,
        resultHandler = resultHandler,
    )

    /**
     * Shares ProfileRepository with the posts, edit and avatar interactors.
     */
    fun provideProfileInfoInteractor(
        repository: ProfileRepository,
    ): ProfileInfoInteractor = ProfileInfoInteractorImpl(repository)

    fun provideProfileInfoMapper(
        resourceManager: ResourceManager,
    ): UserInfoUIMapper = UserInfoUIMapper(resourceManager)

    /**
     * The header state is chained to the mapper from provideProfileInfoMapper, and through it to
     * the ResourceManager.
     */
    fun provideProfileInfoUiConverter(
        userInfoUIMapper: UserInfoUIMapper,
    ): UserInfoState = UserInfoState(userInfoUIMapper)

    /**
     * Published posts and drafts get separate interactors over the same repository, whose listings
     * come in pages of 20.
     */
    fun providePostsInteractor(
        repository: ProfileRepository,
    ): GetUserPostsInteractor = GetUserPostsInteractorImpl(repository)

    fun providePostsPageInteractor(
        repository: ProfileRepository,
    ): GetUserPostsDraftsInteractor = GetUserPostsDraftsInteractorImpl(repository)

    fun providePostsCountInteractor(
        repository: ProfileRepository,
    ): GetCurrentUserHasPostsInteractor = GetCurrentUserHasPostsInteractorImpl(repository)

    /**
     * Each screen part follows one pattern: a mapper built from the ResourceManager, then a state
     * or reducer object built from that mapper. Posts, comments, notifications and discussions all
     * repeat it.
     */
    fun providePostsMapper(
        resourceManager: ResourceManager,
    ): UserPostsUIMapper = UserPostsUIMapper(resourceManager)

    fun providePostsUiConverter(
        userPostsUIMapper: UserPostsUIMapper,
    ): UserPostsState = UserPostsState(userPostsUIMapper)

    /**
     * UserDataInteractor is backed by ProfileRepository, not by the user data source.
     */
    fun provideProfileStatisticsInteractor(
        repository: ProfileRepository,
    ): UserDataInteractor = UserDataInteractorImpl(repository)

    fun provideCommentsMapper(
        resourceManager: ResourceManager,
    ): ProfileCommentsUIMapper = ProfileCommentsUIMapper(resourceManager)

    fun provideCommentsUiConverter(
        profileCommentsUIMapper: ProfileCommentsUIMapper,
    ): ProfileCommentsState = ProfileCommentsState(profileCommentsUIMapper)

    /**
     * All settings storage comes together here. The main settings hold the news, match and theme
     * flags, while the user data and the push network source hold social notifications. The
     * network settings cache holds the ads flag sent with push updates, and the language
     * repository gives the language value.
     */
    fun provideSettingsRepository(
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserDataLocalSource,
        pushSettingsNetworkSource: PushSettingsNetworkSource,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        dispatcherProvider: DispatcherProvider,
        languagesProvider: LanguageRepository,
        resultHandler: ResultHandler,
    ): SettingsRepository = SettingsRepositoryImpl(
        settingsLocalSource = settingsLocalSource,
        userDataLocalSource = userDataLocalSource,
        pushSettingsNetworkSource = pushSettingsNetworkSource,
        networkSettingsLocalSource = networkSettingsLocalSource,
        dispatcherProvider = dispatcherProvider,
        languageRepository = languagesProvider,
        resultHandler = resultHandler,
    )

    /**
     * SettingsInteractorImpl receives the settings repository, the content subscription manager
     * and the dispatcher provider.
     */
    fun provideAppSettingsInteractor(
        contentSubscriptionManager: ContentSubscriptionManager,
        settingsRepository: SettingsRepository,
        dispatcherProvider: DispatcherProvider,
    ): SettingsInteractor = SettingsInteractorImpl(
        settingsRepository = settingsRepository,
        dispatcherProvider = dispatcherProvider,
        contentSubscriptionManager = contentSubscriptionManager,
    )

    /**
     * Takes DateUtils as dateFormat, the object the dependencies expose as dateFormatter.
     */
    fun provideSettingsMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
        dateFormat: DateUtils,
    ): SubscriptionUiMapper = SubscriptionUiMapper(
        resourceManager = resourceManager,
        appTypeHolder = appTypeHolder,
        dateFormat = dateFormat,
    )

    fun provideSettingsUiConverter(
        subscriptionProductsUIMapper: SubscriptionUiMapper,
    ): SettingsState = SettingsState()

    /**
     * Also built over ProfileRepository, so it shares that repository's ResultHandler and network
     * source.
     */
    fun provideProfileSettingsInteractor(
        repository: ProfileRepository,
    ): UserInteractor = UserInteractorImpl(repository)

    /**
     * NotificationsRepositoryImpl needs both settings stores because switching notifications
     * writes to each, and it needs the user data source because thread requests carry the user id.
     */
    fun provideNotificationsRepository(
        discussionsNetworkSource: DiscussionsNetworkSource,
        resultHandler: ResultHandler,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserDataLocalSource,
    ): NotificationsRepository = NotificationsRepositoryImpl(
        discussionsNetworkSource = discussionsNetworkSource,
        resultHandler = resultHandler,
        settingsLocalSource = settingsLocalSource,
        userDataLocalSource = userDataLocalSource,
    )

    /**
     * Reading and updating the notification flag are split into two interactors over one
     * repository.
     */
    fun provideNotificationSettingsInteractor(
        repository: NotificationsRepository,
    ): NotificationSettingsInteractor = NotificationSettingsInteractorImpl(repository)

    fun provideUpdateNotificationSettingsInteractor(
        repository: NotificationsRepository,
    ): UpdateNotificationSettingsInteractor = UpdateNotificationSettingsInteractorImpl(repository)

    fun provideNotificationsMapper(
        resourceManager: ResourceManager,
    ): NotificationsUIMapper = NotificationsUIMapper(resourceManager)

    fun provideNotificationsUiConverter(
        uiMapper: NotificationsUIMapper,
    ): NotificationsReducer = NotificationsReducer(uiMapper)

    /**
     * The discussion list, a single thread and the unread count all go through
     * NotificationsRepository, which attaches the local user id to thread requests.
     */
    fun provideDiscussionsListInteractor(
        repository: NotificationsRepository,
    ): DiscussionsListInteractor = DiscussionsListInteractorImpl(repository)

    fun provideReadDiscussionInteractor(
        repository: NotificationsRepository,
    ): ReadDiscussionInteractor = ReadDiscussionInteractorImpl(repository)

    fun provideDiscussionsCountInteractor(
        repository: NotificationsRepository,
    ): DiscussionsCountInteractor = DiscussionsCountInteractorImpl(repository)

    fun provideDiscussionMapper(
        resourceManager: ResourceManager,
    ): DiscussionUIMapper = DiscussionUIMapper(resourceManager)

    fun provideDiscussionUiConverter(
        discussionUIMapper: DiscussionUIMapper,
    ): DiscussionStateReducer = DiscussionStateReducer(discussionUIMapper)

    /**
     * Built the same way as provideProfileAnalytics; each call yields a separate instance over
     * whichever tracker is passed.
     */
    fun provideDiscussionAnalytics(
        analytics: AnalyticsTracker,
    ): AnalyticsInteractor = AnalyticsInteractorImpl(analytics)

    fun provideEditProfileInteractor(
        repository: ProfileRepository,
    ): EditUserInteractor = EditUserInteractorImpl(repository)

    /**
     * Each call creates a new FilePathUtil and pairs it with the repository that sends the avatar
     * file by PUT.
     */
    fun provideProfileAvatarInteractor(
        repository: ProfileRepository,
    ): UploadImageInteractor = UploadImageInteractorImpl(repository, FilePathUtil())

    fun provideProfileValidationInteractor(
        repository: ProfileRepository,
    ): UserEditNameInteractor = UserEditNameInteractorImpl()

    /**
     * The edit mapper takes no resources, unlike the other UI mappers here.
     */
    fun provideEditProfileStateMapper(): UserEditUIMapper = UserEditUIMapper()

    fun provideEditProfileUiConverter(
        userEditUIMapper: UserEditUIMapper,
    ): UserEditState = UserEditState(userEditUIMapper)

    /**
     * The clipboard comes from Context.getSystemService; Android defines CLIPBOARD_SERVICE to
     * yield a ClipboardManager, which the cast relies on. The interactor is paired with the
     * settings repository, which exposes the push token.
     */
    fun provideDebugInfoInteractor(
        settingsRepository: SettingsRepository,
        context: Context,
    ): CopyCurrentPushTokenInteractor = CopyCurrentPushTokenInteractorImpl(
        settingsRepository = settingsRepository,
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager,
    )

    /**
     * The production URL and the repository with its in-memory custom address go in together. That
     * address is null again whenever a new SettingsRepositoryImpl is made.
     */
    fun provideVersionInfoInteractor(
        prodBaseUrl: String,
        settingsRepository: SettingsRepository,
    ): CurrentCustomEnvInteractor = GetCurrentCustomEnvInteractorImpl(prodBaseUrl, settingsRepository)

    /**
     * The same production URL and repository pair, here for checking whether a custom environment
     * is on.
     */
    fun provideVersionSettingsInteractor(
        prodBaseUrl: String,
        settingsRepository: SettingsRepository,
    ): CheckEnabledCustomEnvInteractor = CheckEnabledCustomEnvInteractorImpl(prodBaseUrl, settingsRepository)

    /**
     * Hidden settings also work through the settings repository.
     */
    fun provideDebugSettingsInteractor(
        settingsRepository: SettingsRepository,
    ): HiddenSettingsInteractor = HiddenSettingsInteractorImpl(settingsRepository)

    /**
     * The stage endpoint arrives as a plain String, and StageEnvInteractorImpl receives the
     * repository that keeps the custom address through setCustomEnvUrl.
     */
    fun provideBuildTypeInteractor(
        stageEndpointUrl: String,
        settingsRepository: SettingsRepository,
    ): SetCustomEnvInteractor = StageEnvInteractorImpl(stageEndpointUrl, settingsRepository)

    /**
     * Reading the ads flag goes through NetworkSettingsLocalSource, the type
     * SettingsRepositoryImpl asks for the cached ads-disabled value when sending push settings.
     * The read is wrapped by the ResultHandler.
     */
    fun provideGetNetworkSettingsInteractor(
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        resultHandler: ResultHandler,
    ): AdEnabledInteractor = GetIsAdEnabledInteractorImpl(networkSettingsLocalSource, resultHandler)

    /**
     * Saving goes through the same source type, so when one instance is shared, the next push
     * update carries the saved value.
     */
    fun provideSetNetworkSettingsInteractor(
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        resultHandler: ResultHandler,
    ): SaveAdEnableStateInteractor = SaveAdEnableStateInteractorImpl(networkSettingsLocalSource, resultHandler)

    /**
     * A new list holding every LanguageValue entry in declaration order, so adding an entry to the
     * enum adds it here with no other change.
     */
    fun provideLanguagesList(): List<LanguageValue> = LanguageValue.entries.toList()

    /**
     * Every SettingsItem entry in declaration order, so reordering the enum reorders this list.
     */
    fun provideSettingsItems(): List<SettingsItem> = SettingsItem.entries.toList()

    /**
     * ProfileMainDependencies is built only from the ResourceManager.
     */
    fun provideProfileMainDependencies(
        resourceManager: ResourceManager,
    ): ProfileMainDependencies = ProfileMainDependencies(resourceManager)
}
