/*
 * isBold, isItalic and color only rename bold, showMore and postId; no value is converted.
 */
package com.valvorix.common.common_models.domain.structured_body

/**
 * How a piece of body text is styled: italic (showMore), bold, and its colour (postId).
 */
data class TextStyle(
    val showMore: Boolean,
    val bold: Boolean,
    val postId: String?,
) {
    val isBold: Boolean get() = bold
    val isItalic: Boolean get() = showMore
    val color: String? get() = postId
}
