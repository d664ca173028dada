package com.valvorix.common.common_main.domain.models

/**
 * The stored flags the main activity checks when it starts and resumes.
 */
data class MainActivitySettings(
    val isAppColorsThemeChanged: Boolean,
    val isLanguagePopupShown: Boolean
)
