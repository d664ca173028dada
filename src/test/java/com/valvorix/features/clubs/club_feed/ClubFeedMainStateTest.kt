/*
 * Exercises ClubFeedMainState as a pure reducer without Android or network: each call takes a
 * state and returns a new one, and the reducer instance itself serves as the initial empty state.
 * The single test chains loading, page and error transitions and checks the trailing rows they
 * leave, then removes a post by id.
 */
package com.valvorix.features.clubs.club_feed

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedMainUIMapper
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The main feed's paging and removal rules: what a failed page shows, and a deleted post leaving the feed. */
class ClubFeedMainStateTest {

    /**
     * The reducer also serves as the starting state, as the calls below pass it in.
     */
    private val reducer = ClubFeedMainState(ClubFeedMainUIMapper(AdsBookmakersListMapper()))
    private val news = NewsFeed("n1", "Team news", 0, 0L, mainNews = false, mainSection = false, specialLabel = "", image = "", link = "")
    private val post = PostAdItem(
        id = "p1", title = "Derby day", specialLabel = "", content = null, imageUrl = "", author = null,
        blogSubscription = null, createdAt = 0L, updatedAt = 0L, status = null, commentsCount = 0,
        rating = VoteRatingModel(VoteResult.UNKNOWN, 0), isOwn = false, roles = emptySet(),
    )

    @Test
    fun aFailedFirstPageShowsRetryALaterOneKeepsTheItemsAndADeletedPostLeaves() {
        // An error straight after the first load leaves only an ErrorContentItem, with no content
        // rows.
        val failedFirst = reducer.showError(reducer.showLoading(reducer))
        assertEquals(listOf(ErrorContentItem::class), failedFirst.renderItems.map { it::class })

        // With hasMore true, a LoadMoreItem follows the news and the post.
        val firstPage = reducer.showPage(reducer.showLoading(reducer), listOf(news, post), hasMore = true)
        assertEquals(listOf(news, post), firstPage.renderItems.take(2))
        assertEquals(LoadMoreItem::class, firstPage.renderItems.last()::class)
        // An error while loading a later page keeps the loaded items and ends the list with a
        // RetryItem.
        val failedSecond = reducer.showError(reducer.showPageLoading(firstPage))
        assertEquals(RetryItem::class, failedSecond.renderItems.last()::class)
        assertEquals(listOf(news, post), failedSecond.renderItems.take(2))

        // Deleting p1 from firstPage leaves only the news item; the check reads items, not
        // renderItems.
        assertEquals(listOf(news), reducer.deleteUserPost(firstPage, "p1").items)
    }
}
