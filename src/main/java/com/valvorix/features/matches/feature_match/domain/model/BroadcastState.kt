package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus

/**
 * A match's loaded content as the match screens take it over: the rendered items or the error,
 * statistics and last matches, and the broadcast with its new messages, sort, cursor and expansion;
 * a live update carries its match, feed cursor, blocks and content references.
 */
data class BroadcastState(
    val renderItems: List<ContentItem> = emptyList(),
    val error: Throwable? = null,
    val fullStatistics: List<ContentItem> = emptyList(),
    val homeLastMatches: List<ContentItem> = emptyList(),
    val awayLastMatches: List<ContentItem> = emptyList(),
    val broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>? = null,
    val messages: List<MatchBroadcastMessageModel>? = null,
    val expanded: Boolean = false,
    val sort: BroadcastMessagesSort = BroadcastMessagesSort.NEWEST_TO_OLDEST,
    val cursor: String? = null,
    val exists: Boolean = false,
    val matchId: String? = null,
    val broadcastFeed: String? = null,
    val broadcastBlocks: List<MatchBroadcastMessageModel>? = null,
    val broadcastContentRefs: Map<*, *>? = null,
    val matchState: MatchState = MatchState.ALL,
)
