/*
 * Holds one news item in the shape of the NewsDetailFragment selection. Author and Tag each pair a
 * __typename with a nested fragment object read from the same JSON object. blocks and
 * articleContent share the Blocks type, whose data is untyped.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A news item as its page shows it.
 *
 * fragment NewsDetailFragment on News { id title { text } authors { __typename ...UserFragment }
 * author { __typename ...UserFragment } createdAt blocks { data } articleContent { data }
 * tags { __typename ...TagShortFragment } articleTitle type header { description rating { value scale } }
 * commentsCount source { url name } }
 */
data class NewsDetailFragment(
    val id: String,
    val title: NewsDetailFragment.Title,
    val authors: List<NewsDetailFragment.Author>?,
    val author: NewsDetailFragment.Author,
    val createdAt: Any?,
    val blocks: NewsDetailFragment.Blocks,
    val articleContent: NewsDetailFragment.Blocks,
    val tags: List<NewsDetailFragment.Tag>?,
    val articleTitle: String?,
    val type: String,
    val header: NewsDetailFragment.Header?,
    val commentsCount: Int,
    val source: NewsDetailFragment.Source?,
) : Fragment.Data {
    data class Title(
        val text: String?,
    )

    /**
     * user carries the author's fields, which UserFragmentAdapter reads from the same JSON object
     * that supplies __typename.
     */
    data class Author(
        val __typename: String,
        val user: UserFragment,
    )

    data class Blocks(
        val data: Any?,
    )

    data class Tag(
        val __typename: String,
        val tag: TagShortFragment,
    )

    data class Header(
        val description: Any?,
        val rating: NewsDetailFragment.Rating?,
    )

    /**
     * Both numbers may be null independently of each other.
     */
    data class Rating(
        val value: Int?,
        val scale: Int?,
    )

    data class Source(
        val url: String?,
        val name: Any?,
    )
}
