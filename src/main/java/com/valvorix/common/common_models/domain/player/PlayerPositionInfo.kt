package com.valvorix.common.common_models.domain.player

/**
 * A position a player played, where on the pitch, and how often (rating).
 */
data class PlayerPositionInfo(
    val position: Position,
    val side: PlayerPositionSide,
    val rating: Int,
    val isHighlighted: Boolean = false,
)
