/*
 * Starts with no languages and no selection; selected stays null when no current setting exists.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import com.valvorix.common.common_models.domain.settings.LanguageValue

data class SelectLanguageState(
    val languages: List<LanguageValue> = emptyList(),
    val selected: LanguageValue? = null,
)
