/*
 * Drives the poll content screen with Orbit MVI: a single ContentScreenState lives in the
 * container, and every user action is an intent that either navigates, reports analytics, or
 * computes a new state through PollContentStateReducer and reduces it in. When the container is
 * created it loads the current user, starts the poll content load (with ads) and subscribes to
 * auth status changes, which reload the content silently. Content, comments, votes, ads and admin
 * actions each reach the screen through their own interactor, and failures become error states or
 * one-off PollContentSideEffect events. Many handlers fall back to the constructor pollId while
 * state.contentId is still empty.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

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
import com.valvorix.common.common_bl.ads.domain.GetDugoutContentInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.comments.domain.GetCommentsFiltersInfoInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.BadgeModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.event.EventModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.TimeUtils
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.dataOrNull
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.MatchWidgetAnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ShareAnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_poll.domain.interactor.analytics.PollAnalyticsInteractor
import com.valvorix.features.content.feature_content_poll.domain.interactor.poll.PollInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.MakePollVoteInteractor
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The pollId passed here is the fallback content id for comment, complaint and analytics calls;
 * every other dependency is used only through the handlers below.
 */
class PollContentViewModel(
    private val pollId: String,
    private val pollContentStateReducer: PollContentStateReducer,
    private val pollInteractor: PollInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: PollAnalyticsInteractor,
    private val sendCommentInteractor: SendCommentInteractor,
    private val commentsAnalyticsInteractor: CommentsAnalyticsInteractor,
    private val shareAnalyticsInteractor: ShareAnalyticsInteractor,
    private val matchWidgetAnalyticsInteractor: MatchWidgetAnalyticsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val getBestPostsInteractor: GetBestPostsInteractor,
    private val getDugoutContentInteractor: GetDugoutContentInteractor,
    private val deleteCommentInteractor: DeleteCommentInteractor,
    private val editCommentInteractor: EditCommentInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
    private val appContentBlockerManager: AppContentBlockerManager,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val deleteUserCommentInteractor: DeleteUserCommentInteractor,
    private val getCommentsFiltersInfoInteractor: GetCommentsFiltersInfoInteractor,
    private val makePollVoteInteractor: MakePollVoteInteractor,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<ContentScreenState, PollContentSideEffect> {
    // onCreate runs once, when the container is first created, and each call in it launches its
    // own intent, so user info, the content load and the auth subscription proceed concurrently
    // rather than one after another.
    override val container: Container<ContentScreenState, PollContentSideEffect> =
        container(
            initialState = ContentScreenState(),
            onCreate = {
                loadCurrentUserInfo()
                reloadData()
                subscribeToAuthNotifications()
            },
        )

    // Identifier of this screen instance
    private val screenUuid: String by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    fun onViewDestroyed() =
        intent {
        }

    // Only updates state through the reducer; no analytics or loading happens here.
    fun screenShown() =
        intent {
            reduce { pollContentStateReducer.screenShown(state) }
        }

    fun backPressed() =
        intent {
            appNavigator.back()
        }

    // Admin-only path reached from onAdminCommentMenuClick; on success the reducer merges the
    // returned result into state, and on failure the error is only logged, so the user sees no
    // change.
    private fun onAddReactionsToCommentsClick(
        id: String,
        reactionType: VoteResult,
    ) = intent {
        addReactionsToContentInteractor
            .addReaction(id, reactionType, ContentType.COMMENT)
            .onSuccess {
                reduce { pollContentStateReducer.reactionAdded(state, it) }
            }.onError {
                Logger.error(it)
            }
    }

    // Only a failure is surfaced, as a ShowError side effect; a successful ban leaves the screen
    // state untouched.
    private fun onPermanentBanClick(id: String) =
        intent {
            permanentlyBanUserInteractor
                .banPermanently(id)
                .onError {
                    postSideEffect(PollContentSideEffect.ShowError)
                }
        }

    // Same as the permanent ban, but the interactor is given a duration built by
    // TimeUtils.fromDays(3), that is three days.
    private fun onTemporaryBanClick(id: String) =
        intent {
            temporaryBanUserInteractor
                .banTemporarily(
                    id,
                    TimeUtils.fromDays(3),
                ).onError {
                    postSideEffect(PollContentSideEffect.ShowError)
                }
        }

    // Used for admin deletion of someone else's comment. If state.contentId is empty, for example
    // before content has loaded, the constructor pollId is sent instead; the comment is removed
    // from state only after the server call succeeds.
    private fun deleteAnotherUserComment(id: String) =
        intent {
            deleteUserCommentInteractor
                .deleteComment(
                    if (state.contentId.isNotEmpty()) state.contentId else pollId,
                    id,
                    ContentType.POLL,
                ).onSuccess {
                    reduce { pollContentStateReducer.removeComment(id, state) }
                }.onError {
                    postSideEffect(PollContentSideEffect.ShowError)
                }
        }

    // Mirrors deleteAnotherUserComment with the regular comment interactor; both share the same
    // content-id fallback and removal reducer, so only the backend call differs.
    private fun deleteCurrentUserComment(id: String) =
        intent {
            deleteCommentInteractor
                .deleteComment(
                    if (state.contentId.isNotEmpty()) state.contentId else pollId,
                    id,
                    ContentType.POLL,
                ).onSuccess {
                    reduce { pollContentStateReducer.removeComment(id, state) }
                }.onError {
                    postSideEffect(PollContentSideEffect.ShowError)
                }
        }

    // Sends the text currently held by sendCommentInteractor for state.editCommentId. It launches
    // its own intent, so sendComment returns without waiting for the result; success or failure
    // arrives later through commentEdited or commentEditError.
    private suspend fun editComment() =
        intent {
            editCommentInteractor
                .editComment(
                    if (state.contentId.isNotEmpty()) state.contentId else pollId,
                    state.editCommentId,
                    ContentType.POLL,
                    sendCommentInteractor.currentText(),
                ).onSuccess {
                    reduce { pollContentStateReducer.commentEdited(state, it) }
                }.onError {
                    reduce { pollContentStateReducer.commentEditError(state) }
                }
        }

    // Only puts the screen into edit mode with the given id and text; nothing is sent until
    // sendComment runs while state.isEditMode is true.
    fun editCommentClick(
        id: String,
        text: String,
    ) = intent {
        reduce { pollContentStateReducer.startEditComment(id, text, state) }
    }

    fun expandParentComment(id: String) =
        intent {
            reduce { pollContentStateReducer.expandParentComment(id, state) }
        }

    // The flow from loadResponses is mapped so each emitted batch becomes a full new state;
    // onStart emits a loading state for this parent before the first batch. Unlike the other
    // comment calls, state.contentId is passed here with no pollId fallback.
    fun loadMoreResponses(parentId: String) =
        intent {
            commentsAnalyticsInteractor.loadMoreResponsesClick(parentId)
            commentsFeedInteractor
                .loadResponses(
                    parentId,
                    state.contentId,
                    ContentType.POLL,
                ).map { responses ->
                    pollContentStateReducer.addResponses(parentId, responses, state)
                }.onStart {
                    emit(pollContentStateReducer.responsesLoading(parentId, state))
                }.collect { newState ->
                    reduce { newState }
                }
        }

    // The pollId argument shadows the constructor property, so the clicked poll's id, not this
    // screen's, is used for both analytics and navigation.
    fun onPollCommentsClick(pollId: String) =
        intent {
            analyticsInteractor.pollCommentsClick(pollId)
            appNavigator.openComments(pollId)
        }

    // The argument pollId, not the screen's, selects which poll the reducer expands.
    fun onPollExpandClick(pollId: String) =
        intent {
            analyticsInteractor.pollExpandClick(pollId)
            reduce { pollContentStateReducer.expandPoll(state, pollId) }
        }

    // Selection is kept only in state; the vote itself is sent by onMakePollVoteClick.
    fun onPollOptionSelectChange(
        option: PollFeedWidgetOptionUIModel,
        selected: Boolean,
    ) = intent {
        reduce { pollContentStateReducer.selectPollOption(state, option, selected) }
    }

    fun onPremiumClick() =
        intent {
            appNavigator.openPremium()
        }

    fun onShowHiddenCommentClick(id: String) =
        intent {
            reduce { pollContentStateReducer.showHiddenComment(state, id) }
        }

    // with(...) picks state.contentId when it is set; when it is empty, for example before the
    // first successful load, the constructor pollId is opened instead.
    fun openAllComments() =
        intent {
            appNavigator.openComments(
                with(state.contentId) {
                    if (isEmpty()) {
                        pollId
                    } else {
                        this
                    }
                },
            )
        }

    // The link is not opened directly; it is published through EventMediator under a fixed event
    // name, and whatever listens for that name decides how to open it.
    fun openLink(url: String) =
        intent {
            eventMediator.send(EventModel("open_deep_link_or_external_link", url))
        }

    // The three match handlers below follow the same order: record analytics first, then navigate,
    // with broadcast and statistics opening a specific MatchTab.
    fun openMatchBroadcastListener(matchId: String) =
        intent {
            matchWidgetAnalyticsInteractor.matchBroadcastClick(matchId)
            appNavigator.openMatchWithTab(matchId, MatchTab.BROADCAST)
        }

    fun openMatchListener(matchId: String) =
        intent {
            matchWidgetAnalyticsInteractor.matchClick(matchId)
            appNavigator.openMatch(matchId)
        }

    fun openMatchStatisticsListener(matchId: String) =
        intent {
            matchWidgetAnalyticsInteractor.matchStatisticsClick(matchId)
            appNavigator.openMatchWithTab(matchId, MatchTab.STATISTICS)
        }

    // The player is opened as a tag profile by id, with the entity type fixed to FOOTBALL_PERSON
    // and the name, image and description taken from the widget model.
    fun openPlayerListener(
        matchWidgetPlayerModel: MatchWidgetPlayerModel,
        matchId: String,
    ) = intent {
        matchWidgetAnalyticsInteractor.playerClick(matchId, matchWidgetPlayerModel.id)
        appNavigator.openTagProfile(
            tagId = TagIdModel(matchWidgetPlayerModel.id, TagIdModel.Type.ID),
            entityType = "FOOTBALL_PERSON",
            tagName = matchWidgetPlayerModel.name,
            tagImageUrl = matchWidgetPlayerModel.imageUrl,
            tagDescription = matchWidgetPlayerModel.description,
        )
    }

    fun openProfile(userId: String) =
        intent {
            analyticsInteractor.profileClick(userId)
            appNavigator.openProfile(userId)
        }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) =
        intent {
            appNavigator.openStadium(matchWidgetModel.stadiumId)
        }

    fun openTag(tagId: String) =
        intent {
            appNavigator.openTag(TagIdModel(tagId, TagIdModel.Type.ID))
        }

    fun replyResponse(comment: CommentModel) =
        intent {
            commentsAnalyticsInteractor.replyCommentClick(comment.id)
            reduce {
                pollContentStateReducer.setReplyComment(comment, state)
            }
        }

    // Delegates to reportContent as a COMMENT complaint, so the poll id and POLL type are attached
    // as the parent content.
    fun reportComment(
        id: String,
        reason: String,
    ) = intent {
        reportContent(id, ContentType.COMMENT, reason)
    }

    // A null id means the dialog is for the poll itself, so pollId is reported.
    fun reportDialogShown(id: String?) =
        intent {
            analyticsInteractor.reportDialogShown(id ?: pollId)
        }

    fun adClick(adUnitId: String) =
        intent {
            analyticsInteractor.adClick(adUnitId)
        }

    fun adShown(adUnitId: String) =
        intent {
            analyticsInteractor.adShown(adUnitId)
        }

    // Order matters: the interactor gate runs first, then the auth check, and only then is the
    // sending state applied. In edit mode the same sending state is applied but the edit path
    // replaces the send call.
    fun sendComment() =
        intent {
            if (!sendCommentInteractor.canSendComment()) return@intent
            // Without a current user the comment cannot be sent, so authorization is opened instead
            if (state.currentUserId.isEmpty()) {
                postSideEffect(PollContentSideEffect.HideKeyboard)
                reduce { pollContentStateReducer.resetCommentInput(state) }
                appNavigator.openAuth(true)
                return@intent
            }
            // The keyboard is hidden before the network call so it is gone while the sending state
            // shows.
            postSideEffect(PollContentSideEffect.HideKeyboard)
            reduce { pollContentStateReducer.startCommentSending(state) }
            if (state.isEditMode) {
                editComment()
                return@intent
            }
            // A new comment goes to contentId or, if empty, pollId, attached under
            // state.replyComment when the user is replying; the reducer then either adds the sent
            // comment or marks a send error.
            sendCommentInteractor
                .sendComment(
                    if (state.contentId.isNotEmpty()) state.contentId else pollId,
                    ContentType.POLL,
                    state.replyComment,
                ).onSuccess {
                    reduce { pollContentStateReducer.commentSent(state, it) }
                }.onError {
                    reduce { pollContentStateReducer.commentSendError(state) }
                }
        }

    // The close button has two meanings: outside edit mode it clears the reply target and reports
    // analytics (with an empty id if no reply was set); in edit mode it cancels editing and also
    // clears the input and hides the keyboard.
    fun closeReplyComment() =
        intent {
            if (!state.isEditMode) {
                analyticsInteractor.replyCommentClosed(state.replyComment?.id ?: "")
                reduce { pollContentStateReducer.setReplyComment(null, state) }
            } else {
                reduce { pollContentStateReducer.cancelEditComment(state) }
                postSideEffect(PollContentSideEffect.ClearCommentInput)
                postSideEffect(PollContentSideEffect.HideKeyboard)
            }
        }

    // Text is kept by sendCommentInteractor rather than in screen state; sendComment and
    // editComment read it back from there.
    fun commentInputTextChanged(newInput: String) =
        intent {
            sendCommentInteractor.onTextChanged(newInput)
        }

    // Emits an in-progress state first, then the result state from makeCommentVote. A Failure
    // result and a thrown exception both end in commentVoteError, so the UI sees one error path
    // either way.
    fun commentMakeVote(
        commentId: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
    ) = intent {
        flow {
            emit(makeCommentVote(commentId, voteRatingModel, vote, this@intent))
        }.onStart {
            emit(pollContentStateReducer.commentVoteInProgress(state, commentId))
        }.catch { error ->
            emit(pollContentStateReducer.commentVoteError(state, false, error, commentId))
        }.collect { newState ->
            reduce { newState }
        }
    }

    // Takes the intent syntax instead of a state snapshot so intent.state is read after the vote
    // returns, and the reducer works on the state current at that moment.
    private suspend fun makeCommentVote(
        id: String,
        voteRatingModel: VoteRatingModel,
        vote: VoteResult,
        intent: SimpleSyntax<ContentScreenState, PollContentSideEffect>,
    ): ContentScreenState =
        when (val result = voteInteractor.vote(id, ContentType.COMMENT, vote, voteRatingModel)) {
            is OperationResult.Success -> pollContentStateReducer.commentVoteSuccess(id, intent.state, result.data)
            is OperationResult.Failure -> pollContentStateReducer.commentVoteError(intent.state, false, result.error, id)
        }

    // forAdmin picks the admin interactor; otherwise the user's own comment is deleted. Both
    // launch their own intents.
    fun deleteComment(id: String, forAdmin: Boolean) = intent {
        if (forAdmin) {
            deleteAnotherUserComment(id)
        } else {
            deleteCurrentUserComment(id)
        }
    }

    // The three requests run one after another in this intent, each success reduced separately, so
    // one ad can appear before the next request finishes. Failures are ignored and leave the
    // previous ad state.
    private fun loadAds() =
        intent {
            getHeaderBannerAdInteractor
                .getAd()
                .onSuccess {
                    reduce {
                        pollContentStateReducer.setHeaderAd(state, it)
                    }
                }

            getFooterBannerAdInteractor
                .getAd()
                .onSuccess {
                    reduce {
                        pollContentStateReducer.setFooterAd(state, it)
                    }
                }

            getDugoutContentInteractor
                .getContent()
                .onSuccess {
                    reduce {
                        pollContentStateReducer.setDugoutContent(state, it)
                    }
                }
        }

    fun onDugoutCloseClick() =
        intent {
            reduce { pollContentStateReducer.closeDugout(state) }
        }

    // Only these four admin actions are handled; any other AdminActionModel type is ignored.
    fun onAdminCommentMenuClick(adminActionModel: AdminActionModel) =
        intent {
            when (adminActionModel) {
                is AdminActionModel.DeleteComment -> deleteAnotherUserComment(adminActionModel.commentId)
                is AdminActionModel.PermanentBan -> onPermanentBanClick(adminActionModel.userId)
                is AdminActionModel.TemporaryBan -> onTemporaryBanClick(adminActionModel.userId)
                is AdminActionModel.AddReaction ->
                    onAddReactionsToCommentsClick(adminActionModel.commentId, adminActionModel.reactionType)
                else -> Unit
            }
        }

    // Analytics always use this screen's pollId, while the modal handler below can use a given
    // content id.
    fun onAppInstallClick(
        link: String,
        appName: String,
    ) = intent {
        commentsAnalyticsInteractor.appInstallClick(pollId, appName)
        appNavigator.openUrl(link)
    }

    // A null contentId falls back to pollId for the analytics event.
    fun onAppInstallModalShow(
        badgeModel: BadgeModel,
        contentId: String?,
    ) = intent {
        commentsAnalyticsInteractor.appInstallModalShown(contentId ?: pollId, badgeModel)
    }

    // Only success updates state through pollVoted; a failed vote leaves the current selection and
    // results unchanged with no error shown.
    fun onMakePollVoteClick(
        pollId: String,
        voteResult: Boolean,
    ) = intent {
        makePollVoteInteractor
            .makeVote(pollId, voteResult)
            .onSuccess {
                reduce { pollContentStateReducer.pollVoted(state, it) }
            }
    }

    // skipAds avoids refetching ads, and silentLoading is passed to the reducer's loading state.
    // loadAds runs as a separate intent, so ads load alongside the content stream rather than
    // before it.
    fun reloadData(
        skipAds: Boolean = false,
        silentLoading: Boolean = false,
    ) = intent {
        if (!skipAds) loadAds()
        cleanLoadDataSource(this, silentLoading).collect { newState ->
            reduce { newState }
        }
    }

    // On failure nothing is reduced, so currentUserInfo keeps its previous value.
    private fun loadCurrentUserInfo() =
        intent {
            getCurrentUserInfoInteractor
                .getCurrentUserInfo()
                .onSuccess { info ->
                    reduce { state.copy(currentUserInfo = info) }
                }
        }

    // registerIdling = false keeps this never-ending collection from being registered as busy work
    // with Orbit's idling support. flatMapLatest cancels a running load whenever a new auth status
    // arrives, and every reload here is silent.
    private fun subscribeToAuthNotifications() =
        intent(registerIdling = false) {
            authorizedStatusInteractor
                .observeAuthorizedStatus()
                .flatMapLatest {
                    cleanLoadDataSource(this@intent, true)
                }.flowOn(dispatcherProvider.io())
                .collect { newState ->
                    reduce { newState }
                }
        }

    // Builds the content pipeline shared by reloadData and the auth subscription. It starts with a
    // loading state, then for each content item fetches best posts and emits a contentLoaded
    // state. Any exception is logged and becomes one loadingError state, after which the flow
    // completes. The comments filter type defaults to ALL_COMMENT when none is selected.
    private fun cleanLoadDataSource(
        intent: SimpleSyntax<ContentScreenState, PollContentSideEffect>,
        silentLoading: Boolean,
    ): Flow<ContentScreenState> =
        pollInteractor
            .getPollContent(
                pollId,
                intent.state.commentsFilter?.type ?: "ALL_COMMENT",
            ).onEach { content ->
                // Content with a redirect link is opened elsewhere instead of being shown here
                if (content.redirectUrl.isNotEmpty()) {
                    appNavigator.openDeepLink(content.redirectUrl)
                    return@onEach
                }
                // Seeds the comments feed with the first page so later calls such as loadResponses
                // build on it.
                commentsFeedInteractor.setInitialComments(content.comments)
                pollContentStateReducer.applyContent(intent.state, content)
            }.flatMapConcat { content ->
                val isAdsHidden = appContentBlockerManager.isAdsHidden()
                // flatMapConcat waits for this single best-posts emission before handling the next
                // content item, keeping emitted states in content order.
                getBestPosts(content.sportId).map { bestPosts ->
                    pollContentStateReducer.contentLoaded(intent.state, content, bestPosts, isAdsHidden)
                }
            }.onStart {
                emit(pollContentStateReducer.loading(intent.state, silentLoading))
            }.catch { error ->
                Logger.error(error)
                emit(pollContentStateReducer.loadingError(intent.state))
            }

    // A failed best-posts request becomes null through dataOrNull instead of throwing, so
    // mapBestPosts receives null and the content still loads rather than hitting loadingError.
    private fun getBestPosts(sportId: String) =
        flow {
            emit(getBestPostsInteractor.getBestPosts(sportId).dataOrNull())
        }.map { bestPosts ->
            pollContentStateReducer.mapBestPosts(bestPosts)
        }

    // Only COMMENT complaints carry a parent: for example, reporting comment c1 sends parent id
    // pollId with type POLL, while any other content type sends null for both.
    private fun reportContent(
        id: String,
        contentType: ContentType,
        reason: String,
    ) = intent {
        val result =
            complaintsInteractor.sendComplaint(
                id,
                contentType,
                if (contentType == ContentType.COMMENT) pollId else null,
                if (contentType == ContentType.COMMENT) ContentType.POLL else null,
                reason,
            )
        // Success shows the returned complaint status; failure shows a generic complaint error.
        // Neither changes the screen state.
        when (result) {
            is OperationResult.Success -> postSideEffect(PollContentSideEffect.ShowComplaintStatus(result.data))
            is OperationResult.Failure -> postSideEffect(PollContentSideEffect.ComplaintError)
        }
    }

    // Unlike the other handlers this is not an intent: the analytics call runs directly on the
    // caller's thread.
    fun trackMatchWidgetShown(matchId: String) {
        matchWidgetAnalyticsInteractor.matchWidgetShown(matchId)
    }
}
