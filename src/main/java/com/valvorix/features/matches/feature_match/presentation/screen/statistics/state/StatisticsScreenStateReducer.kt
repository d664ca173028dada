/*
 * Turns each screen event into a new StatisticsScreenState copy. It can reset the screen to a
 * single loading row, adopt loaded BroadcastState data, or edit the displayed rows. Those edits
 * work on a mutable copy of renderItems and insert rows from the cached fullStatistics,
 * homeLastMatches or awayLastMatches lists. So applyLoadedData must have filled those caches
 * before the expand or toggle calls have anything to insert.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.statistics.state

import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.domain.model.StatisticsFooterModel
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel

class StatisticsScreenStateReducer {
    fun expandFullStatistics(state: StatisticsScreenState): StatisticsScreenState {
        // The short statistics rows are dropped; the footer is preceded by the full statistics list
        val currentList = state.renderItems.filterNot { it is StatisticsItemModel }.toMutableList()
        // With no footer row, only the removal of the short statistics rows takes effect.
        val footerIndex = currentList.indexOfFirst { it is StatisticsFooterModel }
        if (footerIndex != -1) {
            val footer = currentList.removeAt(footerIndex) as StatisticsFooterModel
            // Example: after filtering, [header, footer] has the footer at index 1, so the result
            // is [header, full1..fullN, footer(isExpanded=false)].
            currentList.addAll(footerIndex, state.fullStatistics + footer.copy(isExpanded = false))
        }
        return state.copy(renderItems = currentList)
    }

    fun toggleLastFiveMatches(
        headerModel: LastFiveHeaderModel,
        state: StatisticsScreenState,
        isVerticalScreenOrientation: Boolean,
    ): StatisticsScreenState {
        val currentList = state.renderItems.toMutableList()
        // The row is matched by id only, and the new expanded flag comes from headerModel rather
        // than from the stored row.
        val indexOfLastMatches =
            state.renderItems.indexOfFirst { it is LastFiveHeaderModel && headerModel.id == it.id }
        if (indexOfLastMatches != -1) {
            val isExpanded = !headerModel.isExpanded
            val model = currentList.removeAt(indexOfLastMatches)
            val newListIndex = indexOfLastMatches + 1
            currentList.add(
                indexOfLastMatches,
                (model as LastFiveHeaderModel).copy(isExpanded = isExpanded),
            )
            if (isExpanded && headerModel.teamSide == TeamSide.HOME) {
                currentList.addAll(
                    newListIndex,
                    state.homeLastMatches,
                )
            } else if (isExpanded && headerModel.teamSide == TeamSide.AWAY) {
                currentList.addAll(
                    newListIndex,
                    state.awayLastMatches,
                )
            } else {
                // Collapsing removes the run of MatchMeetingItemModel rows after the header.
                // endIndex never advances because each removal shifts the next row into that slot.
                var endIndex = newListIndex
                while (endIndex <= currentList.lastIndex && currentList[endIndex] is MatchMeetingItemModel) {
                    currentList.removeAt(endIndex)
                }
            }
        }
        // This is true only when the home header was collapsed before this call and the screen is
        // vertical. It is computed even if no matching header was found.
        val afterReopenInStatistics =
            isVerticalScreenOrientation && !headerModel.isExpanded && headerModel.teamSide == TeamSide.HOME
        return state.copy(
            renderItems = currentList,
            afterHomeTeamReopenInStatistics = afterReopenInStatistics,
        )
    }

    /**
     * Empties the caches and error so that calls made during loading have nothing stale to insert.
     * afterHomeTeamReopenInStatistics keeps its value.
     */
    fun showLoading(state: StatisticsScreenState): StatisticsScreenState {
        return state.copy(
            loading = true,
            renderItems = listOf(LoadingItem()),
            error = null,
            fullStatistics = emptyList(),
            homeLastMatches = emptyList(),
            awayLastMatches = emptyList(),
        )
    }

    /**
     * Copies every list and the error from data and ends loading, leaving
     * afterHomeTeamReopenInStatistics unchanged.
     */
    fun applyLoadedData(
        state: StatisticsScreenState,
        data: BroadcastState,
    ): StatisticsScreenState {
        return state.copy(
            loading = false,
            renderItems = data.renderItems,
            error = data.error,
            fullStatistics = data.fullStatistics,
            homeLastMatches = data.homeLastMatches,
            awayLastMatches = data.awayLastMatches,
        )
    }
}
