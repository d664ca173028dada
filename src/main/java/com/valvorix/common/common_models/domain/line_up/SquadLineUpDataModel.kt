package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.TeamType

/**
 * Pairs an untyped lineup set with its team type and the captain's tag id.
 */
data class SquadLineUpDataModel(
    val lineUp: Set<Any>,
    val teamType: TeamType,
    val captainTagId: String
)
