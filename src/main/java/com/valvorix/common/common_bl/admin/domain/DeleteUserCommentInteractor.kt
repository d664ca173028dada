/*
 * Takes the same arguments as DeleteCommentInteractor, the comment id with its content item's id
 * and type; a success carries no value.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Deletes another user's comment (a moderator action).
 */
interface DeleteUserCommentInteractor {

    suspend fun delete(entityId: String, commentId: String, entityType: ContentType): OperationResult<Unit>
}
