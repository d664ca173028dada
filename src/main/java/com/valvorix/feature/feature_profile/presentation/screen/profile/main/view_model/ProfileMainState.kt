/*
 * Immutable page state, replaced through copy by the view model's reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model

data class ProfileMainState(
    val userId: String = "",
    val isOwnProfile: Boolean = false,
)
