/*
 * Checks that the onboarding text interactor turns the remote onboarding setting into a result. A
 * remote config proxy answers every call with one fixed settings model. The interactor runs
 * through a real result handler whose IO and main dispatchers are both Default, so no Android main
 * thread is involved.
 */
package com.valvorix.features.onboarding

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.domain.models.RemoteSettingsModel
import com.valvorix.features.onboarding.data.GetOnboardingTextConfigInteractorImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The onboarding texts come from the remote setting's JSON: unknown keys are skipped, while an
 * empty or malformed setting is a failure rather than a throw.
 */
class OnboardingTextConfigTest {

    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Default
        override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Default
    }

    /**
     * Runs the interactor synchronously for one raw setting value. Every RemoteConfigSource method
     * returns the same settings object, whatever it is asked.
     */
    private fun textConfig(onboardingText: String) = runBlocking {
        val settings = RemoteSettingsModel(onboardingText = onboardingText)
        val remoteConfig = Proxy.newProxyInstance(
            RemoteConfigSource::class.java.classLoader, arrayOf(RemoteConfigSource::class.java)
        ) { _, _, _ -> settings } as RemoteConfigSource
        GetOnboardingTextConfigInteractorImpl(remoteConfig, ResultHandlerImpl(dispatchers)).execute()
    }

    @Test
    fun settingDecodesAndEmptyOrMalformedIsAFailure() {
        // The extra screens key does not stop decoding. An empty value and truncated JSON each
        // come back as Failure rather than as an exception.
        assertTrue(textConfig("""{"title": "Forza", "screens": [1, 2]}""") is OperationResult.Success)
        assertTrue(textConfig("") is OperationResult.Failure)
        assertTrue(textConfig("{not json") is OperationResult.Failure)
    }
}
