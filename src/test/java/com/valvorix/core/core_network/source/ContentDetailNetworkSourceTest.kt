/*
 * Wires ContentDetailNetworkSourceImpl with its whole mapper graph, loads news "n1" through
 * StandInApollo, and checks the mapped article and its first page of comments. loadNews returns an
 * OperationResult instead of throwing, so success and failure are read by casting to Success or
 * Failure. CommonMapper and NetworkMatchMapper are built once and passed to every mapper that
 * needs them, while TagMapper and the other small mappers are constructed afresh where used.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.news.NewsSource
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.source.impl.ContentDetailNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A news page with its first comments, loaded from the stand-in backend.
 */
class ContentDetailNetworkSourceTest {

    /**
     * The construction order follows the dependencies. NetworkMatchMapper needs CommonMapper,
     * TeaserMatchesMapper needs NetworkMatchMapper, and MatchMapper and TournamentTableMapper take
     * both the helper and the teasers.
     */
    private fun loadNews(folder: String?) = StandInApollo.run(folder) {
        val common = CommonMapper()
        val matchHelper = NetworkMatchMapper(common)
        val teasers = TeaserMatchesMapper(matchHelper)
        ContentDetailNetworkSourceImpl(
            it,
            NewsMapper(TagMapper(), NetworkModelMapper(), StructuredBodyMapper()),
            LanguageMapper(),
            PostsMapper(TagMapper(), NetworkModelMapper(), common, ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper()),
            CommentsMapper(common),
            MatchMapper(matchHelper, teasers, MatchLineUpMapper(common), StatisticsMapper(), MatchEventsMapper(common), common,
                TournamentTableMapper(matchHelper, teasers), TagMapper()),
        ).loadNews("n1", "en", "en")
    }

    @Test
    fun newsPageShowsItsArticleAndFirstComments() {
        // If loading failed, the cast to Success throws a ClassCastException, which fails the
        // test.
        val result = (loadNews("news_detail") as OperationResult.Success).value
        with(result.news) {
            // The title and the author's name are paired, so one assertion checks both; a missing
            // author shows up as a null name.
            assertEquals("Derby won" to "Rossi", title to author?.name)
            assertEquals(1700000000000L, time)
            // The lead maps to a structured description with one text item, while the body maps to
            // an empty list rather than null.
            assertEquals(listOf(StructuredBodyItem.TextItem("Lead")), structuredDescription)
            assertEquals(emptyList<StructuredBodyItem>(), structuredBody)
            assertEquals("main.webp" to 16f / 9, image to rating)
            // The source keeps both its name and its link.
            assertEquals(NewsSource("Agency", "https://agency.example"), source)
        }
        val comments = result.comments!!
        // single() fails unless exactly one root comment is present on this page.
        val comment = comments.roots.single()
        assertEquals("Great" to "Bianchi", comment.text to comment.authorName)
        // The comment's own vote and its rating of 3 are mapped together into one VoteRatingModel.
        assertEquals(VoteRatingModel(VoteResult.VOTE_UP, 3), comment.voteRating)
        // hasMore is true, so more comments are expected beyond this first page.
        assertTrue(comments.hasMore)
    }

    @Test
    fun noNewsIsAFailure() {
        // With no data, loadNews returns a Failure holding EmptyServerDataException instead of
        // throwing.
        assertTrue((loadNews(null) as OperationResult.Failure).exception is EmptyServerDataException)
    }
}
