package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_models.domain.settings.LanguageValue

internal class MainActivityChangeLocaleSelected(
    private val activity: MainActivity,
    private val selectedLanguage: LanguageValue
) {
    /**
     * The language is fixed at construction, so every invoke applies that same value. The view
     * model hears of the change once the locale is set.
     */
    operator fun invoke() {
        activity.viewModel.setLocale(selectedLanguage)
            .invokeOnCompletion { activity.viewModel.languageChanged(selectedLanguage.languageCode) }
    }
}
