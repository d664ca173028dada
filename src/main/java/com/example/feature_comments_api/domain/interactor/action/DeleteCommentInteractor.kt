/*
 * Deletion that names the comment together with the id and type of the content item it sits under;
 * a success carries no value.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Deletes a comment of the signed-in user.
 */
interface DeleteCommentInteractor {

    suspend fun delete(entityId: String, commentId: String, entityType: ContentType): OperationResult<Unit>
}
