/*
 * Holds one page of a user's posts as UserPostsFragmentAdapter decodes it. Each item keeps its id
 * and author list, plus an optional title, blog, time, comment count and likes. pageInfo says
 * whether another page can be asked for.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * One page of a user's posts.
 *
 * fragment UserPostsFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { hasNextPage } }
 */
data class UserPostsFragment(
    val items: List<UserPostsFragment.Item>,
    val pageInfo: UserPostsFragment.PageInfo,
) : Fragment.Data {
    data class Item(
        val id: String,
        val title: UserPostsFragment.Title?,
        val blog: UserPostsFragment.Blog?,
        val authors: List<UserPostsFragment.Author>,
        val publicationTime: Long?,
        val commentsCount: Int?,
        val reactions: UserPostsFragment.Reactions?,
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
        val avatar: UserPostsFragment.Avatar?,
    )

    /**
     * url is typed Any? because the adapter reads it with AnyAdapter, so it holds whatever JSON
     * value arrived and callers must cast it.
     */
    data class Avatar(
        val url: Any?,
    )

    data class Reactions(
        val likeCount: Int,
    )

    data class PageInfo(
        val hasNextPage: Boolean,
    )
}
