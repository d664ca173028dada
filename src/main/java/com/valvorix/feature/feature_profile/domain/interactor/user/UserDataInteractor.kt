/*
 * Deletes one of the current user's own posts by id.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

interface UserDataInteractor {

    suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit>
}
