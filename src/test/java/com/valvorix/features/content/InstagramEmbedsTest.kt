/*
 * Tests InstagramInteractorImpl.resolveInstagramEmbeds with a ContentRepository that resolves an
 * EmbedBlock by looking its url up in a map. A known url yields a one-item list holding the mapped
 * block; an unknown url yields an empty list.
 */
package com.valvorix.features.content

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.EmbedBlock
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.repository.ContentRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Embeds in a content body are swapped for what they resolve to, in place; those that resolve to
 * nothing are dropped, and a body without embeds is returned as it is.
 */
class InstagramEmbedsTest {

    private val paragraph = StructuredBodyItem.TextItem("intro")
    private val first = EmbedBlock(embed = "<a/>", url = "https://media.test/p/1")
    private val second = EmbedBlock(embed = "<b/>", url = "https://media.test/p/2")

    private fun interactor(resolved: Map<String, EmbedBlock>) = InstagramInteractorImpl(
        repository = object : ContentRepository {
            override suspend fun loadInstagramSource(embed: EmbedBlock): List<ContentItem> =
                listOfNotNull(resolved[embed.url])
        },
        dispatcherProvider = DispatcherProviderImpl(),
    )

    @Test
    fun resolvedEmbedsReplaceTheirBlocksAndUnresolvedOnesAreDropped(): Unit = runBlocking {
        val resolvedFirst = EmbedBlock(embed = "<a resolved/>", url = first.url)

        val result = interactor(mapOf(first.url to resolvedFirst))
            .resolveInstagramEmbeds(listOf(paragraph, first, second))

        assertEquals(listOf(paragraph, resolvedFirst), result)
        // assertSame shows the result holds the resolved block object itself in the embed's place.
        assertSame(resolvedFirst, result[1])
    }

    @Test
    fun bodyWithoutResolvedEmbedsKeepsOnlyItsOtherItems(): Unit = runBlocking {
        val none = interactor(emptyMap())

        // The order of the remaining items is kept: [first, paragraph, second] with nothing
        // resolved gives [paragraph].
        assertEquals(listOf(paragraph), none.resolveInstagramEmbeds(listOf(first, paragraph, second)))
        val plain = listOf<ContentItem>(paragraph)
        // A body with no EmbedBlock comes back as the very same list instance.
        assertSame(plain, none.resolveInstagramEmbeds(plain))
    }
}
