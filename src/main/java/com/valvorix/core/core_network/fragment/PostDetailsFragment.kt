package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A post as its page shows it.
 *
 * fragment PostDetailsFragment on Post { tags { __typename ...TagShortFragment } }
 */
data class PostDetailsFragment(
    val tags: List<PostDetailsFragment.Tag>?,
) : Fragment.Data {
    data class Tag(
        val __typename: String,
        val tag: TagShortFragment,
    )
}
