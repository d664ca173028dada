/*
 * Declares the suspending comment calls for a piece of content: loading root comments and replies
 * up to a count, and creating, editing and deleting a comment by id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.Comments

interface CommentNetworkSource {

    /** The first [count] root comments of the content [id]. */
    suspend fun getComments(id: String, count: Int): Comments

    /** The first [count] responses to the comment [commentId], under its id in [Comments.replies]. */
    suspend fun getReplies(commentId: String, count: Int): Comments

    /** Adds a comment to the content, or a response when [parentId] is set; the new comment comes back. */
    suspend fun sendComment(objectId: String, contentType: ContentType, text: String, parentId: String?): CommentItem

    /**
     * Returns the comment as a CommentItem after the edit, so callers can replace their copy.
     */
    suspend fun editComment(id: String, text: String): CommentItem

    /**
     * Returns nothing, so any change to local lists is up to the caller.
     */
    suspend fun deleteComment(id: String)
}
