/*
 * Loads one page of a user's comments. The caller picks the page, and the implementation fixes its
 * size.
 */
package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserCommentsDataModel

interface CommentsInteractor {

    suspend fun getUserComments(userId: String, page: Int): OperationResult<UserCommentsDataModel>
}
