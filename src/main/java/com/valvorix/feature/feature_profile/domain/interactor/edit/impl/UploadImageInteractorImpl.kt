/*
 * Uploads the avatar file at a local path for a user through the repository, then cleans up that
 * temporary file.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.runOnSuccess
import com.valvorix.common.common_utils.util.FilePathUtil
import com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserRepository

class UploadImageInteractorImpl(
    private val repository: UserRepository,
    private val filePathUtil: FilePathUtil
) : UploadImageInteractor {

    override suspend fun execute(userId: String, avatarPath: String): OperationResult<Unit> {
        val result = repository.uploadAvatar(userId, avatarPath)
        // Deletion runs inside runOnSuccess after the upload call has returned, so the file is
        // still in place while the repository call runs.
        return result.runOnSuccess { filePathUtil.deleteTempFile(avatarPath) }
    }
}
