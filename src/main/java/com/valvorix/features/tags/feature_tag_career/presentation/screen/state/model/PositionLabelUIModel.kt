/*
 * A position's short and long names with its point on the pitch.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

data class PositionLabelUIModel(
    val positionShortName: String,
    val positionLongName: String,
    val location: PitchPosition,
)
