/*
 * Blocks that make up a structured body, from paragraphs and images to embeds, ads and captions.
 * Each variant passes a blockId up the constructor chain, where it becomes the SourceModel
 * sourceId and is exposed again as id. Most variants draw a random UUID for it, while
 * TwitterModel, InstagramModel, YoutubeBlock and Embed reuse a field value. TextBlock and
 * QuoteBlock turn their ParagraphItem lists into StructuredBodyElement lists through the private
 * helper at the end.
 */
package com.valvorix.common.common_models.domain.structured_body

import com.valvorix.common.common_models.domain.SourceModel
import java.util.UUID

/**
 * blockId sits in no subclass's primary constructor, so data-class equals, hashCode and toString
 * ignore it, and copy() on a random-id variant draws a new UUID; two equal ParagraphModels keep
 * different ids.
 */
sealed class StructuredBodyItem(
    val blockId: String,
) : SourceModel(
    sourceId = blockId,
) {

    /**
     * Read-only alias of blockId, the same value handed to SourceModel as sourceId.
     */
    val id: String get() = blockId

    data class ParagraphModel(
        val elements: List<RichText>,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString(),
    )

    data class SubtitleModel(
        val elements: List<RichText>,
        val level: Int,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString(),
    ) {
        companion object
    }

    data class BulletListModel(
        val itemList: List<RichText>
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    data class ImageModel(
        val url: String,
        val aspectRatio: Float,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    /**
     * width and height default to 0 and embed to an empty string when omitted.
     */
    data class IframeModel(
        val url: String,
        val width: Int = 0,
        val height: Int = 0,
        val iframeType: IframeType,
        val embed: String = "",
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    data class LinkedImageModel(
        val image: ImageModel,
        val link: String
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    /**
     * twitId itself is the id, so rebuilding the same block gives the same id and two blocks with
     * one twitId share it.
     */
    data class TwitterModel(
        val twitId: String,
        val embed: String = "",
    ) : StructuredBodyItem(
        blockId = twitId
    )

    data class YoutubeModel(
        val source: String,
        val start: Int,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    ) {
        val videoId: String
            get() = source.substringAfterLast(delimiter = "/")
    }

    /**
     * url is the id, so the id stays stable across rebuilds of the same block.
     */
    data class InstagramModel(
        val url: String,
        val embed: String = "",
    ) : StructuredBodyItem(
        blockId = url,
    )

    data class AdModel(
        val name: String
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    data class TextItem(
        val text: String,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    data class TextBlock(
        val elements: List<ParagraphItem>,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    ) {
        val content: List<StructuredBodyElement>
            get() = elements.toBodyElements()
    }

    data class QuoteBlock(
        val elements: List<ParagraphItem>,
        val author: String?,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    ) {
        /**
         * Rebuilt by mapping elements on every read, not cached; text below returns the same
         * mapping.
         */
        val content: List<StructuredBodyElement>
            get() = elements.toBodyElements()
        val text: List<StructuredBodyElement>
            get() = content
    }

    /**
     * An embedded post: url is the post it shows, embed its markup (the raw block holds the url,
     * which the resolved block replaces with the fetched markup).
     */
    data class EmbedBlock(
        val embed: String,
        val url: String = embed,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    data class ListBlock(
        val elements: List<TextBlock>,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    data class DividerBlock(
        val style: String?,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    data class TwitterBlock(
        val html: String,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    /**
     * video is the id, so it repeats whenever the same video appears twice.
     */
    data class YoutubeBlock(
        val video: String,
    ) : StructuredBodyItem(
        blockId = video
    )

    /**
     * A place in a post's body for the inline ad named name.
     */
    data class Embed(
        val name: String,
    ) : StructuredBodyItem(
        blockId = name
    )

    data class Caption(
        val caption: String,
        val captionSize: Int,
    ) : StructuredBodyItem(
        blockId = UUID.randomUUID().toString()
    )

    private companion object {
        /**
         * Makes one Text element per paragraph, in order, with label as text and showMore as
         * style; private, so only the blocks above use it.
         */
        fun List<ParagraphItem>.toBodyElements(): List<StructuredBodyElement> =
            map { paragraph -> StructuredBodyElement.Text(text = paragraph.label, style = paragraph.showMore) }
    }
}
