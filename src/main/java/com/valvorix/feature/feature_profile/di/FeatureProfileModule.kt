/*
 * Builds the profile feature's objects by hand. Each method constructs one repository, interactor,
 * UI mapper, screen state or controller from its parameters and returns it under the declared
 * return type. Data sources, ResultHandler and DispatcherProvider feed three repositories.
 * ProfileRepository, SettingsRepository and DiscussionsRepository then feed most of the
 * interactors, while ResourceManager feeds the UI mappers, which in turn feed the screen states
 * and the notifications reducer. The class has no fields, so nothing is cached and every call
 * builds a new object; the only order needed is that a caller obtain each argument before passing
 * it on.
 */
package com.valvorix.feature.feature_profile.di

import android.content.ClipboardManager
import android.content.Context
import com.valvorix.common.common_models.domain.extensions.requireService
import com.valvorix.common.common_ui.presentation.MultipartUtility
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.data.repository.DiscussionsRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.ProfileRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.SettingsRepositoryImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DeleteDiscussionInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionReadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionSubscriptionInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsPageInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DeleteDiscussionInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionReadInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionSubscriptionInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionsListInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionsPageInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UserEditInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UserEditNameInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.EditUserInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.UserEditInteractorImpl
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
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.UserAvatarInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserAvatarInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserCommentsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserStatsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserStatsInteractorImpl
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState
import com.valvorix.feature.feature_profile.presentation.screen.language.state.LanguageState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.UserInfoUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.UserInfoState
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.SettingsState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController

/**
 * Holds no state, so every provider is a plain factory over its parameters and calling one twice
 * yields two independent objects. Whoever calls these methods decides which instances are shared
 * and for how long, for example whether several interactors receive the same repository object.
 */
class FeatureProfileModule {
    /**
     * Combines the remote profile source, the two local stores, the ResultHandler and a
     * MultipartUtility into the repository that all nine user and edit interactors below take. The
     * MultipartUtility must be obtained first, for example from provideMultipartUtility at the end
     * of this class. Arguments are named, so the differing parameter and constructor order is
     * harmless.
     */
    fun provideProfileRepository(
        profileNetworkSource: ProfileNetworkSource,
        userDataLocalSource: UserDataLocalSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
        multipartUtility: MultipartUtility,
    ): ProfileRepository = ProfileRepositoryImpl(
        profileNetworkSource = profileNetworkSource,
        userDataLocalSource = userDataLocalSource,
        multipartUtility = multipartUtility,
        resultHandler = resultHandler,
        settingsLocalSource = settingsLocalSource,
    )

    /**
     * The language dependency arrives as languagesProvider but fills the languageRepository slot.
     * The resulting SettingsRepository is the input of six interactors below: settings, both
     * custom-env ones, push-token copy, stage env and hidden settings. Changing this constructor
     * means updating this call, and every caller must supply all seven dependencies.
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
        dispatcherProvider = dispatcherProvider,
        languageRepository = languagesProvider,
        networkSettingsLocalSource = networkSettingsLocalSource,
        resultHandler = resultHandler,
    )

    /**
     * Takes the SettingsRepository built above together with ContentSubscriptionManager and
     * DispatcherProvider. The parameter order differs from the constructor's, but named arguments
     * keep each value in its own slot.
     */
    fun provideSettingsInteractor(
        contentSubscriptionManager: ContentSubscriptionManager,
        settingsRepository: SettingsRepository,
        dispatcherProvider: DispatcherProvider,
    ): SettingsInteractor = SettingsInteractorImpl(
        settingsRepository = settingsRepository,
        dispatcherProvider = dispatcherProvider,
        contentSubscriptionManager = contentSubscriptionManager,
    )

    /**
     * Builds the single repository behind the five discussion interactors that follow. Like the
     * profile repository, it pairs a network source with MainSettingsDataSource and
     * UserDataLocalSource and also receives the ResultHandler.
     */
    fun provideDiscussionsRepository(
        discussionsNetworkSource: DiscussionsNetworkSource,
        resultHandler: ResultHandler,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserDataLocalSource,
    ): DiscussionsRepository = DiscussionsRepositoryImpl(
        discussionsNetworkSource = discussionsNetworkSource,
        settingsLocalSource = settingsLocalSource,
        resultHandler = resultHandler,
        userDataLocalSource = userDataLocalSource,
    )

    /**
     * This and the next four discussion providers pass the repository positionally rather than by
     * name. Each of them therefore relies on the Impl constructor taking the DiscussionsRepository
     * as its first parameter; reordering that constructor would break these calls or change what
     * is passed.
     */
    fun provideDiscussionsListInteractor(discussionsRepository: DiscussionsRepository): DiscussionsListInteractor =
        DiscussionsListInteractorImpl(discussionsRepository)

    fun provideDiscussionsPageInteractor(discussionsRepository: DiscussionsRepository): DiscussionsPageInteractor =
        DiscussionsPageInteractorImpl(discussionsRepository)

    fun provideDeleteDiscussionInteractor(discussionsRepository: DiscussionsRepository): DeleteDiscussionInteractor =
        DeleteDiscussionInteractorImpl(discussionsRepository)

    fun provideDiscussionSubscriptionInteractor(discussionsRepository: DiscussionsRepository): DiscussionSubscriptionInteractor =
        DiscussionSubscriptionInteractorImpl(discussionsRepository)

    fun provideDiscussionReadInteractor(discussionsRepository: DiscussionsRepository): DiscussionReadInteractor =
        DiscussionReadInteractorImpl(discussionsRepository)

    /**
     * From here through provideUserEditInteractor, nine providers each wrap a ProfileRepository
     * and nothing else. Passing one repository instance to all of them lets the interactors work
     * over one repository object, while separate instances give each interactor its own.
     */
    fun provideUserInteractor(
        repository: ProfileRepository,
    ): UserInteractor = UserInteractorImpl(
        repository = repository,
    )

    fun provideUserDataInteractor(
        repository: ProfileRepository,
    ): UserDataInteractor = UserDataInteractorImpl(
        repository = repository,
    )

    fun provideEditUserInteractor(
        repository: ProfileRepository,
    ): EditUserInteractor = EditUserInteractorImpl(
        repository = repository,
    )

    fun provideUserStatsInteractor(
        repository: ProfileRepository,
    ): UserStatsInteractor = UserStatsInteractorImpl(
        repository = repository,
    )

    fun provideUserAvatarInteractor(
        repository: ProfileRepository,
    ): UserAvatarInteractor = UserAvatarInteractorImpl(
        repository = repository,
    )

    fun provideUserPostsInteractor(
        repository: ProfileRepository,
    ): UserPostsInteractor = UserPostsInteractorImpl(
        repository = repository,
    )

    fun provideUserCommentsInteractor(
        repository: ProfileRepository,
    ): UserCommentsInteractor = UserCommentsInteractorImpl(
        repository = repository,
    )

    fun provideUserEditNameInteractor(
        repository: ProfileRepository,
    ): UserEditNameInteractor = UserEditNameInteractorImpl(
        repository = repository,
    )

    fun provideUserEditInteractor(
        repository: ProfileRepository,
    ): UserEditInteractor = UserEditInteractorImpl(
        repository = repository,
    )

    /**
     * Receives a prodBaseUrl string alongside the SettingsRepository and forwards both unchanged.
     * Whatever value the caller supplies is exactly what the interactor gets; no check or default
     * is applied here.
     */
    fun provideCurrentCustomEnvInteractor(
        prodBaseUrl: String,
        settingsRepository: SettingsRepository,
    ): CurrentCustomEnvInteractor = GetCurrentCustomEnvInteractorImpl(
        prodBaseUrl = prodBaseUrl,
        settingsRepository = settingsRepository,
    )

    /**
     * Takes the same pair of inputs as the previous provider but returns a different type. When
     * both are built, passing them the same prodBaseUrl gives the two interactors the same value
     * to work from.
     */
    fun provideCheckCustomEnvInteractor(
        prodBaseUrl: String,
        settingsRepository: SettingsRepository,
    ): CheckEnabledCustomEnvInteractor = CheckEnabledCustomEnvInteractorImpl(
        prodBaseUrl = prodBaseUrl,
        settingsRepository = settingsRepository,
    )

    /**
     * Unlike the other hidden-settings interactors in this class, this one is built on
     * NetworkSettingsLocalSource directly instead of on SettingsRepository, with the ResultHandler
     * passed alongside. GetIsAdEnabledInteractorImpl is returned as AdEnabledInteractor.
     */
    fun provideAdEnabledInteractor(
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        resultHandler: ResultHandler,
    ): AdEnabledInteractor = GetIsAdEnabledInteractorImpl(
        networkSettingsLocalSource = networkSettingsLocalSource,
        resultHandler = resultHandler,
    )

    /**
     * The only provider that needs a Context. It is used solely to look up the clipboard and is
     * not passed on, so the interactor ends up holding the ClipboardManager and the
     * SettingsRepository but no Context reference.
     */
    fun provideCopyPushTokenInteractor(
        settingsRepository: SettingsRepository,
        context: Context,
    ): CopyCurrentPushTokenInteractor {
        // The lookup happens once, when the interactor is built, not on each copy. The result of
        // requireService() is cast with as, so a value that is not a ClipboardManager would throw
        // ClassCastException here at construction time.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE).requireService() as ClipboardManager
        return CopyCurrentPushTokenInteractorImpl(
            settingsRepository = settingsRepository,
            clipboardManager = clipboard,
        )
    }

    /**
     * Takes the same NetworkSettingsLocalSource and ResultHandler as provideAdEnabledInteractor.
     * Passing the same source instance to both lets the two interactors work against one store;
     * separate instances would split them.
     */
    fun provideSaveAdEnableStateInteractor(
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        resultHandler: ResultHandler,
    ): SaveAdEnableStateInteractor = SaveAdEnableStateInteractorImpl(
        networkSettingsLocalSource = networkSettingsLocalSource,
        resultHandler = resultHandler,
    )

    /**
     * StageEnvInteractorImpl is handed out as SetCustomEnvInteractor, so callers see only that
     * type. The stageEndpointUrl string is forwarded as given, together with the
     * SettingsRepository, with no check here.
     */
    fun provideStageEnvInteractor(
        stageEndpointUrl: String,
        settingsRepository: SettingsRepository,
    ): SetCustomEnvInteractor = StageEnvInteractorImpl(
        stageEndpointUrl = stageEndpointUrl,
        settingsRepository = settingsRepository,
    )

    /**
     * Builds the shared subscription mapper from the common UI module; the DateUtils argument goes
     * into the dateFormat slot. Its result is the only input provideSettingsState takes, so it
     * must be built before that state.
     */
    fun provideSubscriptionProductsUIMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
        dateFormat: DateUtils,
    ): SubscriptionUiMapper = SubscriptionUiMapper(
        resourceManager = resourceManager,
        appTypeHolder = appTypeHolder,
        dateFormat = dateFormat,
    )

    /**
     * Another consumer of the SettingsRepository, with no other dependency.
     */
    fun provideHiddenSettingsInteractor(
        settingsRepository: SettingsRepository,
    ): HiddenSettingsInteractor = HiddenSettingsInteractorImpl(
        settingsRepository = settingsRepository,
    )

    /**
     * Needs no arguments, so it can be called at any point without prior setup; each call gives a
     * fresh LanguageState.
     */
    fun provideLanguageState(): LanguageState = LanguageState()

    /**
     * Each of the seven screen providers from here to provideProfileMainState takes exactly one
     * constructor argument. For six of them it is a UI mapper built further down this class, so
     * the mapper has to be created first; for the last it is ResourceManager.
     */
    fun provideUserEditState(
        userEditUIMapper: UserEditUIMapper,
    ): UserEditState = UserEditState(
        userEditUIMapper = userEditUIMapper,
    )

    /**
     * The mapper passed in comes from provideSubscriptionProductsUIMapper; here it is named
     * subscriptionProductsUIMapper on both sides.
     */
    fun provideSettingsState(
        subscriptionProductsUIMapper: SubscriptionUiMapper,
    ): SettingsState = SettingsState(
        subscriptionProductsUIMapper = subscriptionProductsUIMapper,
    )

    /**
     * Uses the mapper from provideUserInfoUIMapper, which in turn needs ResourceManager.
     */
    fun provideUserInfoState(
        userInfoUIMapper: UserInfoUIMapper,
    ): UserInfoState = UserInfoState(
        userInfoUIMapper = userInfoUIMapper,
    )

    /**
     * Named as a state provider but returns a DiscussionStateReducer; its mapper comes from
     * provideDiscussionUIMapper.
     */
    fun provideDiscussionState(
        discussionUIMapper: DiscussionUIMapper,
    ): DiscussionStateReducer = DiscussionStateReducer(
        discussionUIMapper = discussionUIMapper,
    )

    /**
     * Uses the mapper from provideUserPostsUIMapper.
     */
    fun provideUserPostsState(
        userPostsUIMapper: UserPostsUIMapper,
    ): UserPostsState = UserPostsState(
        userPostsUIMapper = userPostsUIMapper,
    )

    /**
     * Uses the mapper from provideProfileCommentsUIMapper.
     */
    fun provideProfileCommentsState(
        profileCommentsUIMapper: ProfileCommentsUIMapper,
    ): ProfileCommentsState = ProfileCommentsState(
        profileCommentsUIMapper = profileCommentsUIMapper,
    )

    /**
     * Returns ProfileMainDependencies, built straight from ResourceManager with no mapper in
     * between.
     */
    fun provideProfileMainState(
        resourceManager: ResourceManager,
    ): ProfileMainDependencies = ProfileMainDependencies(
        resourceManager = resourceManager,
    )

    /**
     * The UI mapper providers from here on have no declared return type, so Kotlin infers the
     * concrete mapper class. Renaming or replacing a mapper class therefore changes these method
     * signatures as well. Each mapper in this group takes only ResourceManager.
     */
    fun provideProfileCommentsUIMapper(
        resourceManager: ResourceManager,
    ) = ProfileCommentsUIMapper(
        resourceManager = resourceManager,
    )

    /**
     * Its result is the input of provideDiscussionState.
     */
    fun provideDiscussionUIMapper(
        resourceManager: ResourceManager,
    ) = DiscussionUIMapper(
        resourceManager = resourceManager,
    )

    /**
     * Its result is the input of provideUserPostsState.
     */
    fun provideUserPostsUIMapper(
        resourceManager: ResourceManager,
    ) = UserPostsUIMapper(
        resourceManager = resourceManager,
    )

    /**
     * Its result is the input of provideUserInfoState.
     */
    fun provideUserInfoUIMapper(
        resourceManager: ResourceManager,
    ) = UserInfoUIMapper(
        resourceManager = resourceManager,
    )

    /**
     * The one UI mapper built with no ResourceManager; its instance feeds provideUserEditState.
     */
    fun provideUserEditUIMapper() = UserEditUIMapper()

    /**
     * Its result is the only input of provideNotificationsReducer, so it must be created before
     * the reducer.
     */
    fun provideNotificationsUIMapper(
        resourceManager: ResourceManager,
    ) = NotificationsUIMapper(
        resourceManager = resourceManager,
    )

    /**
     * The mapper arrives as uiMapper and the return type is inferred as NotificationsReducer.
     */
    fun provideNotificationsReducer(
        uiMapper: NotificationsUIMapper,
    ) = NotificationsReducer(
        uiMapper = uiMapper,
    )

    /**
     * Both analytics providers wrap an AnalyticsTracker and nothing else. Passing one tracker to
     * both gives the two interactors a single tracker object.
     */
    fun provideAnalyticsInteractor(
        analytics: AnalyticsTracker,
    ): AnalyticsInteractor = AnalyticsInteractorImpl(
        analytics = analytics,
    )

    /**
     * Same single input as provideAnalyticsInteractor, exposed as ProfileAnalyticsInteractor.
     */
    fun provideProfileAnalyticsInteractor(
        analytics: AnalyticsTracker,
    ): ProfileAnalyticsInteractor = ProfileAnalyticsInteractorImpl(
        analytics = analytics,
    )

    /**
     * Takes no arguments and shares nothing with other providers; each call returns a new
     * controller.
     */
    fun provideHiddenSettingRequestUIController(): HiddenSettingRequestUIController =
        HiddenSettingRequestUIController()

    /**
     * Takes no arguments. Its result is what provideProfileRepository expects as multipartUtility,
     * so it has to be obtained before the repository.
     */
    fun provideMultipartUtility(): MultipartUtility = MultipartUtility()
}
