/*
 * ViewModel for a hidden settings screen, built on an Orbit MVI container holding
 * HiddenSettingsState and emitting HiddenSettingsSideEffect. When the container is created it
 * reads three settings into state. Each user action runs one interactor and reacts to its result.
 * Resetting the environment, setting a custom one or changing the ad flag all follow the same
 * sequence on success: post EnvChanged, wait EXIT_DELAY, then post ExitHiddenSettings.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.AdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Dependencies come through the constructor; setProdEnvInteractor is the one used to reset the
 * environment to default.
 */
class HiddenSettingsViewModel(
    private val navigator: AppNavigator,
    private val setProdEnvInteractor: HiddenSettingsInteractor,
    private val copyCurrentPushTokenInteractor: CopyCurrentPushTokenInteractor,
    private val checkEnabledCustomEnvInteractor: CheckEnabledCustomEnvInteractor,
    private val getCurrentCustomEnvInteractor: CurrentCustomEnvInteractor,
    private val setCustomEnvInteractor: SetCustomEnvInteractor,
    private val getIsAdEnabledInteractor: AdEnabledInteractor,
    private val saveAdEnableStateInteractor: SaveAdEnableStateInteractor
) : ViewModel(),
    ContainerHost<HiddenSettingsState, HiddenSettingsSideEffect> {

    /**
     * The onCreate block runs when the container is created, so state starts from
     * HiddenSettingsState defaults until loadState reduces into it.
     */
    override val container = container<HiddenSettingsState, HiddenSettingsSideEffect>(
        initialState = HiddenSettingsState(),
        onCreate = {
            loadState()
        }
    )

    /**
     * The three lookups run one after another in a single intent, and each reduces only on
     * success. A failed lookup leaves its field at the default while the others still apply.
     */
    private fun loadState() = intent {
        checkEnabledCustomEnvInteractor().onSuccess { enabled ->
            reduce { state.copy(customEnvEnabled = enabled) }
        }
        getCurrentCustomEnvInteractor().onSuccess { url ->
            reduce { state.copy(customEnvUrl = url) }
        }
        getIsAdEnabledInteractor().onSuccess { enabled -> reduce { state.copy(adEnabled = enabled) } }
    }

    /**
     * Success and failure each post their own side effect, so the screen can report either
     * outcome.
     */
    fun copyPushToken() = intent {
        copyCurrentPushTokenInteractor()
            .onSuccess {
                postSideEffect(HiddenSettingsSideEffect.PushTokenCopied)
            }
            .onFailure {
                postSideEffect(HiddenSettingsSideEffect.PushTokenCopyFailed)
            }
    }

    fun goBack() = intent {
        navigator.back()
    }

    /**
     * Nothing is posted on failure, so the screen stays open.
     */
    fun resetEnvToDefault() = intent {
        setProdEnvInteractor()
            .onSuccess {
                postSideEffect(HiddenSettingsSideEffect.EnvChanged)
                delay(EXIT_DELAY)
                postSideEffect(HiddenSettingsSideEffect.ExitHiddenSettings)
            }
    }

    fun setAdEnabled(enabled: Boolean) = intent {
        // Skips saving and exiting when nothing would change. For example, with adEnabled already
        // true, setAdEnabled(true) returns at once. After a save, state.adEnabled is not updated
        // here; the screen exits instead.
        if (state.adEnabled == enabled) return@intent
        saveAdEnableStateInteractor(enabled).onSuccess {
            postSideEffect(HiddenSettingsSideEffect.EnvChanged)
            delay(EXIT_DELAY)
            postSideEffect(HiddenSettingsSideEffect.ExitHiddenSettings)
        }
    }

    /**
     * The url is handed to the interactor unchanged.
     */
    fun setCustomEnv(url: String) = intent {
        setCustomEnvInteractor(url)
            .onSuccess {
                postSideEffect(HiddenSettingsSideEffect.EnvChanged)
                delay(EXIT_DELAY)
                postSideEffect(HiddenSettingsSideEffect.ExitHiddenSettings)
            }
    }

    companion object {
        // Pause between announcing a change and leaving the hidden settings
        private const val EXIT_DELAY = 2000L
    }
}
