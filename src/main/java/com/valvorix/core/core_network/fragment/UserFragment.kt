/*
 * Holds an author's optional user, which has a required id and name and an optional avatar whose
 * url may be any JSON value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The user behind an author: id, name and avatar.
 *
 * fragment UserFragment on Author { user { id name avatar { url } } }
 */
data class UserFragment(
    val user: UserFragment.UserData?,
) : Fragment.Data {
    data class UserData(
        val id: String,
        val name: String,
        val avatar: UserFragment.UserAvatar?,
    )

    data class UserAvatar(
        val url: Any?,
    )
}
