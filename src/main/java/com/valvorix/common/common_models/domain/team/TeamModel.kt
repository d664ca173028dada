package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.match_new.MatchPlayer

/**
 * A team with the line-up it fields most often.
 */
data class TeamModel(
    val id: String,
    val players: List<MatchPlayer>,
)
