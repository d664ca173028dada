/*
 * Gives the base url of the server currently in use.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

interface CurrentCustomEnvInteractor {

    suspend operator fun invoke(): OperationResult<String>
}
