/*
 * Parses single body blocks from inline JSON with the generated BodyBlockFragmentAdapter and
 * checks what StructuredBodyMapper.mapBlock makes of each one: a text item, an image with its
 * aspect ratio, a video with a start offset, a quote, or null when the block is not shown. The
 * __typename in the JSON selects which block variant the adapter builds, so the fields passed must
 * belong to that variant.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import com.valvorix.common.common_models.domain.structured_body.ParagraphItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.core.core_network.fragment.BodyBlockFragmentAdapter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Which body blocks an article shows, and how.
 */
class StructuredBodyMapperTest {

    /**
     * Wraps the given fields in a block whose type is null. obj(true) makes the adapter buffer the
     * object, so __typename can be read before the other fields whatever their order.
     */
    private fun block(typename: String, fields: String) = BodyBlockFragmentAdapter.obj(true).fromJson(
        BufferedSourceJsonReader(Buffer().writeUtf8("""{"type": null, "value": {"__typename": "$typename", $fields}}""")),
        CustomScalarAdapters.Empty,
    )

    /**
     * One mapper instance is shared by all tests in this class.
     */
    private val mapper = StructuredBodyMapper()

    @Test
    fun textIsShownOnlyWhenMeantForAndroid() {
        // A text block whose platforms list includes "android" maps to a TextItem holding its
        // text.
        assertEquals(
            StructuredBodyItem.TextItem("Forza"),
            mapper.mapBlock(block("BodyText", """"text": "Forza", "platforms": ["web", "android"]""")),
        )
        // A platforms list without "android" maps to null, so the block is dropped from the
        // article.
        assertNull(mapper.mapBlock(block("BodyText", """"text": "Forza", "platforms": ["ios"]""")))
    }

    @Test
    fun imagesKeepTheirAspectAndVideosStartWhereTheLinkSays() {
        val image = mapper.mapBlock(block("BodyImage", """"height": 100, "source": "i.png", "width": 200"""))
        // The aspect ratio is width over height: 200 / 100 = 2f.
        assertEquals(StructuredBodyItem.ImageModel("i.png", 2f), image)
        // A start parameter in the link's query wins over the start field (42 over 5). The stored
        // URL loses its query string.
        assertEquals(
            StructuredBodyItem.YoutubeModel("https://v.example/x", 42),
            mapper.mapBlock(block("BodyVideo", """"url": "https://v.example/x?start=42", "start": 5""")),
        )
        // When the link has no start parameter, the start field, 5, is used.
        assertEquals(
            StructuredBodyItem.YoutubeModel("https://v.example/x", 5),
            mapper.mapBlock(block("BodyVideo", """"url": "https://v.example/x", "start": 5""")),
        )
    }

    @Test
    fun aQuoteWithNoParagraphsShowsItsPlainText() {
        // An empty elements list falls back to the quote's text field, wrapped as one plain
        // paragraph. The author is kept.
        assertEquals(
            StructuredBodyItem.QuoteBlock(listOf(ParagraphItem.PlainParagraph("Sempre")), "Rossi"),
            mapper.mapBlock(block("BodyQuote", """"elements": [], "author": "Rossi", "text": "Sempre"""")),
        )
    }
}
