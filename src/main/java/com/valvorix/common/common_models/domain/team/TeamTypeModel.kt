package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.TeamType

/**
 * A team's statistics id with its type, club or national team.
 */
data class TeamTypeModel(
    val id: String,
    val type: TeamType,
)
