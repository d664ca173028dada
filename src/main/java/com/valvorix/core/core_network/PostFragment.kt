package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.fragment.PageInfoFragment

/**
 * One page of a posts feed.
 *
 * fragment PostFragment on PostsConnection { items { id } pageInfo { __typename ...PageInfoFragment } }
 */
data class PostFragment(
    val items: List<PostFragment.Post>,
    val pageInfo: PostFragment.PageInfo?,
) : Fragment.Data {
    data class Post(
        val id: String,
    )

    data class PageInfo(
        val __typename: String,
        val pageInfoFragment: PageInfoFragment,
    )
}
