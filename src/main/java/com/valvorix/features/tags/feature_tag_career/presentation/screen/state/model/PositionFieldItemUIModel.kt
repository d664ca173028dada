/*
 * Styles one position marker with its colors, scale and position data.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

/**
 * Padding defaults to 8 horizontally and 4 vertically when not given.
 */
data class PositionFieldItemUIModel(
    val bgColor: Int,
    val textColor: Int,
    val scale: PositionScale,
    val positionData: PositionData,
    val horizontalPadding: Int = 8,
    val verticalPadding: Int = 4,
)
