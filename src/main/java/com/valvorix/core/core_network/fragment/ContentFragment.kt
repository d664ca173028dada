package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment ContentFragment on Content { details { commentsPageInfo: comments(first: $commentsCount) {
 * hasNextPage cursor } } }
 */
data class ContentFragment(
    val details: Details?
) : Fragment.Data {
    data class Details(val commentsPageInfo: CommentsPageInfo?)

    data class CommentsPageInfo(val hasNextPage: Boolean?, val cursor: String?)
}
