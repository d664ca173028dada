/*
 * Holds a post as its detail page needs it: id, text and counters as scalars, plus small wrapper
 * classes for each nested selection. The wrappers that pair a __typename with a fragment let
 * rating, tags, authors and co-authors reuse models that their own adapters decode.
 * PostDetailsFragmentAdapter fills everything from one JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A post as its page shows it.
 *
 * fragment PostDetailsFragment on Post { id title { defaultValue } subtitle body { data } bodyExtra { data } caption
 * captionSize url commentsCount publicationTime isEditable rating { __typename ...RatingFragment } category { id name }
 * tags { __typename ...TagShortFragment } authors { __typename ...UserInfoFragment } coAuthors { __typename ...UserInfoFragment } }
 */
data class PostDetailsFragment(
    val id: String,
    val title: PostDetailsFragment.Title?,
    val subtitle: String?,
    val body: PostDetailsFragment.Blocks?,
    val bodyExtra: PostDetailsFragment.Blocks?,
    val caption: String?,
    val captionSize: Int?,
    val url: String?,
    val commentsCount: Int?,
    val publicationTime: Long?,
    val isEditable: Boolean?,
    val rating: PostDetailsFragment.Rating?,
    val category: PostDetailsFragment.Category?,
    val tags: List<PostDetailsFragment.Tag>?,
    val authors: List<PostDetailsFragment.UserItem>?,
    val coAuthors: List<PostDetailsFragment.UserEntry>?,
) : Fragment.Data {
    data class Title(
        val defaultValue: String?,
    )

    /**
     * Shared by body and bodyExtra. data is untyped and holds whatever JSON value the server
     * returned.
     */
    data class Blocks(
        val data: Any?,
    )

    data class Rating(
        val __typename: String,
        val ratingFragment: RatingFragment,
    )

    data class Category(
        val id: String,
        val name: String?,
    )

    data class Tag(
        val __typename: String,
        val tag: TagShortFragment,
    )

    /**
     * UserItem wraps the entries of authors and UserEntry the entries of coAuthors; both carry the
     * same UserInfoFragment.
     */
    data class UserItem(
        val __typename: String,
        val userInfoFragment: UserInfoFragment,
    )

    data class UserEntry(
        val __typename: String,
        val userInfoFragment: UserInfoFragment,
    )
}
