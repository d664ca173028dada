/*
 * Holds an author's optional user with only an id and a name, both of which may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The user behind an author: id and name.
 *
 * fragment UserInfoFragment on Author { user { id name } }
 */
data class UserInfoFragment(
    val user: UserInfoFragment.UserInfoName?,
) : Fragment.Data {
    data class UserInfoName(
        val id: String?,
        val name: String?,
    )
}
