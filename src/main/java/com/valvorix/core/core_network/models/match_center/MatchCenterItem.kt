package com.valvorix.core.core_network.models.match_center

import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel

/**
 * A tournament header with the tournament's matches of the day.
 */
data class MatchCenterItem(
    val tournament: MatchTournamentModel,
    val matches: List<ShortTeaserMatchModel>,
)
