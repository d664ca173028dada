/*
 * Answers whether a server other than the production one is set.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

interface CheckEnabledCustomEnvInteractor {

    suspend operator fun invoke(): OperationResult<Boolean>
}
