/*
 * Reads comment pages and reply threads and sends, edits and deletes comments through Apollo,
 * converting CommentFragment data with CommentsMapper. Reads throw EmptyServerDataException when
 * the content or data node is missing, writes when commentMutations.result is missing. Replies
 * come back keyed by the parent id with no roots, and sent or edited comments pass through
 * mapComment, which treats them as the current user's.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.CommentRepliesQuery
import com.valvorix.core.core_network.CommentsQuery
import com.valvorix.core.core_network.DeleteCommentMutation
import com.valvorix.core.core_network.EditCommentMutation
import com.valvorix.core.core_network.SendCommentMutation
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.source.CommentNetworkSource

internal class CommentNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentsMapper,
) : CommentNetworkSource {

    override suspend fun getComments(id: String, count: Int): Comments {
        val content = apolloClient.query(CommentsQuery(id = id, commentsCount = count))
            .execute().data?.comments?.node?.contentFragment
            ?: throw EmptyServerDataException("CommentsQuery")
        // Takes hasNextPage from the page info fragment first, then from details, then false; with
        // no page info and details saying true, the result is true.
        val hasNextPage = content.pageInfo?.commentsPageInfoFragment?.hasNextPage
            ?: content.details?.commentsPageInfo?.hasNextPage
            ?: false
        // The cursor is read only from details, never from the page info fragment.
        return commentsMapper.mapComments(
            comments = content,
            hasNextPage = hasNextPage,
            locale = "",
            cursor = content.details?.commentsPageInfo?.cursor.orEmpty(),
        )
    }

    override suspend fun getReplies(commentId: String, count: Int): Comments {
        // Only null data throws; replies and pageInfo are read below without null checks.
        val data = apolloClient.query(CommentRepliesQuery(commentId = commentId, first = count))
            .execute().data
            ?: throw EmptyServerDataException("CommentRepliesQuery")
        // Every reply gets this id-only parent, and null is passed to mapComment where other calls
        // pass a user id.
        val parent = CommentRootModel(id = commentId)
        // The result has no roots and a single replies entry under commentId; hasMore copies the
        // page's hasNextPage.
        return Comments(
            roots = emptyList(),
            replies = mapOf(
                commentId to data.replies.map { commentsMapper.mapComment(it.comment.commentFragment, null).copy(parent = parent) },
            ),
            hasMore = data.pageInfo.commentsPageInfoFragment.hasNextPage,
        )
    }

    override suspend fun sendComment(objectId: String, contentType: ContentType, text: String, parentId: String?): CommentItem {
        // A null parentId sends a top-level comment; the content type becomes the mutation's
        // object class through mapObjectClass.
        val mutation = SendCommentMutation(objectId, commentsMapper.mapObjectClass(contentType), text, parentId)
        val comment = apolloClient.mutation(mutation).execute().data?.commentMutations?.result
            ?: throw EmptyServerDataException("SendCommentMutation")
        return mapComment(comment, parentId)
    }

    override suspend fun editComment(id: String, text: String): CommentItem {
        val comment = apolloClient.mutation(EditCommentMutation(id, text)).execute().data?.commentMutations?.result
            ?: throw EmptyServerDataException("EditCommentMutation")
        // With a null parent, mapComment returns the edited comment as a root model.
        return mapComment(comment, null)
    }

    override suspend fun deleteComment(id: String) {
        apolloClient.mutation(DeleteCommentMutation(id)).execute().data?.commentMutations?.result
            ?: throw EmptyServerDataException("DeleteCommentMutation")
    }

    /** The signed-in user's own comment: a response under [parentId], else a root. */
    private fun mapComment(comment: CommentFragment, parentId: String?): CommentItem {
        // Passes the comment's own author id as the user id, so the mapper sees the author as the
        // current user.
        val response = commentsMapper.mapComment(comment, comment.author.authorFragment.id)
        // A reply keeps the mapped item with an id-only parent; a root is rebuilt field by field,
        // with likes moved to voteRating, isCurrentUser set to true and every other field at its
        // constructor default.
        return if (parentId != null) {
            response.copy(parent = CommentRootModel(id = parentId))
        } else {
            CommentRootModel(
                id = response.id,
                text = response.text,
                authorId = response.authorId,
                authorName = response.authorName,
                authorImage = response.authorImage,
                createdAt = response.createdAt,
                isDeleted = response.isDeleted,
                voteRating = response.likes,
                isCurrentUser = true,
            )
        }
    }
}
