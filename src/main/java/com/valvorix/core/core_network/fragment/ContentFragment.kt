/*
 * Value types for the content fragment read by ContentFragmentAdapter. Every field is optional;
 * comments and pageInfo default to null. Details.commentsPageInfo is a separate, all-nullable type
 * rather than CommentsPageInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment ContentFragment on Content { details { commentsPageInfo: comments(first: $commentsCount) {
 * hasNextPage cursor } } comments: lastComments(first: $commentsCount) { __typename ...CommentFragment }
 * pageInfo: commentsPageInfo { __typename ...CommentsPageInfoFragment } }
 */
data class ContentFragment(
    val details: Details?,
    val comments: List<Comment>? = null,
    val pageInfo: PageInfo? = null,
) : Fragment.Data {
    /**
     * Holds the element's __typename beside the comment fields read from the same object.
     */
    data class Comment(val __typename: String, val commentFragment: CommentFragment)

    data class PageInfo(val __typename: String, val commentsPageInfoFragment: CommentsPageInfoFragment)

    data class Details(val commentsPageInfo: CommentsPageInfo?)

    data class CommentsPageInfo(val hasNextPage: Boolean?, val cursor: String?)
}
