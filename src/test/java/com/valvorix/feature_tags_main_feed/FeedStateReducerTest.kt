/*
 * Exercises the tag main feed's state reducer with its real team, match and player mappers, fed by
 * fake string and date helpers. loaded() runs reduceLoading and then reduceLoadedData on a
 * seven-result list: the feed content, five failed widget results, and the team information last.
 * Tests check which rows show while loading, on error, when empty and with the team block. They
 * also check a vote's effect on a post's rating and removal of a post.
 */
package com.valvorix.feature_tags_main_feed

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamRecord
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamInfoTagMapper
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagBlock
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_tags_main_feed.domain.model.MainFeedContent
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStateMapper
import com.valvorix.feature_tags_main_feed.presentation.state.FeedStateReducer
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.features.feature_vote_core.domain.VoteResult as PostVote
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

/** What a tag's main feed shows as its load goes, and how its posts change under votes and deletion. */
class FeedStateReducerTest {

    /**
     * Every string is "s" plus its resource id and ignores format arguments, so mapped text needs
     * no real resources.
     */
    private val strings = object : ResourceManager {
        override fun getString(resId: Int) = "s$resId"
        override fun getString(resId: Int, vararg formatArgs: Any) = "s$resId"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = "s$resId"
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any) = "s$resId"
    }
    /**
     * Date parsing gives null and formatting gives empty text; formatTimestamp returns the pattern
     * itself.
     */
    private val dates = object : DateUtils {
        override fun parseDate(date: String, pattern: String) = null
        override fun formatDate(dateString: String, inputPattern: String, outPattern: String) = ""
        override fun parseTimestamp(date: String, format: String) = null
        override fun formatTimestamp(timestamp: Long, pattern: String) = pattern
    }
    private val reducer = FeedStateReducer(TeamInfoTagMapper(strings), MatchTeaserMapper(dates, DateTimeUIUtils, strings), PlayerStateMapper(strings))
    /**
     * A news item placed ahead of the post in the feed.
     */
    private val news = NewsFeed("n1", "Team news", 0, 0L, mainNews = false, mainSection = false, specialLabel = "", image = "", link = "")
    private val post = PostAdItem(
        id = "p1", title = "Derby day", specialLabel = "", content = null, imageUrl = "", author = null,
        blogSubscription = null, createdAt = 0L, updatedAt = 0L, status = null, commentsCount = 0,
        rating = VoteRatingModel(VoteResult.UNKNOWN, 0), isOwn = false, roles = emptySet(),
    )
    /**
     * Used only as the successful team result that makes the team block appear.
     */
    private val team = TeamInformationDataModel(
        "t1", TeamType.CLUB, 25, 3, 4, "1899", TeamRecord(26, 4), emptyList(), emptyList(), emptyList(),
    )
    /**
     * Typed as Nothing, so one failure fits every OperationResult slot of the loaded list.
     */
    private val noWidget = OperationResult.Failure<Nothing>(UnsupportedOperationException())
    /**
     * The starting state of a football-team tag, before any load.
     */
    private val start = MainFeedScreenState(TagCategory.FOOTBALL_TEAM)

    /**
     * hasMore = false means the loaded content has no further page.
     */
    private fun loaded(items: List<Any>, teamInformation: OperationResult<TeamInformationDataModel> = noWidget) =
        reducer.reduceLoadedData(
            reducer.reduceLoading(start),
            listOf(MainFeedContent(items, hasMore = false), noWidget, noWidget, noWidget, noWidget, noWidget, teamInformation),
        )

    @Test
    fun loadingThenTheTeamsBlockAboveTheFeedOrTheEmptyRowAndAnErrorOnlyWhileNothingShows() {
        // While loading, the feed shows a single loading row.
        assertEquals(listOf(LoadingItem::class), reducer.reduceLoading(start).renderItems.map { it::class })
        // An error while nothing is shown replaces the loading row with one error row.
        assertEquals(
            listOf(ErrorContentItem::class),
            reducer.reduceLoadingError(reducer.reduceLoading(start), IOException()).renderItems.map { it::class },
        )

        val feed = loaded(listOf(news, post), OperationResult.Success(team))
        // A successful team result puts the tag block above the feed's own items.
        assertEquals(listOf(TagBlock::class, NewsFeed::class, PostAdItem::class), feed.renderItems.map { it::class })
        // An error after content has loaded leaves the shown rows as they were.
        assertEquals(feed.renderItems, reducer.reduceLoadingError(feed, IOException()).renderItems)

        assertEquals(listOf(news, post), loaded(listOf(news, post)).renderItems)
        // An empty feed shows one empty row.
        assertEquals(listOf(EmptyItem::class), loaded(emptyList()).renderItems.map { it::class })
    }

    @Test
    fun aVoteChangesItsPostsRatingAndADeletedPostLeaves() {
        val feed = loaded(listOf(news, post))
        // PostVote is the vote type from the vote feature, imported under a different name than
        // the rating's VoteResult.
        val voted = reducer.reduceVoteResult(feed, PostVote("p1", VoteRatingModel(VoteResult.VOTE_UP, 5)))
        // Index 1, because the news item sits at index 0 when there is no team block.
        assertEquals(VoteRatingModel(VoteResult.VOTE_UP, 5), (voted.renderItems[1] as PostAdItem).rating)

        // Removing "p1" leaves only the news item.
        assertEquals(listOf(news), reducer.removePost(feed, "p1").renderItems)
    }
}
