/*
 * Declares a suspending call yielding a Boolean, or a failure, as OperationResult.
 */
package com.valvorix.features.onboarding.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetNewOnboardingRemoteStatusInteractor {

    suspend fun execute(): OperationResult<Boolean>
}
