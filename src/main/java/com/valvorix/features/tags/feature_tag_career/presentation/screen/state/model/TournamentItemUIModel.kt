/*
 * A trophies tournament row: its name, tertiaryText and trophiesCount, all as display strings.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

data class TournamentItemUIModel(
    val id: String,
    val tournamentName: String,
    val tertiaryText: String,
    val trophiesCount: String,
)
