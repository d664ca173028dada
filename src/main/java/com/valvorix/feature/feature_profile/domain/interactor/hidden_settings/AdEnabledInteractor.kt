/*
 * Reports whether ads are on, as a result that can carry a failure.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

interface AdEnabledInteractor {

    suspend operator fun invoke(): OperationResult<Boolean>
}
