/*
 * Checks PostsFeedNetworkSourceImpl on three paths: the general posts feed, an empty page of it,
 * and a team tag's feed with the team's last match results. load builds the source with its whole
 * mapper graph and runs any suspend call on it under runCatching. allPosts and the overview
 * property then unwrap first the Result and then the OperationResult. A Failure therefore surfaces
 * as its own exception.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.TeamOverview
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Pages of the posts feed and of a team tag's feed, loaded from the stand-in backend.
 */
class PostsFeedNetworkSourceTest {

    /**
     * The call is an extension lambda on PostsFeedNetworkSource, so each test picks the method to
     * run while the wiring stays in one place. Any exception ends in Result.failure.
     */
    private fun <T> load(folder: String?, call: suspend PostsFeedNetworkSource.() -> T) = StandInApollo.run(folder) {
        runCatching {
            PostsFeedNetworkSourceImpl(
                it, PostsMapper(TagMapper(), NetworkModelMapper(), CommonMapper(), ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper()), SportFilterMapper(), LanguageMapper(), TagMapper(), NetworkMatchMapper(CommonMapper()), FlagMapper(),
            ).call()
        }
    }

    private fun allPosts(folder: String?, refresh: Boolean) = load(folder) {
        // Only refresh and the folder change between the tests that use this helper, so any
        // difference in outcome comes from those two.
        getAllPosts(cursorIds = null, lastSync = "en", count = 0, page = 20, refresh = refresh, userId = "en")
    }.getOrThrow()

    /**
     * Turns an OperationResult into its data or throws its exception, so reading a Failure makes
     * the test fail with the real cause.
     */
    private val OperationResult<TeamOverview>.overview
        get() = when (this) {
            is OperationResult.Success -> data
            is OperationResult.Failure -> throw exception
        }

    @Test
    fun feedPostsAreMappedWithDefaultsForMissingFields() {
        val page = allPosts("posts_feed", refresh = false).overview
        // The second post shows the defaults the mapping gives a post whose fields are missing:
        // empty strings, an empty author list and zeros.
        assertEquals(
            listOf(
                Post("p1", "b1", "Derby day", listOf(UserModel(id = "u1", avatar = "a.png", name = "Anna")), 1_700_000_000_000L, 4, 9),
                Post("p2", "", "", emptyList(), 0L, 0, 0),
            ),
            page.players,
        )
        assertTrue(page.hasMore)
    }

    @Test
    fun anEmptyPageIsAFailureOnlyWhenItIsANextPage() {
        // With refresh false, an empty page is a Success holding an empty list.
        assertEquals(emptyList<Post>(), allPosts("posts_feed_empty", refresh = false).overview.players)
        // With refresh true, the same empty page comes back as a Failure value rather than a
        // thrown exception. allPosts returns it untouched, and the cast reads its exception.
        val next = allPosts("posts_feed_empty", refresh = true)
        assertTrue((next as OperationResult.Failure).exception is EmptyServerDataException)
    }

    @Test
    fun teamFeedCarriesTheLastMatchResultsAndMissingDataFails() {
        val team = load("posts_feed") {
            // getTeamPosts returns an OperationResult inside runCatching's Result, so getOrThrow
            // removes the first layer and overview the second.
            getTeamPosts(tagId = "milan", slug = "", lastSync = null, count = 0, page = 20, userId = null)
        }.getOrThrow().overview
        // The states are compared as an ordered list, so the mapping must not reorder the team's
        // results.
        assertEquals(listOf(MatchResultState.WIN, MatchResultState.LOSE, MatchResultState.DRAW), team.lastMatchesStat)
        assertEquals(false, team.hasMore)
        // Unlike getAllPosts, loadTagPosts with no data throws instead of returning a Failure,
        // which is why exceptionOrNull finds the exception in the Result.
        assertTrue(load(null) { loadTagPosts("milan", null, 0, 20, null) }.exceptionOrNull() is EmptyServerDataException)
    }
}
