/*
 * Keeps the thread screen's state in an Orbit container; each public action runs as an intent that
 * reduces the state and may post one side effect for the fragment. The interactors fetch or change
 * the data, and DiscussionStateReducer builds every new state from the old one. Pages after the
 * first are requested by how many answers are already shown. Reply and edit modes exclude each
 * other, and a failed vote, send, edit or deletion posts ActionFailed.
 */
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
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.ReadDiscussionInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.DiscussionsCountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The comment thread [threadId] names (its root comment, then the answers): votes, answers,
 * editing and deleting one's own comments, complaints.
 */
class DiscussionViewModel(
    private val threadId: String,
    private val discussionsListInteractor: DiscussionsListInteractor,
    private val readDiscussionInteractor: ReadDiscussionInteractor,
    private val discussionsCountInteractor: DiscussionsCountInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val commentSendInteractor: CommentSendInteractor,
    private val stateReducer: DiscussionStateReducer,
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
) : ViewModel(), ContainerHost<DiscussionState, DiscussionSideEffect> {

    /**
     * The container starts from the default state, which is already loading, and runs loadThread
     * once when it is created, not each time a new view is built.
     */
    override val container: Container<DiscussionState, DiscussionSideEffect> =
        container(DiscussionState(), onCreate = { loadThread() })

    /** The first page of the thread; also the retry after a failed load. */
    fun loadThread() = intent {
        // Items and error are cleared first, so a retry shows only the progress row.
        reduce { state.copy(isLoading = true, items = emptyList(), error = null) }
        // Offset 0 asks for the thread from its start; the result carries the root's snapshot and
        // the first page.
        discussionsListInteractor.getDiscussion(threadId, 0)
            .onSuccess { (snapshot, page) -> reduce { stateReducer.applyCommentsPage(state, page, snapshot) } }
            .onFailure { reduce { stateReducer.setError(state, it) } }
    }

    /** The next page of answers, at the list's end. */
    fun loadMore() = intent {
        // The request is ignored during the first load, while a page is loading, or when no page
        // is left, because scroll events can call this repeatedly.
        if (state.isLoading || state.isLoadingMore || !state.hasNextPage) return@intent
        // The offset counts only answers, not the root or progress rows: a root with 20 answers
        // gives 20.
        val shown = state.items.count { it is CommentItem && it.parentId != null }
        // The progress row is added before the request, so the end of the list shows it while the
        // request runs.
        reduce { stateReducer.addLoadingItem(state) }
        discussionsListInteractor.getDiscussion(threadId, shown)
            .onSuccess { (_, page) -> reduce { stateReducer.applyRepliesPage(state, page) } }
            .onFailure { reduce { stateReducer.setError(state, it) } }
    }

    fun makeVote(commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) = intent {
        when (val result = voteInteractor.vote(commentId, ContentType.COMMENT, vote, voteRatingModel)) {
            is OperationResult.Success -> reduce { stateReducer.updateCommentVote(commentId, state, result.data) }
            is OperationResult.Failure -> {
                // On failure the reducer marks the comment, and a toast follows.
                reduce { stateReducer.applyCommentActionError(state, true, result.exception, commentId) }
                postSideEffect(DiscussionSideEffect.ActionFailed)
            }
        }
    }

    fun replyTo(comment: CommentItem) = intent {
        // Choosing a reply ends any edit. Because the next two intents keep the same rule, these
        // intents never leave reply and edit set together.
        reduce { stateReducer.setReplyTo(comment, state).copy(editingCommentId = "") }
    }

    fun editCommentClick(id: String) = intent {
        reduce { stateReducer.setReplyTo(null, state).copy(editingCommentId = id) }
    }

    fun closeReply() = intent {
        reduce { stateReducer.setReplyTo(null, state).copy(editingCommentId = "") }
    }

    /** Saves [text] into the comment being edited, else sends it as an answer to the one replied to, or to the root. */
    fun send(text: String) = intent {
        // The root is the first comment row. Without it the thread has not loaded, and nothing is
        // sent.
        val root = state.items.filterIsInstance<CommentItem>().firstOrNull()
        // Blank text, or a send still in flight, is ignored.
        if (text.isBlank() || state.isNewLoading || root == null) return@intent
        // The id is read before the request, so the request targets the comment that was being
        // edited when Send was tapped.
        val editingId = state.editingCommentId
        reduce { state.copy(isNewLoading = true) }
        val result = if (editingId.isEmpty()) {
            // The text answers the chosen comment, or the root when no comment is chosen.
            commentSendInteractor.send(state.replyTo ?: root, text)
                .onSuccess { reduce { stateReducer.addComment(it, state) } }
        } else {
            // A successful edit also takes the screen out of edit mode.
            commentActionsInteractor.edit(editingId, text)
                .onSuccess { reduce { stateReducer.updateOwnCommentText(state, it.text).copy(editingCommentId = "") } }
        }
        // The input is cleared only on success; on failure it keeps the text for another try.
        result.onSuccess { postSideEffect(DiscussionSideEffect.ClearInput) }
            .onFailure {
                reduce { stateReducer.clearFlags(state) }
                postSideEffect(DiscussionSideEffect.ActionFailed)
            }
    }

    fun deleteComment(id: String) = intent {
        // The id of the comment being deleted is recorded while the request runs.
        reduce { stateReducer.setDeleteCommentId(state, id) }
        // On success the row is removed before the delete marks are reset; the reset also runs on
        // failure.
        commentActionsInteractor.delete(id)
            .onSuccess { reduce { stateReducer.reset(stateReducer.removeComment(state, id)) } }
            .onFailure {
                reduce { stateReducer.reset(state) }
                postSideEffect(DiscussionSideEffect.ActionFailed)
            }
    }

    fun reportComment(id: String, reason: String) = intent {
        // Only a toast follows; the state is not touched.
        complaintsInteractor.sendComplaint(id, ContentType.COMMENT, reason = reason)
            .onSuccess { postSideEffect(DiscussionSideEffect.ComplaintSent) }
            .onFailure { postSideEffect(DiscussionSideEffect.ComplaintFailed) }
    }

    /**
     * Navigation runs directly, outside any intent, because it changes no state.
     */
    fun onUserClick(userId: String) {
        appNavigator.openUserProfile(userId)
    }

    fun back() {
        appNavigator.back()
    }
}
