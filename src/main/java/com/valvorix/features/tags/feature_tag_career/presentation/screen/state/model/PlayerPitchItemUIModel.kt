package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * A position drawn on the pitch; the colours are colour resource ids.
 */
data class PlayerPitchItemUIModel(
    val backgroundColor: Int,
    val textColor: Int,
    val pitchSize: PitchSize,
    val player: PositionLabelUIModel,
)
