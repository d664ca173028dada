package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchFormationsModel
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.table.TableModel

/**
 * One load of a match as the match interactor hands it on: the match tab's items, the lists the
 * other tabs and toggles take them from, and the broadcast; an error load holds only the error item.
 */
data class MatchScreenState(
    val matchCommonItems: List<ContentItem> = emptyList(),
    val matchStatistics: List<StatisticsItemModel> = emptyList(),
    val awayTeamLineup: List<ContentItem> = emptyList(),
    val homeTeamLineup: List<ContentItem> = emptyList(),
    val playoffItems: List<ContentItem> = emptyList(),
    val homeLastMatches: List<MatchMeetingItemModel> = emptyList(),
    val awayLastMatches: List<MatchMeetingItemModel> = emptyList(),
    val tableData: List<TableModel> = emptyList(),
    val selectedTable: TableModel? = null,
    val awayTeamId: String? = null,
    val awayTeam: MatchTeamStatsModel? = null,
    val homeTeam: MatchTeamStatsModel? = null,
    val formations: MatchFormationsModel? = null,
    val isLoading: Boolean = false,
    val broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>> = emptyMap(),
    val isHighlighted: Boolean = false,
    val state: MatchState = MatchState.ALL,
    val subscribeText: String? = null,
    val broadcastSort: BroadcastMessagesSort = BroadcastMessagesSort.NEWEST_TO_OLDEST,
    val error: Throwable? = null,
)
