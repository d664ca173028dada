/*
 * Builds ProfilePostsViewModel for the posts screen from twenty injected providers plus a profile
 * id taken from the creation extras. When a fragment's viewModels delegate uses this factory, the
 * fragment's arguments arrive under DEFAULT_ARGS_KEY. The id read from them becomes the view
 * model's first constructor argument. Unlike the other profile factories, create therefore depends
 * on per-screen input as well as on the providers. The object is also a Provider of
 * ViewModelProvider.Factory that returns itself.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Holds one provider per dependency and resolves none of them until create is called, so building
 * or injecting the factory only stores twenty references. The constructor's parameter order is the
 * one the companion create passes along; it differs from the view model's constructor order, which
 * the body of create follows instead.
 */
class ProfilePostsViewModel_Factory(
    private val getUserPostsInteractor: Provider<GetUserPostsInteractor>,
    private val getUserPostsDraftsInteractor: Provider<GetUserPostsDraftsInteractor>,
    private val getCurrentUserHasPostsInteractor: Provider<GetCurrentUserHasPostsInteractor>,
    private val stateReducer: Provider<UserPostsState>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val userDataLocalSource: Provider<UserDataLocalSource>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val adsInteractor: Provider<AdsRepository>,
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val deleteUserOwnPostInteractor: Provider<UserDataInteractor>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    // Returns the same instance on every call, so every owner that uses it shares these providers,
    // while the profile id still comes from each owner's own extras at creation.
    override fun get(): ViewModelProvider.Factory = this

    // The cast to T cannot be checked at runtime. The require below ensures the cast only ever
    // returns a ProfilePostsViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other model class throws IllegalArgumentException here, before any dependency is
        // resolved.
        require(modelClass == ProfilePostsViewModel::class.java)
        // A missing args bundle or a missing "arg_profile_user_id" key yields an empty string, not
        // null. The view model then receives "" as the profile id.
        val profileId: String = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id").orEmpty()
        // Arguments are positional and follow the view model's constructor, not this factory's
        // parameter order. For example, getCurrentUserHasPostsInteractor comes before
        // getUserPostsInteractor. Swapping two arguments of the same type would still compile.
        // Each Provider is resolved only here, when the view model is created.
        return ProfilePostsViewModel(
            profileId,
            getCurrentUserHasPostsInteractor.get(),
            getUserPostsInteractor.get(),
            getUserPostsDraftsInteractor.get(),
            commentAddedNotificationInteractor.get(),
            userDataLocalSource.get(),
            stateReducer.get(),
            voteInteractor.get(),
            complaintsInteractor.get(),
            analyticsInteractor.get(),
            adsInteractor.get(),
            appNavigator.get(),
            dispatcherProvider.get(),
            screensCounter.get(),
            deleteUserOwnPostInteractor.get(),
            addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor.get(),
            deleteUserPostInteractor.get(),
            eventMediator.get(),
            getCurrentUserInfoInteractor.get(),
        ) as T
    }

    // Mirrors the constructor parameter for parameter and in the same order. Each parameter has a
    // distinct Provider type, so reordering these parameters without matching the positional call
    // below fails to compile.
    companion object {
        /**
         * Exposes create as a static method to Java callers, who would otherwise go through the
         * Companion. It stores the providers without resolving any and takes no profile id, which
         * is read only later, in create, from the extras.
         */
        @JvmStatic
        fun create(
            getUserPostsInteractor: Provider<GetUserPostsInteractor>,
            getUserPostsDraftsInteractor: Provider<GetUserPostsDraftsInteractor>,
            getCurrentUserHasPostsInteractor: Provider<GetCurrentUserHasPostsInteractor>,
            stateReducer: Provider<UserPostsState>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
            userDataLocalSource: Provider<UserDataLocalSource>,
            complaintsInteractor: Provider<ComplaintsInteractor>,
            voteInteractor: Provider<VoteInteractor>,
            dispatcherProvider: Provider<DispatcherProvider>,
            adsInteractor: Provider<AdsRepository>,
            appNavigator: Provider<AppNavigator>,
            screensCounter: Provider<ScreensCounter>,
            deleteUserOwnPostInteractor: Provider<UserDataInteractor>,
            addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
            permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
            temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
            deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
            eventMediator: Provider<EventMediator>,
            getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
        ): ProfilePostsViewModel_Factory = ProfilePostsViewModel_Factory(
            getUserPostsInteractor, getUserPostsDraftsInteractor, getCurrentUserHasPostsInteractor, stateReducer, analyticsInteractor, commentAddedNotificationInteractor, userDataLocalSource, complaintsInteractor, voteInteractor, dispatcherProvider, adsInteractor, appNavigator, screensCounter, deleteUserOwnPostInteractor, addReactionsToContentInteractor, permanentlyBanUserInteractor, temporaryBanUserInteractor, deleteUserPostInteractor, eventMediator, getCurrentUserInfoInteractor,
        )
    }
}
