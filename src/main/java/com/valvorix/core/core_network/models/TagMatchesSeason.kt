/*
 * Groups one tournament season's identifiers, its start and end dates as plain strings, its
 * competition format and an untyped list of matches.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

data class TagMatchesSeason(
    val seasonId: String,
    val startDate: String,
    val endDate: String,
    val tournamentId: String,
    val tournamentName: String,
    val tournamentCompetitionFormat: TournamentCompetitionFormat,
    val matches: List<Any>
)
