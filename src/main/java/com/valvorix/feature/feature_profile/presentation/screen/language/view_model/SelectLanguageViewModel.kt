/*
 * Holds the language list and the marked choice. On creation the state is set from the injected
 * list and the repository's current language, and later picks only move the marker. back() leaves
 * the screen through the navigator without touching state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The app's languages with the current one marked; the fragment applies a pick.
 */
class SelectLanguageViewModel(
    private val appNavigator: AppNavigator,
    private val languageRepository: LanguageRepository,
    private val settingsInteractor: SettingsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val languages: List<LanguageValue>,
) : ViewModel(), ContainerHost<SelectLanguageState, Nothing> {

    /**
     * onCreate replaces the whole state. If currentSettings is null, selected is null and no row
     * is marked.
     */
    override val container: Container<SelectLanguageState, Nothing> =
        container(SelectLanguageState(), onCreate = {
            reduce { SelectLanguageState(languages = languages, selected = languageRepository.currentSettings?.value) }
        })

    fun onLanguageSelected(language: LanguageValue) = intent {
        // Only the in-memory selection changes; nothing is stored here.
        reduce { state.copy(selected = language) }
    }

    fun back() {
        appNavigator.back()
    }
}
