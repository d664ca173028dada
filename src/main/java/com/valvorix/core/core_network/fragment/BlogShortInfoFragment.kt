/*
 * Holds the blog a post belongs to: a required id, plus an optional title, avatar, description and
 * founder, all read by BlogShortInfoFragmentAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The blog a post was written in.
 *
 * fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }
 */
data class BlogShortInfoFragment(
    val id: String,
    val title: String?,
    val avatar: BlogShortInfoFragment.Avatar?,
    val description: String?,
    val founder: BlogShortInfoFragment.Founder?,
) : Fragment.Data {
    /**
     * The avatar url is untyped and kept exactly as read.
     */
    data class Avatar(
        val url: Any?,
    )

    data class Founder(
        val id: String,
    )
}
