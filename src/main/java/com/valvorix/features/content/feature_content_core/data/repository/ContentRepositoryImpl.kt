/*
 * Holds the one network read behind an embed: the text at the embed's url becomes the embed's
 * markup, under the ContentRepository contract.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.EmbedBlock
import com.valvorix.features.content.feature_content_core.domain.repository.ContentRepository
import java.net.URL

/**
 * Resolves an embed by fetching the markup its url points at; an embed whose url can't be read
 * resolves to nothing.
 */
class ContentRepositoryImpl : ContentRepository {

    /**
     * A bad url or a failed read throws inside runCatching and turns into an empty list. A
     * successful read gives exactly one EmbedBlock, carrying the fetched text and the same url.
     */
    override suspend fun loadInstagramSource(embed: EmbedBlock): List<ContentItem> =
        runCatching { URL(embed.url).readText() }
            .map { markup -> listOf(EmbedBlock(embed = markup, url = embed.url)) }
            .getOrDefault(emptyList())
}
