package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Whether the viewer has read the comment.
 *
 * fragment ReadMoreFragment on CommentReadMeta { isRead }
 */
data class ReadMoreFragment(
    val isRead: Boolean,
) : Fragment.Data
