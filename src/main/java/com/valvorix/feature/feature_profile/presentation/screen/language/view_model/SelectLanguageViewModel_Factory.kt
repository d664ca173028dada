/*
 * Creates SelectLanguageViewModel for the ViewModel framework from five Providers, including the
 * language list, without reading CreationExtras. get() hands back the factory itself, so it can be
 * bound as its own Provider.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import javax.inject.Provider

/**
 * Builds SelectLanguageViewModel from the component's providers; each creation resolves them anew.
 */
class SelectLanguageViewModel_Factory(
    private val appNavigator: Provider<AppNavigator>,
    private val languageRepository: Provider<LanguageRepository>,
    private val settingsInteractor: Provider<SettingsInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val languages: Provider<List<LanguageValue>>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    override fun get(): ViewModelProvider.Factory = this

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException, which is what makes the
        // unchecked cast to T hold.
        require(modelClass == SelectLanguageViewModel::class.java)
        // The language list also comes from a Provider, so the view model gets whatever list the
        // component supplies at creation.
        return SelectLanguageViewModel(
            appNavigator.get(),
            languageRepository.get(),
            settingsInteractor.get(),
            analyticsInteractor.get(),
            languages.get(),
        ) as T
    }

    companion object {
        /**
         * Static builder for Java component code that only forwards the providers.
         */
        @JvmStatic
        fun create(
            appNavigator: Provider<AppNavigator>,
            languageRepository: Provider<LanguageRepository>,
            settingsInteractor: Provider<SettingsInteractor>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            languages: Provider<List<LanguageValue>>,
        ): SelectLanguageViewModel_Factory = SelectLanguageViewModel_Factory(
            appNavigator, languageRepository, settingsInteractor, analyticsInteractor, languages,
        )
    }
}
