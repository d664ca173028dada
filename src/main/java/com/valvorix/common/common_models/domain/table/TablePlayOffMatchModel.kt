/*
 * Describes one play-off pairing: its matches, both teams, round and position, with top, bottom
 * and expanded flags defaulting to false.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel

/**
 * Unlike round, nextRound and both round dates may be null.
 */
data class TablePlayOffMatchModel(
    val id: String,
    val matches: List<TeaserMatchModel>,
    val homeTeam: TeamTagModel,
    val awayTeam: TeamTagModel,
    val round: String,
    val position: Int,
    val nextRound: String?,
    val top: Boolean = false,
    val bottom: Boolean = false,
    val expanded: Boolean = false,
    val roundStartDate: String?,
    val roundEndDate: String?,
)
