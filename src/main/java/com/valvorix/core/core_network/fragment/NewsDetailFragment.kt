package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A news item as its page shows it.
 *
 * fragment NewsDetailFragment on News { tags { __typename ...TagShortFragment } }
 */
data class NewsDetailFragment(
    val tags: List<NewsDetailFragment.Tag>?,
) : Fragment.Data {
    data class Tag(
        val __typename: String,
        val tag: TagShortFragment,
    )
}
