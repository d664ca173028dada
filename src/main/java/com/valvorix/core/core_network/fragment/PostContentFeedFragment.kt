package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A post card in a feed.
 *
 * fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor {
 * __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title {
 * defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment }
 * publicationTime commentsCount modifiedTime }
 */
data class PostContentFeedFragment(
    val id: String,
    val label: String?,
    val link: String?,
    val author: PostContentFeedFragment.Author?,
    val displayAuthor: PostContentFeedFragment.Author?,
    val mainPhoto: PostContentFeedFragment.MainPhoto?,
    val reactions: PostContentFeedFragment.Reactions?,
    val title: PostContentFeedFragment.Title?,
    val blog: PostContentFeedFragment.Blog?,
    val structuredDescription: PostContentFeedFragment.StructuredDescription?,
    val publicationTime: Long?,
    val commentsCount: Int?,
    val modifiedTime: Long?,
) : Fragment.Data {
    data class Author(
        val __typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment,
    )

    data class MainPhoto(
        val webp: Any?,
    )

    data class Reactions(
        val __typename: String,
        val reactionsFragment: ReactionsFragment,
    )

    data class Title(
        val defaultValue: String?,
    )

    data class Blog(
        val __typename: String,
        val blogShortInfoFragment: BlogShortInfoFragment,
    )

    data class StructuredDescription(
        val __typename: String,
        val localizedSBFragment: LocalizedSBFragment,
    )
}
