/*
 * Holds one decoded page of posts: a required list of Post, each with optional nested parts, and
 * an optional PageInfo wrapping PageInfoFragment. PostFragmentAdapter reads and writes these types
 * field by field.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.fragment.PageInfoFragment

/**
 * One page of a posts feed.
 *
 * fragment PostFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { __typename ...PageInfoFragment } }
 */
data class PostFragment(
    val items: List<PostFragment.Post>,
    val pageInfo: PostFragment.PageInfo?,
) : Fragment.Data {
    /**
     * Only id is required; every other field defaults to null, so a Post can be built from an id
     * alone.
     */
    data class Post(
        val id: String,
        val title: PostFragment.Title? = null,
        val blog: PostFragment.Blog? = null,
        val authors: List<PostFragment.Author>? = null,
        val publicationTime: Long? = null,
        val commentsCount: Int? = null,
        val reactions: PostFragment.Reactions? = null,
    )

    data class Title(
        val defaultValue: String?,
    )

    data class Blog(
        val id: String,
    )

    data class Author(
        val id: String,
        val name: String,
        val avatar: PostFragment.Avatar?,
    )

    /**
     * url has no fixed type and holds whatever JSON value the reply gave.
     */
    data class Avatar(
        val url: Any?,
    )

    data class Reactions(
        val likeCount: Int,
    )

    data class PageInfo(
        val __typename: String,
        val pageInfoFragment: PageInfoFragment,
    )
}
