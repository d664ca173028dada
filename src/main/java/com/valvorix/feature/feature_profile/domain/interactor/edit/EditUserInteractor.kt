/*
 * Contract for saving the edited User; the result carries the User as it comes back from the save.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User

interface EditUserInteractor {

    suspend fun editUser(user: User): OperationResult<User>
}
