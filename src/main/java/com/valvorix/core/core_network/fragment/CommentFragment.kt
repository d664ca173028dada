/*
 * Value types for a comment as read by CommentFragmentAdapter. Author, Rating and ReadMore each
 * keep the object's __typename beside a fragment parsed from that same JSON object. readMore and
 * createdAt may be null, while author and rating are required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment CommentFragment on Comment { id text createdAt isDeleted author { __typename ...AuthorFragment }
 * rating { __typename ...RatingFragment } readMore: readMeta { __typename ...ReadMoreFragment } }
 */
data class CommentFragment(
    val id: String,
    val text: String,
    val createdAt: Any?,
    val isDeleted: Boolean,
    val author: CommentFragment.Author,
    val rating: CommentFragment.Rating,
    val readMore: CommentFragment.ReadMore?,
) : Fragment.Data {
    data class Author(
        val __typename: String,
        val authorFragment: AuthorFragment,
    )

    data class Rating(
        val __typename: String,
        val ratingFragment: RatingFragment,
    )

    data class ReadMore(
        val __typename: String,
        val readMoreFragment: ReadMoreFragment,
    )
}
