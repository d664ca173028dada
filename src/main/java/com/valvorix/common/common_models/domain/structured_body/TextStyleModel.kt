/*
 * Style flags and an optional color for a RichText piece.
 */
package com.valvorix.common.common_models.domain.structured_body

data class TextStyleModel(
    val bold: Boolean,
    val italic: Boolean,
    val color: String?,
)
