/*
 * Closed set of one-off profile settings events; each case is a data object, so a when over them
 * can be exhaustive.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

sealed interface ProfileSettingsSideEffect {

    data object NotificationsPermissionRequest : ProfileSettingsSideEffect

    data object SocialNotificationsPermissionRequest : ProfileSettingsSideEffect

    data object RateApp : ProfileSettingsSideEffect

    data object AccountDeleted : ProfileSettingsSideEffect

    data object DeleteAccountError : ProfileSettingsSideEffect
}
