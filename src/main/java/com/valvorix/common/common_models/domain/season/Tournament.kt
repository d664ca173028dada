package com.valvorix.common.common_models.domain.season

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

/**
 * A tournament a team played in a season.
 */
data class Tournament(
    val id: String,
    val name: String,
    val type: TournamentCompetitionFormat,
    val url: String = "",
)
