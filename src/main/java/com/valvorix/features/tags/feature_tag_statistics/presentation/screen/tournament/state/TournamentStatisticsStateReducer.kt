/*
 * Holds the state transitions for the tournament statistics screen: each method takes the current
 * state, plus any loaded data, and returns a new copy. Methods that change what the list shows set
 * the other fields first and then rebuild renderItems through the mapper from that updated copy.
 * Bottom-sheet methods touch only their dialog state, and the error method discards everything
 * else.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatItem
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsPlayersBottomSheetDialogUIMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsTeamsBottomSheetDialogUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.StatisticsTournamentUIMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType

class TournamentStatisticsStateReducer(
    private val statisticsTournamentUIMapper: StatisticsTournamentUIMapper,
    private val rankStatsPlayersBottomSheetDialogUIMapper: RankStatsPlayersBottomSheetDialogUIMapper,
    private val rankStatsTeamsBottomSheetDialogUIMapper: RankStatsTeamsBottomSheetDialogUIMapper
) {

    /**
     * Sets only the loading flag and keeps the sheet's other fields. updatePlayersRankStats later
     * replaces the whole dialog state with the mapper's result, so that result decides what stands
     * afterwards.
     */
    fun showPlayersRankStatsBottomSheet(state: TournamentStatisticsScreenState): TournamentStatisticsScreenState =
        state.copy(
            rankStatsPlayersBottomSheetDialogState = state.rankStatsPlayersBottomSheetDialogState.copy(
                loading = true
            )
        )

    /**
     * Replaces the players dialog state wholesale, with rows marked clickable; the screen list and
     * every other field stay unchanged.
     */
    fun updatePlayersRankStats(
        state: TournamentStatisticsScreenState,
        data: PlayerStatItem,
        attribute: PlayerStatAttribute,
        type: RankStatSelectorType,
    ): TournamentStatisticsScreenState = state.copy(
        rankStatsPlayersBottomSheetDialogState = rankStatsPlayersBottomSheetDialogUIMapper.map(
            data = data,
            attribute = attribute,
            selectorType = type,
            rankStatsClickable = true
        )
    )

    /**
     * Replaces the teams dialog state wholesale, leaving the screen list and the players sheet
     * untouched.
     */
    fun updateTeamsRankStats(
        state: TournamentStatisticsScreenState,
        data: TeamStatItem,
        attribute: TeamStatAttribute,
        type: RankStatSelectorType,
    ): TournamentStatisticsScreenState =
        state.copy(
            rankStatsTeamsBottomSheetDialogState = rankStatsTeamsBottomSheetDialogUIMapper.map(
                data = data,
                attribute = attribute,
                selectorType = type
            )
        )

    /**
     * The search is cleared so the new type's cards are not filtered by the old text. renderItems
     * is not rebuilt here, so the list keeps the old type's cards until a later update runs the
     * mapper.
     */
    fun selectEntityType(state: TournamentStatisticsScreenState, type: StatEntityType): TournamentStatisticsScreenState =
        state.copy(statEntityType = type, searchFieldText = "")

    /**
     * Builds a fresh state rather than a copy, so loaded data, seasons, search text and the chosen
     * type all fall back to their defaults.
     */
    fun createErrorState(error: Throwable): TournamentStatisticsScreenState =
        TournamentStatisticsScreenState(error = error)

    /**
     * Keeps the current data and renderItems visible while loading and drops any earlier error.
     */
    fun showLoading(state: TournamentStatisticsScreenState): TournamentStatisticsScreenState =
        state.copy(loading = true, error = null)

    /**
     * Forces the PLAYERS type and keeps teamsData and the search text, so the new cards are
     * filtered at once. A null season lets the selector fall back to the first season. The mapper
     * must receive stateWithData, because passing state would render the old data and type.
     */
    fun updatePlayersStatistics(
        state: TournamentStatisticsScreenState,
        data: PlayerStatItem,
        season: Season?
    ): TournamentStatisticsScreenState = state.copy(
        loading = false,
        error = null,
        statEntityType = StatEntityType.PLAYERS,
        selectedSeason = season,
        playersData = data,
    ).let { stateWithData ->
        stateWithData.copy(
            renderItems = statisticsTournamentUIMapper.createRenderItems(stateWithData)
        )
    }

    /**
     * Mirrors updatePlayersStatistics for teams: it forces TEAMS and keeps playersData, the search
     * text and the seasons list.
     */
    fun updateTeamsStatistics(
        state: TournamentStatisticsScreenState,
        data: TeamStatItem,
        season: Season?
    ): TournamentStatisticsScreenState = state.copy(
        loading = false,
        error = null,
        statEntityType = StatEntityType.TEAMS,
        selectedSeason = season,
        teamsData = data
    ).let { stateWithData ->
        stateWithData.copy(
            renderItems = statisticsTournamentUIMapper.createRenderItems(stateWithData)
        )
    }

    /**
     * Rebuilds the list from the data already held on every change of the pattern, without loading
     * anything; an empty pattern shows every card of the active type.
     */
    fun updateSearchPattern(
        state: TournamentStatisticsScreenState,
        pattern: String
    ): TournamentStatisticsScreenState = state.copy(
        searchFieldText = pattern
    ).let { stateWithData ->
        stateWithData.copy(
            renderItems = statisticsTournamentUIMapper.createRenderItems(stateWithData)
        )
    }

}
