/*
 * Checks TagMainFeedNetworkSourceImpl.loadFootballTeamData, which builds a football team's tag
 * feed and returns it as an OperationResult. The feed holds news and post cards plus the team's
 * last results. load shares one CommonMapper, NetworkMatchMapper and KeyStatisticsMapper across
 * the mappers that need them. NewsFeedMapper combines a NewsMapper and a PostsMapper to build the
 * mixed card list. Failures come back as values, so no runCatching is used.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.KeyStatisticsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsFeedMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PlayerPositionMapper
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TopPlayersStatsMapper
import com.valvorix.core.core_network.models.LastMatchesContent
import com.valvorix.core.core_network.source.impl.TagMainFeedNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A football team's tag feed from the stand-in backend: news and post cards, the team's last results.
 */
class TagMainFeedNetworkSourceTest {

    /**
     * Building the mappers inside the block gives every load its own set of mapper instances.
     */
    private fun load(folder: String?) = StandInApollo.run(folder) {
        val common = CommonMapper()
        val matchHelper = NetworkMatchMapper(common)
        val keyStatistics = KeyStatisticsMapper(common)
        // The source takes a client, a feed mapper and eight more mappers. TopPlayersStatsMapper
        // and PlayerStatisticsMapper reuse the shared CommonMapper and KeyStatisticsMapper.
        TagMainFeedNetworkSourceImpl(
            it,
            NewsFeedMapper(
                NewsMapper(TagMapper(), NetworkModelMapper(), StructuredBodyMapper()),
                PostsMapper(TagMapper(), NetworkModelMapper(), common, ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper()),
            ),
            TeaserMatchesMapper(matchHelper), LanguageMapper(), FlagMapper(), TagMapper(), matchHelper, keyStatistics,
            TopPlayersStatsMapper(TagStatisticsTournamentMapper(common), common),
            PlayerStatisticsMapper(keyStatistics, common, PlayerPositionMapper()),
        ).loadFootballTeamData("milan", "t1", "en", 20, 5, 5, "+03:00")
    }

    @Test
    fun teamFeedShowsNewsPostsAndLastResults() {
        // The cast to Success reads value directly and fails the test if the load returned a
        // Failure.
        val feed = (load("tag_main_feed") as OperationResult.Success<LastMatchesContent>).value
        // the item of another type (a video) is left out
        assertEquals(
            listOf("Team news", "Derby day"),
            feed.content.map { (it as? NewsFeed)?.title ?: (it as PostAdItem).title },
        )
        // Results are compared as an ordered list, so the mapping must keep the order of the
        // team's matches.
        assertEquals(listOf(MatchResultState.WIN, MatchResultState.DRAW, MatchResultState.LOSE), feed.lastMatchesStat)
        // The flag is true for this feed, which holds two cards, one of them news.
        assertTrue(feed.isNewsBelowMinCount)
        // With no data the call returns a Failure holding EmptyServerDataException instead of
        // throwing.
        assertTrue((load(null) as OperationResult.Failure).exception is EmptyServerDataException)
    }
}
