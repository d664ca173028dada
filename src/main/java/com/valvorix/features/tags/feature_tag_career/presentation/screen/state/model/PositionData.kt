/*
 * Identifies one field position by full name, short name and `Coordinates`.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

data class PositionData(
    val name: String,
    val shortName: String,
    val coordinates: Coordinates,
)
