/*
 * Pairs a post with its optional comments and the summaries of its related matches.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.common.common_models.domain.posts.Post2

class PostWithMatches(
    val post: Post2,
    val comments: Comments?,
    val matches: List<MatchSummary>
)
