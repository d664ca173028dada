/*
 * Drives HiddenSettingsViewModel with inline interactors that give fixed answers: ads on, a custom
 * environment enabled at a loopback URL, and every save succeeding. The view model loads these
 * into its container state on its own. Each test waits on stateFlow for the loaded values, then
 * calls actions and reads side effects from sideEffectFlow. savedAdStates records each call to the
 * save interactor, so it shows whether a save happened and what was saved. Every wait sits inside
 * a 30-second withTimeout, so a missing state or effect fails the test instead of hanging it.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.AdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The hidden settings screen: its state comes from the stored values, an unchanged ad choice saves
 * nothing, and a saved change is announced before the screen is left.
 */
@RunWith(RobolectricTestRunner::class)
class HiddenSettingsViewModelTest {

    /**
     * Filled by saveAdEnableStateInteractor. It starts empty in each test because JUnit creates a
     * new instance per test.
     */
    private val savedAdStates = mutableListOf<Boolean>()

    /**
     * The navigator is a dynamic proxy that returns null from every method, which fits only calls
     * returning nothing. tokenCopied picks whether copying the push token succeeds.
     */
    private fun viewModel(tokenCopied: Boolean = true) = HiddenSettingsViewModel(
        navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppNavigator::class.java)) { _, _, _ -> null } as AppNavigator,
        setProdEnvInteractor = object : HiddenSettingsInteractor {
            override suspend fun invoke() = OperationResult.Success(Unit)
        },
        copyCurrentPushTokenInteractor = object : CopyCurrentPushTokenInteractor {
            override suspend fun invoke(): OperationResult<Unit> =
                if (tokenCopied) OperationResult.Success(Unit) else OperationResult.Failure(IllegalStateException("no token"))
        },
        checkEnabledCustomEnvInteractor = object : CheckEnabledCustomEnvInteractor {
            override suspend fun invoke() = OperationResult.Success(true)
        },
        getCurrentCustomEnvInteractor = object : CurrentCustomEnvInteractor {
            override suspend fun invoke() = OperationResult.Success("http://127.0.0.1:8080/graphql")
        },
        setCustomEnvInteractor = object : SetCustomEnvInteractor {
            override suspend fun invoke(url: String) = OperationResult.Success(Unit)
        },
        getIsAdEnabledInteractor = object : AdEnabledInteractor {
            override suspend fun invoke() = OperationResult.Success(true)
        },
        saveAdEnableStateInteractor = object : SaveAdEnableStateInteractor {
            override suspend fun invoke(enabled: Boolean): OperationResult<Unit> {
                savedAdStates += enabled
                return OperationResult.Success(Unit)
            }
        },
    )

    @Test
    fun adChoiceIsSavedOnlyWhenChangedAndThenLeavesTheScreen() = runBlocking {
        val viewModel = viewModel()
        withTimeout(30_000) {
            // Waits for a state holding both the loaded ad flag and the URL, since an earlier
            // state may have neither.
            val loaded = viewModel.container.stateFlow.first { it.adEnabled && it.customEnvUrl.isNotEmpty() }
            assertEquals(true, loaded.customEnvEnabled)

            // true equals the stored value, so nothing is saved; false is a change and is saved.
            viewModel.setAdEnabled(true)
            viewModel.setAdEnabled(false)
            // Collection starts after both calls, so the two effects must still reach a collector
            // that subscribes late; take(2) ends collection after them.
            val effects = viewModel.container.sideEffectFlow.take(2).toList()

            // Only the false call reached the interactor.
            assertEquals(listOf(false), savedAdStates)
            // EnvChanged must come before ExitHiddenSettings.
            assertEquals(
                listOf(HiddenSettingsSideEffect.EnvChanged, HiddenSettingsSideEffect.ExitHiddenSettings),
                effects,
            )
        }
    }

    @Test
    fun failedTokenCopyIsReportedAndKeepsTheScreen() = runBlocking {
        val viewModel = viewModel(tokenCopied = false)
        withTimeout(30_000) {
            // The copy interactor fails with IllegalStateException, which surfaces only as the
            // PushTokenCopyFailed effect.
            viewModel.copyPushToken()
            assertEquals(HiddenSettingsSideEffect.PushTokenCopyFailed, viewModel.container.sideEffectFlow.first())
        }
    }
}
