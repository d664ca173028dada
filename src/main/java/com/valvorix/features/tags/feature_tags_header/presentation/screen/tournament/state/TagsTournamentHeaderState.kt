/*
 * Immutable state of the tournament tag header: loading and error flags, then the title and logo
 * to show.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state

data class TagsTournamentHeaderState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val title: String = "",
    val logo: String = "",
)
