/*
 * Request parameters for a team's matches: team, nullable season ids and optional result filter.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.MatchResultState

data class GetTeamMatchesIntent(
    val seasonsIds: List<String?>,
    val teamId: String,
    val result: MatchResultState?,
)
