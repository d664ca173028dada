/*
 * Inline text pieces, plain or linked, each with an optional style.
 */
package com.valvorix.common.common_models.domain.structured_body

sealed class RichText {

    data class TextModel(
        val text: String,
        val textStyle: TextStyleModel? = null,
    ) : RichText()

    /**
     * Unlike TextModel, textStyle has no default and must be passed, even as null.
     */
    data class LinkModel(
        val text: String,
        val url: String,
        val textStyle: TextStyleModel?,
    ) : RichText()
}
