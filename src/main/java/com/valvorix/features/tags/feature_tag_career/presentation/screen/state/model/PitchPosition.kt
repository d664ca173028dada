package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * A point on the 100 by 100 pitch grid.
 */
data class PitchPosition(
    val x: Float,
    val y: Float,
)
