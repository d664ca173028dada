/*
 * Holds the immutable UI state of a match's broadcast screen. It pairs the rendered list of
 * content items with the raw broadcast data, the selected tab, the sort order and the flags that
 * BroadcastStateReducer reads to rebuild that list.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort

/**
 * broadcast keeps messages grouped by match status, and renderItems is derived from it together
 * with broadcastButton, broadcastSort and broadcastExpanded, so copying one of those fields alone
 * does not redraw the list.
 */
internal data class BroadcastScreenState(
    val loading: Boolean = false,
    val renderItems: List<ContentItem> = emptyList(),
    val error: Throwable? = null,
    val broadcastExpanded: Boolean = false,
    val broadcastButton: BroadcastButton = BroadcastButton.ALL_COMMENTS,
    val broadcastSort: BroadcastMessagesSort = BroadcastMessagesSort.NEWEST_TO_OLDEST,
    val broadcastCursor: String? = null,
    val broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>? = null,
    val broadcastExists: Boolean = false,
    val matchState: MatchState = MatchState.ALL,
    val loadingChangeSubscriptionStatus: Boolean = false,
)
