/*
 * Uploads the file at avatarPath as userId's avatar; ProfileRepository inherits it.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

interface UserRepository {

    suspend fun uploadAvatar(userId: String, avatarPath: String): OperationResult<Unit>
}
