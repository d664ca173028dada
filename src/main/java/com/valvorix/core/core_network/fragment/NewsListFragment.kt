/*
 * Holds a page of news items from the NewsListFragment selection. items is a required list. Each
 * Item needs an id, title, comment count, tags list and two flags, and its other fields may be
 * null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A page of news cards.
 *
 * fragment NewsListFragment on NewsConnection { items { id title { text } commentsCount publishedAt
 * tags { tag { name } } mainTag mainTagList specialLabelName type image { url } } }
 */
data class NewsListFragment(
    val items: List<NewsListFragment.Item>,
) : Fragment.Data {
    data class Item(
        val id: String,
        val title: NewsListFragment.Title,
        val commentsCount: Int,
        val publishedAt: Any?,
        val tags: List<NewsListFragment.Tag>,
        val mainTag: Boolean,
        val mainTagList: Boolean,
        val specialLabelName: String?,
        val type: String?,
        val image: NewsListFragment.Image?,
    )

    data class Title(
        val text: String?,
    )

    /**
     * tag is the nested tag object, which holds only an optional name.
     */
    data class Tag(
        val tag: NewsListFragment.TagName?,
    )

    data class TagName(
        val name: String?,
    )

    data class Image(
        val url: String?,
    )
}
