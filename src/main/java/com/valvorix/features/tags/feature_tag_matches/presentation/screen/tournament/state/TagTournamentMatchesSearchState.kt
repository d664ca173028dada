package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

/**
 * A search over the loaded matches; teamNames are the teams of the matches loaded while a query exists.
 */
data class TagTournamentMatchesSearchState(
    val query: String = "",
    val teamQuery: String = "",
    val teamNames: Set<String?> = emptySet(),
)
