/*
 * Describes one squad person, with names from two sources: the tag and the stat data. The season
 * flags, stats, position, nationalities and loan origin may each be null.
 */
package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class StatisticPersonDataModel(
    val tagId: String,
    val image: String,
    val nameFromTag: LineUpPlayer,
    val nameFromStat: LineUpPlayer,
    val nationalities: List<Any>?,
    val injured: Boolean,
    val jerseyNumber: String,
    val isNewActiveSeason: Boolean?,
    val isNewThisSeason: Boolean?,
    val hasLeftThisSeason: Boolean?,
    val statData: PersonStatsDataModel?,
    val position: PlayersPosition?,
    val role: String,
    val clubName: String,
    val teamLoanedFromId: String?,
)
