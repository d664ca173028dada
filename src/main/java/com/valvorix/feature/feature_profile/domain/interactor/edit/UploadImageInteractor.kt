/*
 * Uploads the image at avatarPath for userId; success carries no data.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult

interface UploadImageInteractor {

    suspend fun execute(userId: String, avatarPath: String): OperationResult<Unit>
}
