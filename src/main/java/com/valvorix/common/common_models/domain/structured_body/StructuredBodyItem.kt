package com.valvorix.common.common_models.domain.structured_body

import com.valvorix.common.common_models.domain.SourceModel
import java.util.UUID

/**
 * blockId is not part of any subclass's primary constructor, so data-class equals and hashCode
 * ignore it.
 */
sealed class StructuredBodyItem(
    val blockId: String,
) : SourceModel(
    sourceId = blockId,
) {

    /**
     * Every construction, including copy(), draws a fresh random blockId.
     */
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
        /**
         * Empty companion exists so extensions can hang off SubtitleModel.
         */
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
     * The id comes from twitId, so equal tweets share a blockId.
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
}
