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

    /**
     * Order of checks decides the type when several fields are set: Android text wins, then block
     * group, iframe and so on; a block with none of them, or text not targeted at Android, maps to
     * null.
     */
    fun mapBlock(block: BodyBlockFragment?): StructuredBodyItem? {
        val entry = block?.b() ?: return null
        return when {
            entry.a()?.b()?.contains(BodyParagraphPlatform.android) == true ->
                mapTextBlock(entry.a()!!)

            entry.g() != null -> mapBlockGroup(entry.g()!!)
            entry.b() != null -> mapIframeBlock(entry.b()!!)
            entry.c() != null -> mapImageBlock(entry.c()!!)
            entry.f() != null -> mapListBlock(entry.f()!!)
            entry.h() != null -> mapQuoteBlock(entry.h()!!)
            entry.i() != null -> mapDivider(entry.i()!!)
            entry.d() != null -> mapRawTextBlock(entry.d()!!)
            entry.j() != null -> mapLinkBlock(entry.j()!!)
            entry.e() != null -> mapAspectBlock(entry.e()!!)
            else -> null
        }
    }

    private fun mapTextBlock(text: BodyBlockFragment.Text) =
        StructuredBodyItem.TextItem(text = text.a().orEmpty())

    private fun mapBlockGroup(group: BodyBlockFragment.BlockGroup): StructuredBodyItem? {
        val paragraphs = mapParagraphList(group.a())
        return if (paragraphs.isNotEmpty()) StructuredBodyItem.TextBlock(elements = paragraphs) else null
    }

    private fun mapParagraphList(paragraphs: List<BodyBlockFragment.ParagraphEntry>): List<ParagraphItem> =
        paragraphs.mapNotNull { mapParagraphBlock(it.a().b()) }

    private fun mapParagraphBlock(block: ParagraphFragment.Item): ParagraphItem? {
        val styled = block.a()
        val plain = block.b()
        return when {
            // A styled paragraph with empty label falls through to the plain variant; both empty
            // gives null.
            styled != null && styled.c().isNotEmpty() -> ParagraphItem.StyledParagraph(
                label = styled.c(),
                alias = styled.b(),
                showMore = mapStyle(styled.a()?.a()),
            )

            plain != null && plain.b().isNotEmpty() -> ParagraphItem.PlainParagraph(
                label = plain.b(),
                showMore = mapStyle(plain.a()?.a()),
            )

            else -> null
        }
    }

    private fun mapStyle(style: StyleFragment?): TextStyle? {
        if (style == null) return null
        // A style with all three fields null maps to null instead of an all-false style.
        return if (style.a() != null || style.c() != null || style.b() != null) {
            TextStyle(
                showMore = style.a() == true,
                bold = style.c() == true,
                postId = style.b() as? String,
            )
        } else {
            null
        }
    }

    private fun mapIframeBlock(iframe: BodyBlockFragment.Iframe): StructuredBodyItem? {
        val src = iframe.a()
        val type = detectIframeType(src)
        val html = buildEmbedHtml(src, type)
        // An empty source yields no block.
        return if (html.isEmpty()) null else StructuredBodyItem.IframeBlock(
            html = html,
            iframeType = type,
        )
    }

    private fun detectIframeType(src: String): IframeType = when {
        "streamable" in src -> IframeType.STREAMABLE
        "facebook" in src -> IframeType.FACEBOOK
        "tiktok" in src -> IframeType.TIKTOK
        "t.me/" in src -> IframeType.TELEGRAM
        else -> IframeType.UNKNOWN
    }

    private fun buildEmbedHtml(src: String, type: IframeType): String = when (type) {
        IframeType.STREAMABLE -> buildStreamableHtml(src)
        // Passes the part after "t.me/", e.g. "t.me/chan/12" gives "chan/12"; with no marker it is
        // empty, producing a widget with an empty post id.
        IframeType.TELEGRAM -> buildTelegramHtml(src.substringAfter("t.me/", ""))
        else -> src
    }

    private fun buildStreamableHtml(src: String): String =
        """<div style="width: 100%; height: 0px; position: relative; padding-bottom: 56.389%;"><iframe src="$src" frameborder="0" width="100%" height="100%" allowfullscreen style="width: 100%; height: 100%; position: absolute;"></iframe></div>"""

    private fun buildTelegramHtml(postId: String): String =
        """<html><body><div class="container"></div><script async src="https://telegram.org/js/telegram-widget.js?21" data-telegram-post="$postId" data-width="100%"></script></body></html>"""

    private fun mapImageBlock(block: BodyBlockFragment.Image) =
        StructuredBodyItem.ImageBlock(
            image = block.b(),
            aspectRatio = (block.c() ?: 0).toFloat() / (block.a() ?: 1).toFloat(),
        )

    private fun mapRawTextBlock(block: BodyBlockFragment.RawText) =
        StructuredBodyItem.EmbedBlock(
            embed = block.a()?.toString().orEmpty(),
        )

    private fun mapAspectBlock(block: BodyBlockFragment.Aspect) =
        StructuredBodyItem.AspectBlock(
            image = StructuredBodyItem.ImageBlock(
                image = block.b().b(),
                // a zero height falls back to 1 to avoid dividing by zero
                aspectRatio = (block.b().c() ?: 0).toFloat() / (block.b().a()?.takeIf { it != 0 } ?: 1).toFloat(),
            ),
            label = block.a(),
        )

    private fun mapListBlock(block: BodyBlockFragment.ListBlock) =
        StructuredBodyItem.ListBlock(
            elements = block.a().map { nested -> StructuredBodyItem.TextBlock(elements = mapNestedBlocks(nested.a())) },
        )

    private fun mapNestedBlocks(nested: List<BodyBlockFragment.NestedBlock>): List<ParagraphItem> =
        nested.mapNotNull { nestedBlock ->
            val paragraphBlock = nestedBlock.a().b()
            mapParagraphBlock(paragraphBlock)
        }

    /**
     * When no paragraph maps, the quote falls back to a single plain paragraph built from the
     * third field.
     */
    private fun mapQuoteBlock(block: BodyBlockFragment.Quote): StructuredBodyItem {
        val quoteParagraphs = block.a().mapNotNull { item ->
            mapParagraphBlock(item.a().b())
        }
        return if (quoteParagraphs.isNotEmpty()) {
            StructuredBodyItem.QuoteBlock(
                elements = quoteParagraphs,
                author = block.b(),
            )
        } else {
            StructuredBodyItem.QuoteBlock(
                elements = listOf(ParagraphItem.PlainParagraph(label = block.c())),
                author = block.b(),
            )
        }
    }

    private fun mapDivider(block: BodyBlockFragment.Divider) =
        StructuredBodyItem.DividerBlock(style = block.a())

    private fun mapLinkBlock(block: BodyBlockFragment.Link): StructuredBodyItem {
        // A start parameter in the URL overrides the block's own time; e.g. "v?start=42" gives 42,
        // otherwise the block value or 0.
        val startTime = parseStartTime(block.a())
        // Everything from the first question mark on is removed, so the start parameter is read
        // before stripping.
        val cleanUrl = stripQuery(block.a())
        val timeStamp = startTime ?: block.b() ?: 0
        return StructuredBodyItem.LinkBlock(
            video = cleanUrl,
            time = timeStamp,
        )
    }

    private fun parseStartTime(url: String): Int? =
        Regex("""\bstart=(\d+)\b""")
            .find(url)
            ?.groupValues
            ?.getOrNull(1)
            ?.toIntOrNull()

    private fun stripQuery(url: String): String = url.replace(Regex("""\?.*"""), "")
}
