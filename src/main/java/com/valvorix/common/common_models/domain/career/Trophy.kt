package com.valvorix.common.common_models.domain.career

/**
 * A trophy won with a team in a tournament.
 */
data class Trophy(
    val title: String,
    val teamId: String,
    val teamName: String,
    val teamLogo: String,
    val tournamentId: String,
    val tournamentName: String,
)
