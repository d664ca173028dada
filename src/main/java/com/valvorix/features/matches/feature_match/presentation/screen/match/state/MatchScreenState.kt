/*
 * Holds the immutable state of the match screen: loading and error flags, prebuilt content lists
 * for each section, team and formation data, broadcast options, subscription progress and the
 * nested table state. The defaults describe a screen with nothing loaded yet. Being a data class,
 * it is updated through copy, which yields a new value rather than changing this one.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ads.AdDomainModel
import com.valvorix.common.common_models.domain.match.MatchFormationsModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableState

data class MatchScreenState(
    val isLoading: Boolean = false,
    val renderItems: List<ContentItem> = listOf(),
    val error: Throwable? = null,
    val fullStatistics: List<ContentItem> = listOf(),
    val awayLineUp: List<ContentItem> = listOf(),
    val homeLineUp: List<ContentItem> = listOf(),
    val allMatchEvents: List<ContentItem> = listOf(),
    val homeLastMatches: List<ContentItem> = listOf(),
    val awayLastMatches: List<ContentItem> = listOf(),
    val homeTeamId: String? = null,
    val homeTeam: TeamTagModel? = null,
    val awayTeam: TeamTagModel? = null,
    val formations: MatchFormationsModel? = null,
    val afterHomeTeamReopenInStatistics: Boolean = false,
    val broadcastExpanded: Boolean = false,
    val broadcastButton: BroadcastButton = BroadcastButton.ALL_COMMENTS,
    val broadcastSort: BroadcastMessagesSort = BroadcastMessagesSort.NEWEST_TO_OLDEST,
    val broadcastCursor: String? = null,
    val broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>? = null,
    val isBroadcastExists: Boolean = false,
    val matchState: MatchState = MatchState.ALL,
    val loadingChangeSubscriptionStatus: Boolean = false,
    val matchSeasonId: String = "",
    val tableState: TableState = TableState(),
    val betAndWatchAd: AdDomainModel? = null,
)
