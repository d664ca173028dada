/*
 * Drives the comments screen for the entity named by config through an Orbit container: each
 * public method is a UI event run as an intent, which reads the current CommentsState, calls
 * domain interactors, and either writes a new state built by CommentsStateReducer or posts a
 * one-shot side effect. Loading runs as flows whose first emission is an interim state (loading,
 * in progress) and whose later emissions carry results, each written with reduce. On creation the
 * container loads the user and the first page, then opens three long-lived subscriptions. Composer
 * text is kept both in state and in sendCommentInteractor, which the send and edit paths read.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsInteractor
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserCommentInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetAABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.onFailureResult
import com.valvorix.common.common_utils.result_api.onSuccessResult
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import java.util.UUID
import kotlin.LazyThreadSafetyMode

/**
 * Constructed with one config per screen instance; every feed, send, delete and report call is
 * scoped by config.entityId() and config.entityType(), so one view model never mixes comments of
 * two entities.
 */
class CommentsScreenViewModel(
    private val config: CommentsScreenConfig,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val sendCommentInteractor: SendCommentInteractor,
    private val getAABannerAdInteractor: GetAABannerAdInteractor,
    private val getNativeBannerAdInteractor: GetAdsConfigUseCase,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val stateReducer: CommentsStateReducer,
    private val analyticsInteractor: CommentsAnalyticsInteractor,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val deleteUserCommentInteractor: DeleteUserCommentInteractor,
) : ViewModel(), ContainerHost<CommentsState, CommentsSideEffect> {
    // Marks events produced by this screen so its own subscriptions can skip them
    private val selfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE) {
        // A fresh random id for each view model instance, so two comment screens open on the same
        // entity get different filters and still receive each other's events.
        UUID.randomUUID().toString()
    }

    /**
     * onCreate launches five separate intents in this order without waiting on any of them, so the
     * user info, first page and subscriptions run side by side; sendComment later joins
     * loadCurrentUserInfo again when the user is still unknown.
     */
    override val container =
        container<CommentsState, CommentsSideEffect>(
            initialState = CommentsState(),
            onCreate = {
                loadCurrentUserInfo()
                reloadData()
                subscribeToAuthNotifications()
                subscribeToVoteResultNotifications()
                subscribeToCommentAddedNotifications()
            },
        )

    fun adClick(adUnitId: String) = intent { analyticsInteractor.adClick(adUnitId) }

    fun adShown(adUnitId: String) = intent { analyticsInteractor.adShown(adUnitId) }

    fun closeReplyComment() =
        intent {
            // Reply mode here means editing an existing comment (sendComment routes it to
            // editComment), so closing it drops the edit, clears the composer and resets input
            // mode without logging a closed reply.
            if (state.isReplyMode) {
                reduce { stateReducer.resetInputMode(state) }
                postSideEffect(CommentsSideEffect.ClearInputEffect)
                postSideEffect(CommentsSideEffect.ResetInputEffect)
                return@intent
            }
            // Otherwise a reply target is being dropped; with none set the analytics call gets an
            // empty id.
            analyticsInteractor.closeReply(state.replyComment?.id.orEmpty())
            reduce { stateReducer.removeReplyComment(state) }
        }

    fun commentInputTextChanged(newInput: String) =
        intent {
            // The interactor is updated before state because sendComment and editComment read the
            // text from it, not from state.inputText.
            sendCommentInteractor.updateInput(newInput)
            reduce { state.copy(inputText = newInput) }
        }

    fun deleteComment(
        id: String,
        isCurrentUser: Boolean,
    ) = intent {
        // Own comments and other users' comments go through different interactors; both branches
        // launch a separate intent, so this call does not wait for the deletion.
        val deleteCommentAction =
            if (isCurrentUser) {
                ::deleteCurrentUserComment
            } else {
                ::deleteAnotherUserComment
            }
        deleteCommentAction(id)
    }

    fun editCommentClick(
        id: String,
        text: String,
    ) = intent {
        reduce { stateReducer.startEditing(state, id, text) }
    }

    fun expandParentComment(id: String) =
        intent {
            reduce { stateReducer.expandParentComment(state, id) }
        }

    fun loadMore() =
        intent {
            // Skips while any load runs or when the last page said there is no more; without this,
            // repeated scroll triggers would request the same cursor twice.
            if (state.isLoading || !state.hasMore) return@intent
            commentsFeedInteractor
                .loadMore(config.entityId(), config.entityType(), state.pageCursor, state.sortMode)
                .map { stateReducer.moreCommentsLoaded(state, it) }
                .onStart { emit(stateReducer.loadingMore(state)) }
                .collect { newState -> reduce { newState } }
        }

    fun loadMoreResponses(parentId: String) =
        intent {
            analyticsInteractor.loadMoreResponses(parentId)
            commentsFeedInteractor
                .loadResponses(parentId, config.entityId(), config.entityType())
                .map { stateReducer.responsesLoaded(state, it, parentId) }
                .onStart { emit(stateReducer.responsesLoading(state, parentId)) }
                .collect { newState -> reduce { newState } }
        }

    fun makeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) = intent {
        // Emits voteInProgress first, then the result from submitVote; an exception thrown while
        // voting is turned into voteFailed for that comment instead of ending the intent with an
        // error.
        flow { emit(submitVote(commentId, voteRatingModel, vote, this@intent)) }
            .onStart { emit(stateReducer.voteInProgress(state, commentId)) }
            .catch { emit(stateReducer.voteFailed(state, commentId)) }
            .collect { newState -> reduce { newState } }
    }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) =
        intent {
            // Each admin action starts its own intent; other AdminActionModel cases are ignored
            // here.
            when (adminActionModel) {
                is AdminActionModel.AddReactions ->
                    addReactionsToContentClick(adminActionModel.id, adminActionModel.reactionType)
                is AdminActionModel.PermanentBan -> onPermanentBanClick(adminActionModel.userId)
                is AdminActionModel.TemporaryBan -> onTemporaryBanClick(adminActionModel.userId)
                is AdminActionModel.DeleteComment -> deleteAnotherUserComment(adminActionModel.commentId)
                else -> Unit
            }
        }

    fun closeScreen() = appNavigator.close()

    fun onLoadMoreRetryClick(id: String) =
        intent {
            // The retry state is written first so the isLoading and hasMore guard in loadMore lets
            // the new request through.
            reduce { stateReducer.retryLoadMore(state) }
            loadMore()
        }

    fun openProfile(userId: String) =
        intent {
            analyticsInteractor.openProfile(userId)
            appNavigator.openProfile(userId)
        }

    fun reloadData() =
        intent {
            // A reload is dropped while any load is running, including a loadMore in progress.
            if (state.isLoading) return@intent
            analyticsInteractor.screenShown(config.initialPageCursor(), config.entityId())
            // prepareReload builds the start state from the initial cursor given by config,
            // replacing the default resetForLoad argument of cleanLoadDataSource.
            cleanLoadDataSource(this, stateReducer.prepareReload(state, config.initialPageCursor()))
                .collect { newState -> reduce { newState } }
        }

    fun replyResponse(comment: CommentItem) =
        intent {
            analyticsInteractor.replyResponse(comment.id)
            reduce { stateReducer.replyTo(state, comment) }
        }

    fun reportComment(
        id: String,
        reason: String,
    ) = intent {
        // The complaint is filed against the comment id with the screen's entity as context;
        // success posts the returned ComplaintStatus to the UI and failure posts a generic failed
        // effect.
        when (
            val opResult =
                complaintsInteractor.sendComplaint(
                    id,
                    ContentType.COMMENT,
                    config.entityId(),
                    config.entityType(),
                    reason,
                )
        ) {
            is OperationResult.Success ->
                postSideEffect(CommentsSideEffect.ReportSucceededEffect(opResult.data as ComplaintStatus))
            is OperationResult.Failure -> postSideEffect(CommentsSideEffect.ReportFailedEffect)
        }
    }

    fun reportDialogShown(commentId: String?) =
        intent {
            analyticsInteractor.reportDialogShown(commentId.orEmpty())
        }

    fun screenShown() =
        intent {
            // Logs the current page cursor, whereas reloadData logs the cursor from config.
            analyticsInteractor.screenShown(
                state.pageCursor,
                config.entityId(),
            )
        }

    fun sendComment() =
        intent {
            // The interactor decides whether sending is allowed, so this guard runs before any
            // state change or navigation.
            if (sendCommentInteractor.isEnabled().not()) return@intent
            // Without a signed-in user the comment cannot be sent, so authorization is opened
            // instead; the user is read again first, as one may have signed in since the screen opened.
            if (state.currentUser?.isAuthorized != true) loadCurrentUserInfo().join()
            if (state.currentUser?.isAuthorized != true) {
                postSideEffect(CommentsSideEffect.ResetInputEffect)
                reduce { stateReducer.resetInputMode(state) }
                appNavigator.openAuthorization()
                return@intent
            }
            // The composer is reset before the request so the input cannot be submitted again
            // while sending.
            postSideEffect(CommentsSideEffect.ResetInputEffect)
            reduce { stateReducer.sendingComment(state) }
            // Reply mode routes to editComment, which starts its own intent; this intent ends
            // without waiting for the edit result.
            if (state.isReplyMode) {
                editComment()
                return@intent
            }
            // The text is not passed here; the interactor sends the input it got from updateInput,
            // and replyComment, when set, makes the new comment a reply.
            when (
                val opResult =
                    sendCommentInteractor.send(
                        config.entityId(),
                        config.entityType(),
                        state.replyComment,
                    )
            ) {
                is OperationResult.Success -> {
                    val comment = opResult.data as CommentItem
                    analyticsInteractor.commentSent(comment.id)
                    // The new comment is added to the feed interactor before other screens are
                    // notified.
                    commentsFeedInteractor.addComment(comment)
                    // Passing selfNotificationsFilter lets subscribeToCommentAddedNotifications of
                    // this same screen skip this event.
                    commentsCountNotificationInteractor.notifyCommentAdded(
                        config.entityId(),
                        config.entityType(),
                        selfNotificationsFilter,
                        comment,
                    )
                    // The input is cleared only on success, so a failed send keeps the typed text
                    // for another try.
                    postSideEffect(CommentsSideEffect.ClearInputEffect)
                    reduce { stateReducer.commentSent(state, opResult) }
                }
                is OperationResult.Failure -> {
                    postSideEffect(CommentsSideEffect.SendFailedEffect)
                    reduce { stateReducer.sendFailed(state) }
                }
            }
        }

    /**
     * The default state argument is evaluated at call time from the latest syntax.state, so each
     * call from the auth subscription starts from a fresh reset; its pageCursor picks the page to
     * request.
     */
    private fun cleanLoadDataSource(
        syntax: SimpleSyntax<CommentsState, CommentsSideEffect>,
        state: CommentsState = stateReducer.resetForLoad(syntax.state),
    ): Flow<CommentsState> =
        commentsFeedInteractor
            .loadComments(config.entityId(), config.entityType(), state.pageCursor)
            .map { stateReducer.commentsLoaded(syntax.state, it) }
            .onStart { emit(state) }

    private fun deleteAnotherUserComment(id: String) =
        intent {
            deleteUserCommentInteractor
                .delete(config.entityId(), id, config.entityType())
                .onSuccessResult { reduce { stateReducer.removeComment(state, id) } }
                .onFailureResult { postSideEffect(CommentsSideEffect.ShowErrorEffect) }
        }

    private fun deleteCurrentUserComment(id: String) =
        intent {
            deleteCommentInteractor
                .delete(config.entityId(), id, config.entityType())
                .onSuccessResult { reduce { stateReducer.removeComment(state, id) } }
                .onFailureResult { postSideEffect(CommentsSideEffect.ShowErrorEffect) }
        }

    /**
     * Edits the comment identified by state.commentId with the composer text read from
     * sendCommentInteractor.
     */
    private suspend fun editComment() =
        intent {
            editCommentInteractor
                .edit(
                    config.entityId(),
                    state.commentId,
                    config.entityType(),
                    sendCommentInteractor.currentInput(),
                ).onSuccessResult { reduce { stateReducer.commentEdited(state, it) } }
                .onFailureResult { reduce { stateReducer.editFailed(state) } }
        }

    /**
     * Returns the Job of the intent so callers can join it; a failed lookup leaves currentUser
     * unchanged.
     */
    private fun loadCurrentUserInfo() =
        intent {
            getCurrentUserInfoInteractor
                .getUserInfo()
                .onSuccessResult { reduce { state.copy(currentUser = it) } }
        }

    private suspend fun submitVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
        state: SimpleSyntax<CommentsState, CommentsSideEffect>,
    ): CommentsState =
        voteInteractor
            .vote(commentId, ContentType.COMMENT, vote, voteRatingModel)
            .run {
                when (this) {
                    is OperationResult.Success ->
                        stateReducer.applyVoteResult(commentId, state.state, data as VoteRatingModel)
                    is OperationResult.Failure ->
                        stateReducer.applyVoteError(state.state, false, error, commentId)
                }
            }

    private fun addReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        // Only a success changes state, through reactionsAdded; failures show the shared error
        // effect.
        addReactionsToContentInteractor
            .execute(id, reactionType, ContentType.COMMENT)
            .onSuccessResult { reduce { stateReducer.reactionsAdded(state) } }
            .onFailureResult { postSideEffect(CommentsSideEffect.ShowErrorEffect) }
    }

    private fun onPermanentBanClick(id: String) =
        intent {
            // A successful ban changes nothing on this screen; only a failure is reported.
            permanentlyBanUserInteractor
                .execute(id)
                .onFailureResult { postSideEffect(CommentsSideEffect.ShowErrorEffect) }
        }

    private fun onTemporaryBanClick(id: String) =
        intent {
            temporaryBanUserInteractor
                .execute(
                    id,
                    DateTimeUIUtils.daysToSeconds(3),
                ).onFailureResult { postSideEffect(CommentsSideEffect.ShowErrorEffect) }
        }

    private fun subscribeToAuthNotifications() =
        intent(registerIdling = false) {
            authorizedStatusInteractor
                .observeAuthorizedStatus()
                .flowOn(dispatcherProvider.io())
                .flatMapLatest { cleanLoadDataSource(this@intent) }
                .collect { newState -> reduce { newState } }
        }

    private fun subscribeToCommentAddedNotifications() =
        intent(registerIdling = false) {
            commentsCountNotificationInteractor
                .observe(
                    config.entityId(),
                    config.entityType(),
                    selfNotificationsFilter,
                ).flowOn(dispatcherProvider.io())
                .map { stateReducer.commentAdded(state, it) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }

    private fun subscribeToVoteResultNotifications() =
        intent(registerIdling = false) {
            voteInteractor
                .observeVoteResults(
                    contentType = ContentType.COMMENT,
                    filter = selfNotificationsFilter,
                ).map { stateReducer.voteResultReceived(state, it) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
}
