/*
 * Creates DiscussionViewModel when the fragment's viewModels delegate asks for one. The class is
 * both the factory and a Provider of the factory, so the DI graph can bind it wherever either is
 * expected. create checks the requested class and reads the thread id from the fragment arguments
 * carried in CreationExtras. It then takes an instance from every Provider and passes them to the
 * constructor in its order. The companion create only forwards the providers to the constructor,
 * so this class is built the same way from Kotlin or Java.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentVotesInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.ReadDiscussionInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.DiscussionsCountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Builds DiscussionViewModel from the component's providers and the fragment's thread id; each
 * creation resolves them anew.
 */
class DiscussionViewModel_Factory(
    private val discussionsListInteractor: Provider<DiscussionsListInteractor>,
    private val readDiscussionInteractor: Provider<ReadDiscussionInteractor>,
    private val discussionsCountInteractor: Provider<DiscussionsCountInteractor>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val commentSendInteractor: Provider<CommentSendInteractor>,
    private val stateReducer: Provider<DiscussionStateReducer>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val discussionAnalyticsInteractor: Provider<AnalyticsInteractor>,
    private val commentActionsInteractor: Provider<CommentActionsInteractor>,
    private val commentVotesInteractor: Provider<CommentVotesInteractor>,
    private val userDataLocalSource: Provider<UserDataLocalSource>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val adminCommentsInteractor: Provider<AdminCommentsInteractor>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    // get returns this same object, not a new factory, so every caller that asks the Provider gets
    // one shared factory holding the same providers.
    override fun get(): ViewModelProvider.Factory = this

    // The cast to T is unchecked, but the require below means T can only be DiscussionViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // require throws IllegalArgumentException for any other class, so this factory fails at
        // once if it is asked for another screen's view model.
        require(modelClass == DiscussionViewModel::class.java)
        // When a Fragment's viewModels delegate creates the view model, DEFAULT_ARGS_KEY holds
        // that fragment's arguments Bundle, and this key must match the fragment's ARG_THREAD_ID.
        // If the arguments or the key are missing, the id is an empty string rather than an error.
        val threadId: String = extras[DEFAULT_ARGS_KEY]?.getString("arg_thread_id").orEmpty()
        // Arguments go by position and must follow the constructor's order. The two
        // AnalyticsInteractor providers share a type, so swapping them would still compile.
        return DiscussionViewModel(
            threadId,
            discussionsListInteractor.get(),
            readDiscussionInteractor.get(),
            discussionsCountInteractor.get(),
            voteInteractor.get(),
            complaintsInteractor.get(),
            commentSendInteractor.get(),
            stateReducer.get(),
            analyticsInteractor.get(),
            discussionAnalyticsInteractor.get(),
            commentActionsInteractor.get(),
            commentVotesInteractor.get(),
            userDataLocalSource.get(),
            appNavigator.get(),
            eventMediator.get(),
            addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor.get(),
            getCurrentUserInfoInteractor.get(),
            adminCommentsInteractor.get(),
        ) as T
    }

    // The providers are forwarded in the constructor's order; the same care about the two
    // AnalyticsInteractor providers applies here.
    companion object {
        @JvmStatic
        fun create(
            discussionsListInteractor: Provider<DiscussionsListInteractor>,
            readDiscussionInteractor: Provider<ReadDiscussionInteractor>,
            discussionsCountInteractor: Provider<DiscussionsCountInteractor>,
            voteInteractor: Provider<VoteInteractor>,
            complaintsInteractor: Provider<ComplaintsInteractor>,
            commentSendInteractor: Provider<CommentSendInteractor>,
            stateReducer: Provider<DiscussionStateReducer>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            discussionAnalyticsInteractor: Provider<AnalyticsInteractor>,
            commentActionsInteractor: Provider<CommentActionsInteractor>,
            commentVotesInteractor: Provider<CommentVotesInteractor>,
            userDataLocalSource: Provider<UserDataLocalSource>,
            appNavigator: Provider<AppNavigator>,
            eventMediator: Provider<EventMediator>,
            addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
            permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
            temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
            getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
            adminCommentsInteractor: Provider<AdminCommentsInteractor>,
        ): DiscussionViewModel_Factory = DiscussionViewModel_Factory(
            discussionsListInteractor, readDiscussionInteractor, discussionsCountInteractor, voteInteractor, complaintsInteractor, commentSendInteractor, stateReducer, analyticsInteractor, discussionAnalyticsInteractor, commentActionsInteractor, commentVotesInteractor, userDataLocalSource, appNavigator, eventMediator, addReactionsToContentInteractor, permanentlyBanUserInteractor, temporaryBanUserInteractor, getCurrentUserInfoInteractor, adminCommentsInteractor,
        )
    }
}
