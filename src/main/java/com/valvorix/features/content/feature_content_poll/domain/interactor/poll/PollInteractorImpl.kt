/*
 * Loads a poll by id, with an optional super-tag filter, and emits one PollContentState from a
 * cold flow that runs on the IO dispatcher. On success the response becomes a flat display list:
 * the poll, then a divider with comments and their replies, then a load-more marker. That list
 * goes through the embed interactor, and the current user's nick and avatar are added to the
 * state. On failure the flow emits the error with an error placeholder instead.
 */
package com.valvorix.features.content.feature_content_poll.domain.interactor.poll

import com.valvorix.common.common_bl.user.domain.CurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.CommentsLoadMore
import com.valvorix.common.common_models.domain.ErrorPlaceholder
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentsData
import com.valvorix.common.common_models.domain.comments.CommentsDivider
import com.valvorix.common.common_models.domain.comments.CommentsPagination
import com.valvorix.common.common_models.domain.comments.CommentsPlaceholder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getDataOrNull
import com.valvorix.common.common_utils.result_api.getDataOrThrow
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.models.PollContentResponse
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.content.feature_content_core.domain.interactor.ContentEmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.model.PollContentState
import com.valvorix.poll.domain.GetPollAsContentByIdInteractor
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class PollInteractorImpl(
    private val embedInteractor: ContentEmbedInteractor,
    private val getPollAsContentByIdInteractor: GetPollAsContentByIdInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val adsManager: AdsManager,
    private val dispatcherProvider: DispatcherProvider,
    private val getCurrentUserInfoInteractor: CurrentUserInfoInteractor,
) : PollInteractor {

    override fun reloadData(pollId: String, superTagFilter: String?) = flow {
        val interactorResult = getPollAsContentByIdInteractor.getPollAsContentById(
            id = pollId,
            superTagFilter = superTagFilter,
        )
        // Pairs the error with the list so the failure branch can stop early; on success the error
        // is null, and the data is null when the response has no poll.
        val (error, data) = when (interactorResult) {
            is OperationResult.Success -> {
                null to interactorResult.data.collectPollItems()
            }
            is OperationResult.Failure -> {
                interactorResult.error to listOf(ErrorPlaceholder())
            }
        }
        // Returning here means getDataOrThrow further down only ever sees a Success.
        if (error != null) {
            emit(PollContentState(error = error, data = data, commentsPagination = emptyMap()))
            return@flow
        }
        val responseData = (interactorResult as? OperationResult.Success)?.data
        // Falls back to an empty string when the response carries no poll.
        val pollIdFromResponse = responseData?.poll?.id ?: ""
        val userNick = getUserData()
        val userAvatar = getUserAvatar()
        val embeddedData = embedInteractor.embed(data = data)
        val comments = interactorResult.getDataOrThrow().comments?.pagination ?: emptyMap()
        // Arguments are positional, so their order must match the PollContentState constructor;
        // the empty strings and the null fill slots this method does not compute.
        emit(
            PollContentState(
                pollIdFromResponse,
                userNick,
                userAvatar,
                "",
                null,
                embeddedData,
                comments,
                "",
                "",
            ),
        )
    }.flowOn(dispatcherProvider.io)

    /**
     * Returns null when there is no poll, so any comments in the response are dropped along with
     * it.
     */
    private suspend fun PollContentResponse.collectPollItems(): List<Any>? {
        val poll = this.poll
        if (poll != null) {
            val items = mutableListOf<Any>()
            items.add(poll)
            this.comments?.let { comments ->
                if (comments.comments.isNotEmpty()) {
                    items.add(CommentsDivider())
                    items.addAll(comments.flattenComments())
                }
                // The load-more marker is added whenever hasMore is set, even if the comment list
                // itself is empty.
                if (comments.hasMore) {
                    items.add(CommentsLoadMore())
                }
            }
            return items
        }
        return null
    }

    /**
     * Gives a placeholder only when the pagination reports more replies, and carries over its
     * total.
     */
    private fun buildCommentsPlaceholder(id: String, pagination: CommentsPagination?): CommentsPlaceholder? {
        return when {
            pagination == null -> null
            pagination.hasMore -> CommentsPlaceholder(id = id, total = pagination.total)
            else -> null
        }
    }

    private fun CommentsData.flattenComments(): List<Any> {
        val items = mutableListOf<Any>()

        this.comments.forEach { comment ->
            items.add(comment)
            // A comment with two replies and a pagination entry whose hasMore is true flattens to
            // comment, reply, reply, placeholder. A comment with no replies entry gets no
            // placeholder even when it has a pagination entry.
            if (this.replies.containsKey(comment.id)) {
                val replies = this.replies[comment.id]!!
                items.addAll(replies)
                val pagination = this.pagination[comment.id]
                if (pagination != null) {
                    val placeholder = buildCommentsPlaceholder(id = comment.id, pagination = pagination)
                    if (placeholder != null) items.add(placeholder)
                }
            }
        }
        return items
    }

    /**
     * Yields an empty string when the user-info call gives no data or the avatar is null.
     */
    private suspend fun getUserAvatar() = getCurrentUserInfoInteractor.getCurrentUserInfo().getDataOrNull()?.avatar ?: ""

    private suspend fun getUserData(): String = userDataLocalSource.getUserData()
}
