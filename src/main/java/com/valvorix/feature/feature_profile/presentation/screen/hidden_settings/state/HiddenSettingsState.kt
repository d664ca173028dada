/*
 * The screen state defaults to the custom environment off with an empty URL, and ads off.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state

data class HiddenSettingsState(
    val customEnvEnabled: Boolean = false,
    val customEnvUrl: String = "",
    val adEnabled: Boolean = false,
)
