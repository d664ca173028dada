/*
 * Closed set of one-shot events for the hidden settings screen; as data objects, each is a
 * singleton with a readable toString.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

sealed interface HiddenSettingsSideEffect {

    data object PushTokenCopied : HiddenSettingsSideEffect

    data object PushTokenCopyFailed : HiddenSettingsSideEffect

    data object EnvChanged : HiddenSettingsSideEffect

    data object ExitHiddenSettings : HiddenSettingsSideEffect
}
