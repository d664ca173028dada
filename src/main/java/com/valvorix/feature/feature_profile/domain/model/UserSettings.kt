package com.valvorix.feature.feature_profile.domain.model

import com.valvorix.common.common_models.domain.settings.LanguageValue

/**
 * The settings the profile's settings screen switches.
 */
data class UserSettings(
    val newsNotifications: Boolean = false,
    val socialNotifications: Boolean = false,
    val matchEventsNotifications: Boolean = false,
    val darkMode: Boolean = false,
    val language: LanguageValue? = null,
)
