package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import androidx.lifecycle.ViewModel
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
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.ReadDiscussionInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.DiscussionsCountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUiConverter
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The user's discussions: the count of those with unread answers.
 */
class DiscussionViewModel(
    private val discussionsListInteractor: DiscussionsListInteractor,
    private val readDiscussionInteractor: ReadDiscussionInteractor,
    private val discussionsCountInteractor: DiscussionsCountInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val commentSendInteractor: CommentSendInteractor,
    private val stateConverter: DiscussionUiConverter,
    private val analyticsInteractor: AnalyticsInteractor,
    private val discussionAnalyticsInteractor: AnalyticsInteractor,
    private val commentActionsInteractor: CommentActionsInteractor,
    private val commentVotesInteractor: CommentVotesInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val adminCommentsInteractor: AdminCommentsInteractor,
) : ViewModel(), ContainerHost<DiscussionScreenState, Nothing> {

    override val container: Container<DiscussionScreenState, Nothing> =
        container(DiscussionScreenState(), onCreate = { loadUnreadCount() })

    fun loadUnreadCount() = intent {
        discussionsCountInteractor.getUnreadCount().onSuccess { count ->
            reduce { stateConverter.withUnreadCount(state, count) }
        }
    }

    fun onUserClick(userId: String) {
        appNavigator.openUserProfile(userId)
    }

    fun back() {
        appNavigator.back()
    }
}
