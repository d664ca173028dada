/*
 * Declares a suspending call yielding the onboarding text configuration, or a failure, wrapped in
 * OperationResult.
 */
package com.valvorix.features.onboarding.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.onboarding.models.OnboardingTextConfigModel

interface GetOnboardingTextConfigInteractor {

    suspend fun execute(): OperationResult<OnboardingTextConfigModel>
}
