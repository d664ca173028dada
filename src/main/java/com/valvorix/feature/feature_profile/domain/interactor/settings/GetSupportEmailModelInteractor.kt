/*
 * Loads a SupportEmailModel, wrapped in an OperationResult so a failed load reaches the caller.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.SupportEmailModel

interface GetSupportEmailModelInteractor {

    suspend fun execute(): OperationResult<SupportEmailModel>
}
