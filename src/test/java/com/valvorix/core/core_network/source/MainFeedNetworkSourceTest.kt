/*
 * Builds MainFeedNetworkSourceImpl with its news, posts, filter, language, flag and tag mappers,
 * and loads the first page of the "milan" club feed with a page size of 20. The test compares the
 * whole list of feed items with the expected models. News and posts arrive in one mixed list, so a
 * single equality check covers the order, the item types and every field.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.content_subscriptions.ContentSubscription
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.structured_body.ParagraphItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.impl.MainFeedNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A club's main feed page from the stand-in backend: news and post cards, and whether more pages follow.
 */
class MainFeedNetworkSourceTest {

    /**
     * There is no runCatching here, so any exception thrown while loading fails the test directly.
     */
    @Test
    fun clubFeedShowsNewsAndPostCardsAndHasMorePages() {
        val feed = StandInApollo.run("club_main_feed") {
            MainFeedNetworkSourceImpl(
                it,
                NewsMapper(TagMapper(), NetworkModelMapper(), StructuredBodyMapper()),
                PostsMapper(TagMapper(), NetworkModelMapper(), CommonMapper(), ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper()),
                SportFilterMapper(), LanguageMapper(), FlagMapper(), TagMapper(),
            ).loadClubMainFeed(localeCode = "en", pageSize = 20, pageNumber = 1, cursor = "u2", tag = "milan")
        }
        // The list holds a NewsFeed card followed by a PostAdItem card. In the post, the body
        // becomes a text block with one plain paragraph. updatedAt comes back as 0L, status as
        // null and roles as an empty set. isOwn is true because the author id equals the cursor
        // "u2".
        assertEquals(
            listOf(
                NewsFeed(
                    id = "n1", title = "Team news", commentsCount = 3, time = 1700000000000L, mainNews = true,
                    mainSection = false, specialLabel = "", image = "https://img/n1.webp", link = "/news/n1",
                ),
                PostAdItem(
                    id = "p1", title = "Derby day", specialLabel = "Exclusive",
                    content = StructuredBodyItem.TextBlock(listOf(ParagraphItem.PlainParagraph("Forza"))),
                    imageUrl = "https://img/p1.webp",
                    // the display author is shown, and it is the viewer (cursor) who wrote it
                    author = UserModel(id = "u2", avatar = "", name = "Club editor"),
                    blogSubscription = ContentSubscription("b1", "Blog", "u1", "Fans", "Curva", "https://img/b1.png"),
                    createdAt = 1700000100000L, updatedAt = 0L, status = null, commentsCount = 7,
                    rating = VoteRatingModel(VoteResult.VOTE_UP, 3), isOwn = true, roles = emptySet(),
                ),
            ),
            feed.feedItems,
        )
        // hasMore is true for this page, so a caller would go on to request the next one.
        assertTrue(feed.hasMore)
    }
}
