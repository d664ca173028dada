/*
 * Drives AdminNetworkSourceImpl over StandInApollo, wrapping each call in runCatching so that a
 * test reads either the returned value or the thrown exception from a Result. Adding a reaction
 * and a temporary ban are checked for success. A permanent ban and a post deletion are checked for
 * failure when the response carries no data.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.ContentReactionsData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.VoteMapper
import com.valvorix.core.core_network.source.impl.AdminNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A moderator's actions on the stand-in backend.
 */
class AdminNetworkSourceTest {

    /**
     * The block is an extension on AdminNetworkSource, so tests call its methods directly.
     * runCatching turns any throw, including EmptyServerDataException, into a failed Result.
     */
    private fun <T> admin(folder: String?, block: suspend AdminNetworkSource.() -> T) = StandInApollo.run(folder) {
        runCatching { AdminNetworkSourceImpl(it, VoteMapper(), CommonMapper(), CommentsMapper(CommonMapper())).block() }
    }

    @Test
    fun addedReactionsComeBackForTheContentAndABanGoesThrough() {
        // Adding an up-vote to post p7 returns the content's reaction data: id, content type, the
        // vote given and the count of 5 reported back.
        assertEquals(
            ContentReactionsData("p7", ContentType.POST, VoteResult.VOTE_UP, 5),
            admin("admin") { addReactionsToContent("p7", VoteResult.VOTE_UP, ContentType.POST) }.getOrThrow(),
        )
        // 86400 is passed through as the ban length; only the success of the call is checked.
        assertTrue(admin("admin") { temporaryBanUser("u3", 86400) }.isSuccess)
    }

    @Test
    fun anActionTheServerDoesNotConfirmFails() {
        // Without data, the ban and the deletion throw EmptyServerDataException rather than
        // completing as if the server had confirmed them.
        assertTrue(admin(null) { permanentlyBanUser("u3") }.exceptionOrNull() is EmptyServerDataException)
        assertTrue(admin(null) { deleteUserPost("p7") }.exceptionOrNull() is EmptyServerDataException)
    }
}
