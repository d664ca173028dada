/*
 * Checks two domain rules. A text block exposes its paragraphs as a content list of text elements,
 * keeping a styled paragraph's style and giving a plain paragraph a null style. A Post2 counts as
 * empty only while both its title and its body are empty.
 */
package com.valvorix.common.common_models.domain

import com.valvorix.common.common_models.domain.posts.Post2
import com.valvorix.common.common_models.domain.structured_body.ParagraphItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyElement
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.structured_body.TextStyle
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StructuredBodyTest {

    @Test
    fun textBlockRendersEachParagraphAsStyledText() {
        // The style's bold flag and its postId string are what isBold and color read back in the
        // asserts below.
        val bold = TextStyle(showMore = false, bold = true, postId = "#ff0000")
        val block = StructuredBodyItem.TextBlock(
            elements = listOf(
                ParagraphItem.StyledParagraph(label = "Forza", alias = null, showMore = bold),
                ParagraphItem.PlainParagraph(label = " Milan"),
            ),
        )
        assertEquals(
            listOf(
                StructuredBodyElement.Text(text = "Forza", style = bold),
                StructuredBodyElement.Text(text = " Milan", style = null),
            ),
            block.content,
        )
        assertTrue(bold.isBold)
        assertFalse(bold.isItalic)
        assertEquals("#ff0000", bold.color)
    }

    @Test
    fun postWithoutTitleAndBodyIsEmpty() {
        val empty = post(title = "", body = emptyList())
        assertTrue(empty.isEmpty())
        // A title alone, or a single body item alone, is enough to make the post non-empty.
        assertFalse(empty.copy(title = "Derby").isEmpty())
        assertFalse(post(title = "", body = listOf(StructuredBodyItem.TextItem("text"))).isEmpty())
    }

    /**
     * Builds a Post2 with every other field blank or zero, so only title and body can affect
     * isEmpty.
     */
    private fun post(title: String, body: List<StructuredBodyItem>) = Post2(
        id = "1", title = title, subtitle = "", body = body, bodyExtra = emptyList(), caption = "",
        captionSize = 0, url = "", commentsCount = 0, authors = emptyList(), authorName = "",
        authorSlug = "", authorAvatar = "", publishedAt = 0L, tags = emptyList(), isEditable = false,
        vote = VoteRatingModel.getDefault(), categoryId = "", categoryName = "",
    )
}
