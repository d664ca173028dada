/*
 * Code can read label and showMore from either subclass without checking which one it holds.
 */
package com.valvorix.common.common_models.domain.structured_body

/**
 * A paragraph of a text block: its text (label) and style; a styled one also has an alias.
 */
sealed class ParagraphItem {
    abstract val label: String
    /**
     * Holds a TextStyle object rather than a flag, and may be null.
     */
    abstract val showMore: TextStyle?

    data class StyledParagraph(
        override val label: String,
        val alias: String?,
        override val showMore: TextStyle?,
    ) : ParagraphItem()

    data class PlainParagraph(
        override val label: String,
        override val showMore: TextStyle? = null,
    ) : ParagraphItem()
}
