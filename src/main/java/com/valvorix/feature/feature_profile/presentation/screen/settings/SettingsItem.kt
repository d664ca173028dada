package com.valvorix.feature.feature_profile.presentation.screen.settings

/**
 * The rows of the profile settings screen, in order.
 */
enum class SettingsItem {
    NOTIFICATIONS,
    LANGUAGE,
    DARK_MODE,
    SUBSCRIPTION,
    RATE_APP,
    FEEDBACK,
    RULES,
    DELETE_ACCOUNT,
}
