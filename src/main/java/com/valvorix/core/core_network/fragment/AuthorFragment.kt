/*
 * Holds an author as read by AuthorFragmentAdapter: a required id and name, and an optional
 * avatar.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * An author's id, name and avatar.
 *
 * fragment AuthorFragment on Author { id name avatar { url } }
 */
data class AuthorFragment(
    val id: String,
    val name: String,
    val avatar: AuthorFragment.AuthorValue?,
) : Fragment.Data {
    /**
     * url stays untyped, so any JSON value passes through.
     */
    data class AuthorValue(
        val url: Any?,
    )
}
