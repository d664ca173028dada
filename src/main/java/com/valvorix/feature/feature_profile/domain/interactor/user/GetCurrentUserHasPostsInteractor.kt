/*
 * Answers whether the current user has at least one post, or fails.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

interface GetCurrentUserHasPostsInteractor {

    suspend fun hasPosts(): OperationResult<Boolean>
}
