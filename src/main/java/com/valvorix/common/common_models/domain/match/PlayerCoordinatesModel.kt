package com.valvorix.common.common_models.domain.match

/**
 * A player's place on the pitch, in percent of its width (x) and height (y).
 */
data class PlayerCoordinatesModel(
    val x: Double?,
    val y: Double?,
)
