/*
 * State of the header: starts out loading with empty strings, and reputation is held as display
 * text.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state

data class ProfileInfoHeaderState(
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val name: String = "",
    val avatar: String = "",
    val description: String = "",
    val reputation: String = "",
)
