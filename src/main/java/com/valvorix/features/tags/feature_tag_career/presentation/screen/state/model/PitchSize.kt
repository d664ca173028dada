/*
 * Length and width of the pitch drawing, as whole numbers.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

data class PitchSize(
    val length: Int,
    val width: Int,
)
