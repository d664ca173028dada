/*
 * Holds a parsed session: a required token string and an optional author that pairs the object's
 * __typename with the spread UserFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A signed-in session: the token the requests carry and the author it belongs to.
 *
 * fragment SessionFragment on Session { token author { __typename ...UserFragment } }
 */
data class SessionFragment(
    val token: String,
    val author: SessionFragment.Author?,
) : Fragment.Data {
    data class Author(
        val __typename: String,
        val userFragment: UserFragment,
    )
}
