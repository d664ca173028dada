/*
 * Replaces embed blocks in a content list with versions loaded from the repository. Each embed is
 * fetched in parallel on the IO dispatcher. The results are then matched back to the original
 * positions by URL, so the non-embed items keep their order.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.instagram

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.EmbedBlock
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.content.feature_content_core.domain.repository.ContentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class InstagramInteractorImpl(
    private val repository: ContentRepository,
    private val dispatcherProvider: DispatcherProvider,
) : InstagramInteractor {

    override suspend fun resolveInstagramEmbeds(data: List<ContentItem>): List<ContentItem> = coroutineScope {
        val embedBlocks = data.filterIsInstance<EmbedBlock>()
        // Returns early so a list without embeds makes no repository calls and comes back
        // unchanged.
        if (embedBlocks.isEmpty()) return@coroutineScope data

        // awaitAll waits for every load; inside coroutineScope, one failing load cancels the
        // others and its exception propagates to the caller.
        val instagramSourcesWithEmbeds = embedBlocks.map { embed ->
            async(dispatcherProvider.ioDispatcher) {
                repository.loadInstagramSource(embed)
            }
        }.awaitAll()

        val resolvedItems = instagramSourcesWithEmbeds.flatten()
        // If no load returned anything, every embed is removed and the other items stay in their
        // original order.
        if (resolvedItems.isEmpty()) return@coroutineScope data.filter { it !is EmbedBlock }

        // Embeds without a resolved counterpart are dropped from the result
        data.mapNotNull { item ->
            if (item is EmbedBlock) findEmbed(item.url, resolvedItems) else item
        }
    }

    /**
     * Only the first resolved embed with an equal URL is used, so duplicate input URLs all map to
     * that same result.
     */
    private fun findEmbed(url: String, list: List<ContentItem>): EmbedBlock? =
        list.firstOrNull { it is EmbedBlock && it.url == url } as? EmbedBlock
}
