/*
 * Creates HiddenSettingsViewModel for the ViewModel framework. The navigator and seven interactors
 * are each pulled from their Provider at create() time, and CreationExtras is not read. get()
 * returns the factory itself, so it can also be bound as a Provider of the factory.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.AdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor
import javax.inject.Provider

/**
 * Builds HiddenSettingsViewModel from the component's providers; each creation resolves them anew.
 */
class HiddenSettingsViewModel_Factory(
    private val navigator: Provider<AppNavigator>,
    private val copyCurrentPushTokenInteractor: Provider<CopyCurrentPushTokenInteractor>,
    private val getCurrentCustomEnvInteractor: Provider<CurrentCustomEnvInteractor>,
    private val checkEnabledCustomEnvInteractor: Provider<CheckEnabledCustomEnvInteractor>,
    private val setProdEnvInteractor: Provider<HiddenSettingsInteractor>,
    private val setCustomEnvInteractor: Provider<SetCustomEnvInteractor>,
    private val getIsAdEnabledInteractor: Provider<AdEnabledInteractor>,
    private val saveAdEnableStateInteractor: Provider<SaveAdEnableStateInteractor>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    override fun get(): ViewModelProvider.Factory = this

    /**
     * The suppression covers the final cast to T, which the require check narrows to
     * HiddenSettingsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A request for any other class throws IllegalArgumentException instead of building the
        // wrong view model.
        require(modelClass == HiddenSettingsViewModel::class.java)
        // The view model's constructor takes these values positionally, so its parameter order,
        // not the field order here, decides which provider feeds which parameter.
        return HiddenSettingsViewModel(
            navigator.get(),
            setProdEnvInteractor.get(),
            copyCurrentPushTokenInteractor.get(),
            checkEnabledCustomEnvInteractor.get(),
            getCurrentCustomEnvInteractor.get(),
            setCustomEnvInteractor.get(),
            getIsAdEnabledInteractor.get(),
            saveAdEnableStateInteractor.get(),
        ) as T
    }

    companion object {
        /**
         * Static builder callable from Java component code; it only forwards the eight providers
         * to the constructor.
         */
        @JvmStatic
        fun create(
            navigator: Provider<AppNavigator>,
            copyCurrentPushTokenInteractor: Provider<CopyCurrentPushTokenInteractor>,
            getCurrentCustomEnvInteractor: Provider<CurrentCustomEnvInteractor>,
            checkEnabledCustomEnvInteractor: Provider<CheckEnabledCustomEnvInteractor>,
            setProdEnvInteractor: Provider<HiddenSettingsInteractor>,
            setCustomEnvInteractor: Provider<SetCustomEnvInteractor>,
            getIsAdEnabledInteractor: Provider<AdEnabledInteractor>,
            saveAdEnableStateInteractor: Provider<SaveAdEnableStateInteractor>,
        ): HiddenSettingsViewModel_Factory = HiddenSettingsViewModel_Factory(
            navigator, copyCurrentPushTokenInteractor, getCurrentCustomEnvInteractor, checkEnabledCustomEnvInteractor, setProdEnvInteractor, setCustomEnvInteractor, getIsAdEnabledInteractor, saveAdEnableStateInteractor,
        )
    }
}
