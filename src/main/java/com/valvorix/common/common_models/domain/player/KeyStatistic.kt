package com.valvorix.common.common_models.domain.player

import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * A player's key statistics of a season: the main value and two more that depend on whether the
 * player keeps goal.
 */
data class KeyStatistic(
    val number: String,
    val position: PlayersPosition?,
    val value: Double?,
    val goalkeeperPrimary: Double?,
    val goalkeeperSecondary: Double?,
    val outfieldPrimary: Double?,
    val outfieldSecondary: Double?,
)
