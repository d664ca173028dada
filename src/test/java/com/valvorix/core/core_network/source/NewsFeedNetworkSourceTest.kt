/*
 * Checks that NewsFeedNetworkSourceImpl maps the first page of the news feed and fails when there
 * is no data. It runs over the client StandInApollo.run hands to its block. loadNews wires the
 * source with fresh mappers and wraps the call in runCatching. Each test can therefore read both
 * the mapped list and the thrown exception from the same Result, with no try block.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A page of the news feed from the stand-in backend.
 */
class NewsFeedNetworkSourceTest {

    /**
     * A null folder is the case the tests expect to fail. runCatching turns the thrown exception
     * into Result.failure, so the test can inspect it instead of stopping.
     */
    private fun loadNews(folder: String?) = StandInApollo.run(folder) {
        runCatching {
            NewsFeedNetworkSourceImpl(
                it,
                NewsMapper(TagMapper(), NetworkModelMapper(), StructuredBodyMapper()),
                SportFilterMapper(),
                LanguageMapper(),
                TagMapper(),
                NetworkMatchMapper(CommonMapper()),
                FlagMapper(),
            ).loadNews(1, 20, "en")
        }
    }

    @Test
    fun newsFeedShowsItsPageAndFailsWithoutData() {
        val news = loadNews("news_feed").getOrThrow()
        // Titles are compared as an ordered list, so the mapping must keep the items in the order
        // the feed gives them.
        assertEquals(listOf("Derby won", "Training report"), news.map { it.title })
        with(news.first()) {
            // Pairing time with commentsCount checks both fields of the first item in one
            // assertion, and a mismatch shows both values.
            assertEquals(1700000000000L to 12, time to commentsCount)
            assertTrue(mainNews)
        }
        assertEquals("Live", news[1].specialLabel)
        // With no data the call throws EmptyServerDataException instead of returning an empty
        // list, and exceptionOrNull reads it from the Result.
        assertTrue(loadNews(null).exceptionOrNull() is EmptyServerDataException)
    }
}
