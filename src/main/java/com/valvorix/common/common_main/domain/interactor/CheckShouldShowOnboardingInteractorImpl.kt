package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingIsShownInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.mapResultSuspend
import com.valvorix.common.common_utils.result_api.recoverResult
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

class CheckShouldShowOnboardingInteractorImpl(
    private val getOnboardingIsShownInteractor: GetOnboardingIsShownInteractor,
    private val remoteConfigSource: RemoteConfigSource,
    private val getLocalOnboardingActivationCounterInteractor: GetLocalOnboardingActivationCounterInteractor,
) : ShouldShowOnboardingInteractor {

    override suspend fun execute(): OperationResult<Boolean> {

        val localResult = getLocalOnboardingActivationCounterInteractor.execute()

        return localResult
            .flatMap { localCounter ->
                val remoteCounter = remoteConfigSource.fetchSettings().onboardingCounter
                getOnboardingIsShownInteractor
                    .execute()
                    .mapResultSuspend { isShown ->
                        (remoteCounter > localCounter) || !isShown
                    }
            }.recoverResult {
                // Without the counters, show onboarding only if it was never shown
                getOnboardingIsShownInteractor
                    .execute()
                    .mapResultSuspend { isShown ->
                        !isShown
                    }
            }
    }
}
