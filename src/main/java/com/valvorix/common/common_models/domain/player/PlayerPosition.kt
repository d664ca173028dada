/*
 * A player's pitch position and side, together with a number.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerPosition(
    val position: Position,
    val side: PlayerPositionSide,
    val number: Int,
)
