/*
 * Checks ProfileNetworkSourceImpl on three things: reading a user's info, reading a page of that
 * user's posts, and failing on no data. Both a profile read and deleteAccount are expected to
 * throw EmptyServerDataException when there is no data. profile builds the source with a
 * UserMapper and a PostsMapper and runs the given suspend call under runCatching, so results and
 * exceptions both come back in a Result.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserModel
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.CountryListMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.source.impl.ProfileNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A user's profile and posts, loaded from the stand-in backend.
 */
class ProfileNetworkSourceTest {

    /**
     * The block is an extension lambda on ProfileNetworkSource, so each test chooses the method
     * while the mapper wiring stays here.
     */
    private fun <T> profile(folder: String?, block: suspend ProfileNetworkSource.() -> T) = StandInApollo.run(folder) {
        runCatching { ProfileNetworkSourceImpl(it, UserMapper(CountryListMapper()), PostsMapper(TagMapper(), NetworkModelMapper(), CommonMapper(), ContentSubscriptionMapper(), StructuredBodyMapper(), FlagMapper())).block() }
    }

    @Test
    fun theSignedInUsersOwnProfileIsTheCurrentUser() {
        // Both arguments are "7", and the test expects this case to give UserType.CURRENT_USER.
        val user = profile("profile") { loadUserInfo("7", "7") }.getOrThrow()
        assertEquals(listOf("Anna", "a.png", "tifosa"), listOf(user.name, user.avatar, user.bio))
        assertEquals(UserType.CURRENT_USER, user.type)
    }

    @Test
    fun userPostsComeWithTheNextPageFlag() {
        // loadUserPosts returns a value holding posts and hasMore directly, not an
        // OperationResult, so getOrThrow yields the page.
        val posts = profile("profile") { loadUserPosts("7", 1, 20, "7", "", PostStatus.UNPUBLISHED) }.getOrThrow()
        // The author is mapped to a UserModel with id "7" and an empty avatar, and the post's
        // missing second field becomes an empty string.
        assertEquals(listOf(Post("p1", "", "Derby", listOf(UserModel("7", "", "Anna")), 1_700_000_000_000L, 4, 9)), posts.posts)
        assertTrue(posts.hasMore)
    }

    @Test
    fun noDataThrowsEmptyServerDataException() {
        assertTrue(profile(null) { loadUserInfo("7", "7") }.exceptionOrNull() is EmptyServerDataException)
        // deleteAccount, like loadUserInfo, throws rather than returning a failure value when the
        // server sends no data.
        assertTrue(profile(null) { deleteAccount() }.exceptionOrNull() is EmptyServerDataException)
    }
}
