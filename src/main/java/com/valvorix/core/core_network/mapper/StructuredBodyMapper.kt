/*
 * Converts an article body, given as a list of block fragments, into StructuredBodyItem models.
 * mapBody sends each block through mapBlock, which picks a private mapper based on which typed
 * variant of the block is present, and drops blocks that map to null. Paragraph groups, lists and
 * quotes share mapParagraphBlock and mapStyle, so empty paragraphs and styles are handled the same
 * way in each. Iframe, image and video blocks derive extra values: embed HTML, an aspect ratio or
 * a start time.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.ParagraphItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.structured_body.TextStyle
import com.valvorix.core.core_network.fragment.BodyBlockFragment
import com.valvorix.core.core_network.fragment.ParagraphFragment
import com.valvorix.core.core_network.fragment.StyleFragment
import com.valvorix.core.core_network.type.BodyParagraphPlatform

class StructuredBodyMapper {

    fun mapBody(body: List<BodyBlockFragment>): List<StructuredBodyItem> =
        body.mapNotNull { block -> mapBlock(block) }

    fun mapBlock(block: BodyBlockFragment?): StructuredBodyItem? {
        val entry = block?.value ?: return null
        // The checks run in this order and the first present variant wins; a text variant whose
        // platforms lack android is not treated as text and falls through to the remaining checks,
        // ending in null if nothing else is set.
        return when {
            entry.onBodyText?.platforms?.contains(BodyParagraphPlatform.android) == true ->
                mapTextBlock(entry.onBodyText!!)

            entry.onBodyParagraph != null -> mapBlockGroup(entry.onBodyParagraph)
            entry.onBodyIframe != null -> mapIframeBlock(entry.onBodyIframe)
            entry.onBodyImage != null -> mapImageBlock(entry.onBodyImage)
            entry.onBodyList != null -> mapListBlock(entry.onBodyList)
            entry.onBodyQuote != null -> mapQuoteBlock(entry.onBodyQuote)
            entry.onBodyDivider != null -> mapDivider(entry.onBodyDivider)
            entry.onBodyRaw != null -> mapRawTextBlock(entry.onBodyRaw)
            entry.onBodyVideo != null -> mapLinkBlock(entry.onBodyVideo)
            entry.onBodyAspect != null -> mapAspectBlock(entry.onBodyAspect)
            else -> null
        }
    }

    private fun mapTextBlock(text: BodyBlockFragment.Text) =
        StructuredBodyItem.TextItem(text = text.text.orEmpty())

    private fun mapBlockGroup(group: BodyBlockFragment.BlockGroup): StructuredBodyItem? {
        val paragraphs = mapParagraphList(group.elements)
        // An empty paragraph group yields null, so mapBody drops it rather than emitting an empty
        // TextBlock.
        return if (paragraphs.isNotEmpty()) StructuredBodyItem.TextBlock(elements = paragraphs) else null
    }

    private fun mapParagraphList(paragraphs: List<BodyBlockFragment.ParagraphEntry>): List<ParagraphItem> =
        paragraphs.mapNotNull { mapParagraphBlock(it.paragraphFragment.value) }

    private fun mapParagraphBlock(block: ParagraphFragment.Item): ParagraphItem? {
        val styled = block.onBodyLink
        val plain = block.onBodyText
        // A link is preferred over plain text; a link or text with an empty string is skipped, and
        // a paragraph with neither yields null.
        return when {
            styled != null && styled.text.isNotEmpty() -> ParagraphItem.StyledParagraph(
                label = styled.text,
                alias = styled.href,
                showMore = mapStyle(styled.format?.styleFragment),
            )

            plain != null && plain.text.isNotEmpty() -> ParagraphItem.PlainParagraph(
                label = plain.text,
                showMore = mapStyle(plain.format?.styleFragment),
            )

            else -> null
        }
    }

    private fun mapStyle(style: StyleFragment?): TextStyle? {
        if (style == null) return null
        // A style with italic, bold and color all null yields null; otherwise a null flag becomes
        // false, and color is kept only when it is a String.
        return if (style.italic != null || style.bold != null || style.color != null) {
            TextStyle(
                showMore = style.italic == true,
                bold = style.bold == true,
                postId = style.color as? String,
            )
        } else {
            null
        }
    }

    private fun mapIframeBlock(iframe: BodyBlockFragment.Iframe): StructuredBodyItem? {
        val src = iframe.source
        val type = detectIframeType(src)
        val html = buildEmbedHtml(src, type)
        // Null results come only from types whose HTML is the source itself and only when that
        // source is empty, because Streamable and Telegram HTML is never empty.
        return if (html.isEmpty()) null else StructuredBodyItem.IframeModel(
            url = src,
            iframeType = type,
            embed = html,
        )
    }

    /**
     * The substring checks run in order, so a URL containing both "streamable" and "facebook" is
     * classed as STREAMABLE.
     */
    private fun detectIframeType(src: String): IframeType = when {
        "streamable" in src -> IframeType.STREAMABLE
        "facebook" in src -> IframeType.FACEBOOK
        "tiktok" in src -> IframeType.TIKTOK
        "t.me/" in src -> IframeType.TELEGRAM
        else -> IframeType.UNKNOWN
    }

    /**
     * Facebook, TikTok and unknown sources pass through unchanged as the embed value.
     */
    private fun buildEmbedHtml(src: String, type: IframeType): String = when (type) {
        IframeType.STREAMABLE -> buildStreamableHtml(src)
        IframeType.TELEGRAM -> buildTelegramHtml(src.substringAfter("t.me/", ""))
        else -> src
    }

    private fun buildStreamableHtml(src: String): String =
        """<div style="width: 100%; height: 0px; position: relative; padding-bottom: 56.389%;"><iframe src="$src" frameborder="0" width="100%" height="100%" allowfullscreen style="width: 100%; height: 100%; position: absolute;"></iframe></div>"""

    private fun buildTelegramHtml(postId: String): String =
        """<html><body><div class="container"></div><script async src="https://telegram.org/js/telegram-widget.js?21" data-telegram-post="$postId" data-width="100%"></script></body></html>"""

    private fun mapImageBlock(block: BodyBlockFragment.Image) =
        StructuredBodyItem.ImageModel(
            url = block.source.orEmpty(),
            aspectRatio = (block.width ?: 0).toFloat() / (block.height?.takeIf { it != 0 } ?: 1).toFloat(),
        )

    private fun mapRawTextBlock(block: BodyBlockFragment.RawText) =
        StructuredBodyItem.EmbedBlock(
            embed = block.html?.toString().orEmpty(),
        )

    private fun mapAspectBlock(block: BodyBlockFragment.Aspect) =
        StructuredBodyItem.LinkedImageModel(
            image = StructuredBodyItem.ImageModel(
                url = block.image.source.orEmpty(),
                // a zero height falls back to 1 to avoid dividing by zero
                aspectRatio = (block.image.width ?: 0).toFloat() / (block.image.height?.takeIf { it != 0 } ?: 1).toFloat(),
            ),
            link = block.label.orEmpty(),
        )

    private fun mapListBlock(block: BodyBlockFragment.ListBlock) =
        StructuredBodyItem.ListBlock(
            elements = block.items.map { nested -> StructuredBodyItem.TextBlock(elements = mapNestedBlocks(nested.elements)) },
        )

    private fun mapNestedBlocks(nested: List<BodyBlockFragment.NestedBlock>): List<ParagraphItem> =
        nested.mapNotNull { nestedBlock ->
            val paragraphBlock = nestedBlock.paragraphFragment.value
            mapParagraphBlock(paragraphBlock)
        }

    private fun mapQuoteBlock(block: BodyBlockFragment.Quote): StructuredBodyItem {
        val quoteParagraphs = block.elements.mapNotNull { item ->
            mapParagraphBlock(item.paragraphFragment.value)
        }
        // A quote never maps to null: when no paragraph survives, block.text becomes a single
        // plain paragraph, without the empty-text check that mapParagraphBlock applies.
        return if (quoteParagraphs.isNotEmpty()) {
            StructuredBodyItem.QuoteBlock(
                elements = quoteParagraphs,
                author = block.author,
            )
        } else {
            StructuredBodyItem.QuoteBlock(
                elements = listOf(ParagraphItem.PlainParagraph(label = block.text)),
                author = block.author,
            )
        }
    }

    private fun mapDivider(block: BodyBlockFragment.Divider) =
        StructuredBodyItem.DividerBlock(style = block.style)

    private fun mapLinkBlock(block: BodyBlockFragment.Link): StructuredBodyItem {
        val startTime = parseStartTime(block.url)
        val cleanUrl = stripQuery(block.url)
        val timeStamp = startTime ?: block.start ?: 0
        return StructuredBodyItem.YoutubeModel(
            source = cleanUrl,
            start = timeStamp,
        )
    }

    /**
     * The word boundary before "start" keeps "restart=5" from matching, and digits too large for
     * an Int give null, so mapLinkBlock falls back to block.start.
     */
    private fun parseStartTime(url: String): Int? =
        Regex("""\bstart=(\d+)\b""")
            .find(url)
            ?.groupValues
            ?.getOrNull(1)
            ?.toIntOrNull()

    /**
     * Everything from the first question mark to the end is removed, including any fragment after
     * it.
     */
    private fun stripQuery(url: String): String = url.replace(Regex("""\?.*"""), "")
}
