/*
 * Covers how CheckShouldShowOnboardingInteractorImpl combines three inputs: the shown flag, the
 * remote onboarding counter and the local activation counter. decide builds all three
 * collaborators as anonymous objects. It then runs execute on the calling thread and returns its
 * result unchanged, so the cases compare whole OperationResult values.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingIsShownInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSourceImpl
import com.valvorix.core.core_remote_settings.domain.models.RemoteSettingsModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckShouldShowOnboardingInteractorImplTest {

    private fun decide(local: OperationResult<Int>, remoteCounter: Int, shown: Boolean): OperationResult<Boolean> {
        // Delegation keeps every other member of RemoteConfigSourceImpl; only the fetched settings
        // are replaced.
        val remote = object : RemoteConfigSource by RemoteConfigSourceImpl() {
            override suspend fun fetchSettings() = RemoteSettingsModel(onboardingCounter = remoteCounter)
        }
        val isShown = object : GetOnboardingIsShownInteractor {
            override suspend fun execute(): OperationResult<Boolean> = OperationResult.Success(shown)
        }
        val counter = object : GetLocalOnboardingActivationCounterInteractor {
            override suspend fun execute(): OperationResult<Int> = local
        }
        return runBlocking { CheckShouldShowOnboardingInteractorImpl(isShown, remote, counter).execute() }
    }

    @Test
    fun aRaisedRemoteCounterShowsOnboardingAgainOnlyWhileItIsAheadOfTheLocalOne() {
        // A local counter of 2 behind a remote 3 shows onboarding even though it was shown before.
        // Equal counters at 3 hide it, unless it was never shown.
        assertEquals(OperationResult.Success(true), decide(OperationResult.Success(2), remoteCounter = 3, shown = true))
        assertEquals(OperationResult.Success(false), decide(OperationResult.Success(3), remoteCounter = 3, shown = true))
        assertEquals(OperationResult.Success(true), decide(OperationResult.Success(3), remoteCounter = 3, shown = false))
    }

    @Test
    fun withoutTheLocalCounterOnboardingShowsOnlyIfNeverShown() {
        // A failed local read does not fail the result. The remote 9 then has no effect, and only
        // the shown flag decides.
        val noCounter = OperationResult.Failure<Int>(IllegalStateException("no counter"))
        assertEquals(OperationResult.Success(true), decide(noCounter, remoteCounter = 9, shown = false))
        assertEquals(OperationResult.Success(false), decide(noCounter, remoteCounter = 9, shown = true))
    }
}
