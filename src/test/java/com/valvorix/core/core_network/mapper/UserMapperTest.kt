/*
 * Maps one fixed UserFragment2 with UserMapper and checks two rules. First, the user type follows
 * from comparing the fragment id with the signed-in id. Second, the role strings are turned into a
 * set of UserRole values.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.core.core_network.fragment.UserFragment2
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Whose profile is shown and which moderation roles it carries.
 */
class UserMapperTest {

    /**
     * There are three role strings. Of these, only "moderator_chat" gets its own UserRole in the
     * expected result; the other two end up as USER.
     */
    private val user = UserFragment2(
        id = "7", name = "Anna", avatar = null, location = null, description = null, bio = null,
        reputation = UserFragment2.Reputation(value = 10, level = 2),
        roles = listOf("moderator_chat", "editor", "admin").map { UserFragment2.Role(it) },
    )

    @Test
    fun onlyTheSignedInUsersOwnIdGivesTheCurrentUser() {
        val mapper = UserMapper(CountryListMapper())
        // The fragment id "7" equals currentUserId, so the profile is typed as the current user.
        assertEquals(UserType.CURRENT_USER, mapper.mapUser(user, currentUserId = "7")?.type)
        // A null currentUserId matches no id, so the same profile maps to ANOTHER_USER.
        assertEquals(UserType.ANOTHER_USER, mapper.mapUser(user, currentUserId = null)?.type)
    }

    @Test
    fun unknownRolesMergeIntoOneUserRole() {
        // Because roles is a set, the two strings that map to USER collapse into a single entry.
        assertEquals(
            setOf(UserRole.MODERATOR_CHAT, UserRole.USER),
            UserMapper(CountryListMapper()).mapUser(user, currentUserId = null)?.roles,
        )
    }
}
