/*
 * Holds a post author's linked user, which may be absent; when a user is present, its id is
 * required but its name may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The user behind a post's author.
 *
 * fragment AuthorShortInfoFragment on Author { user { id name } }
 */
data class AuthorShortInfoFragment(
    val user: AuthorShortInfoFragment.User?,
) : Fragment.Data {
    data class User(
        val id: String,
        val name: String?,
    )
}
