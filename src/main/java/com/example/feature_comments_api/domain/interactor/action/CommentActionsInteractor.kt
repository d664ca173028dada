/*
 * Declares suspending delete and edit operations addressed by comment id alone. Each reports
 * through an OperationResult, and edit hands back the changed comment.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem

/**
 * The signed-in user's actions on their own comment.
 */
interface CommentActionsInteractor {

    suspend fun delete(commentId: String): OperationResult<Unit>

    suspend fun edit(commentId: String, text: String): OperationResult<CommentItem>
}
