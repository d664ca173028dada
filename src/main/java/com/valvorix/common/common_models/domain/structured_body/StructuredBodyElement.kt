/*
 * Because the class is sealed, a when over Text and Link covers every element.
 */
package com.valvorix.common.common_models.domain.structured_body

/**
 * A run of body text, plain or a link, with its style.
 */
sealed class StructuredBodyElement {
    data class Text(
        val text: String,
        val style: TextStyle?,
    ) : StructuredBodyElement()

    /**
     * Keeps the text shown apart from the link target.
     */
    data class Link(
        val text: String,
        val link: String,
        val style: TextStyle?,
    ) : StructuredBodyElement()
}
