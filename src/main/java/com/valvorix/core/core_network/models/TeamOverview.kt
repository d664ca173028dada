/*
 * Team page data: optional posts, content items and ad item, cursors, a more-available flag and
 * recent match results.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostAdItem

class TeamOverview(
    val players: List<Post>? = null,
    val clubs: List<ContentItem>? = null,
    val sort: PostAdItem? = null,
    var sports: List<Cursor> = emptyList(),
    val hasMore: Boolean,
    val lastMatchesStat: List<MatchResultState> = emptyList(),
)
