/*
 * Deletes the current user's account, with no data in the result.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

interface UserInteractor {

    suspend fun deleteAccount(): OperationResult<Unit>
}
