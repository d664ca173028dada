/*
 * Loads the User profile of userId, or a failure.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User
interface ProfileInfoInteractor {

    suspend fun getUserInfo(userId: String): OperationResult<User>
}
