/*
 * Replaces a comment's text, addressing it through its own id plus its content item's id and type;
 * on success the edited comment comes back.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem

interface EditCommentInteractor {

    suspend fun edit(entityId: String, commentId: String, entityType: ContentType, text: String): OperationResult<CommentItem>
}
