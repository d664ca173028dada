package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsPlayersBottomSheetDialogUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUiMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentSelectorModel

/**
 * Every method returns a new SquadState built with copy and never mutates the one passed in, so
 * callers must keep the returned value.
 */
internal class SquadStateReducer(
    private val uiMapper: SquadUiMapper,
    private val rankStatsPlayersBottomSheetDialogUIMapper: RankStatsPlayersBottomSheetDialogUIMapper
) {
    /**
     * Starting a load also clears any earlier error.
     */
    fun showLoading(state: SquadState): SquadState = state.copy(loading = true, error = null)

    fun setError(state: SquadState, error: Throwable): SquadState = state.copy(error = error, loading = false)

    /**
     * A null selector clears both the tournament id and name.
     */
    fun updateTournamentSelector(state: SquadState, tournamentSelector: TournamentSelectorModel?): SquadState {
        return state.copy(
            selectedTournamentId = tournamentSelector?.id,
            selectedTournamentName = tournamentSelector?.name
        )
    }

    /**
     * This only makes the dialog visible. Its contents stay as they were.
     */
    fun openRankStatsSelector(state: SquadState): SquadState {
        return state.copy(
            rankStatsPlayersBottomSheetDialogState = state.rankStatsPlayersBottomSheetDialogState.copy(isVisible = true)
        )
    }

    fun updateRankStats(
        state: SquadState,
        data: PlayerStatItem,
        attribute: PlayerStatAttribute,
        type: RankStatSelectorType
    ): SquadState {
        // The mapper result replaces the whole dialog state, and nothing from the previous dialog
        // state is carried over.
        return state.copy(
            rankStatsPlayersBottomSheetDialogState =
            rankStatsPlayersBottomSheetDialogUIMapper.map(data, attribute, type, false)
        )
    }

    fun setHeaderBannerAd(state: SquadState, adsHeaderBannerModel: AdsHeaderBannerModel?): SquadState {
        // A null model returns the state unchanged, so a banner already set is kept, not cleared.
        adsHeaderBannerModel ?: return state
        return state.copy(
            adsHeaderBannerModel = AdsHeaderBannerUIModel(
                "squad_ad_header_banner_item_id",
                adsHeaderBannerModel.adUnitId
            )
        )
    }

    /**
     * This stores the scroll position only. renderItems are not remapped.
     */
    fun setPageCounts(state: SquadState, firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int): SquadState {
        return state.copy(
            firstVisibleItemIndex = firstVisibleItemIndex,
            firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
        )
    }

    fun updateSeasonYears(state: SquadState, years: List<RosterYear>): SquadState {
        // The first entry becomes the default selection. An empty list clears selectedYear and the
        // end date and marks the year inactive.
        val firstYear = years.firstOrNull()
        val isActive = firstYear?.let {
            // An end date that can't be parsed falls back to 0L, the epoch, which is in the past,
            // so that year counts as inactive.
            DateTimeUIUtils.isInFuture(DateTimeUIUtils.parseDateMillis(it.endDate) ?: 0L)
        } ?: false
        // yearActive is set only here, from the first year. updateSelectedYear leaves it alone, so
        // it keeps describing the first year.
        return state.copy(
            rosterYears = years,
            selectedYear = firstYear?.name,
            selectedSeasonEndDate = firstYear?.endDate,
            seasonActive = isActive,
            yearActive = isActive
        )
    }

    fun updateSelectedYear(state: SquadState, year: RosterYear?): SquadState {
        val isActive = year?.let {
            DateTimeUIUtils.isInFuture(DateTimeUIUtils.parseDateMillis(it.endDate) ?: 0L)
        } ?: false
        return state.copy(
            selectedYear = year?.name,
            selectedSeasonEndDate = year?.endDate,
            seasonActive = isActive
        )
    }

    fun updateSeasons(state: SquadState, seasons: List<Season>): SquadState {
        val firstSeason = seasons.firstOrNull()
        val isActive = firstSeason?.let {
            DateTimeUIUtils.isNowInRange(
                DateTimeUIUtils.parseDateMillis(it.startDate),
                DateTimeUIUtils.parseDateMillis(it.endDate)
            )
        } ?: false
        // This picks the first tournament of the first season, overwriting any earlier tournament
        // choice. selectedSeasonEndDate is shared with the roster-year path, so whichever update
        // runs last wins.
        return state.copy(
            seasons = seasons,
            selectedSeasonName = firstSeason?.name,
            selectedTournamentId = firstSeason?.tournaments?.firstOrNull()?.id,
            selectedTournamentName = firstSeason?.tournaments?.firstOrNull()?.name,
            selectedSeasonEndDate = firstSeason?.endDate,
            seasonActive = isActive
        )
    }

    /**
     * A null season clears the season name, tournament and end date, and marks the season
     * inactive.
     */
    fun updateSelectedSeason(state: SquadState, season: Season?): SquadState {
        val isActive = season?.let {
            DateTimeUIUtils.isNowInRange(
                DateTimeUIUtils.parseDateMillis(it.startDate),
                DateTimeUIUtils.parseDateMillis(it.endDate)
            )
        } ?: false
        return state.copy(
            selectedSeasonName = season?.name,
            selectedTournamentId = season?.tournaments?.firstOrNull()?.id,
            selectedTournamentName = season?.tournaments?.firstOrNull()?.name,
            selectedSeasonEndDate = season?.endDate,
            seasonActive = isActive
        )
    }

    /**
     * The line-up screen state is filled from the incoming state, so its teamType is the previous
     * value and not data.teamType, which is set only on the outer state below.
     */
    fun updateLineUp(state: SquadState, data: SquadLineUpDataModel): SquadState {
        val screenState = state.squadLineUpScreenState.copy(
            seasons = state.seasons,
            rosterYears = state.rosterYears,
            selectedSeasonEndDate = state.selectedSeasonEndDate,
            selectedSeasonName = state.selectedSeasonName,
            selectedYear = state.selectedYear,
            isSeasonActive = state.seasonActive,
            isYearActive = state.yearActive,
            data = data,
            teamType = state.teamType
        )
        var updateState = state.copy(
            loading = false,
            error = null,
            squadLineUpScreenState = screenState,
            selectedButton = SquadButtonType.LINE_UP,
            teamType = data.teamType
        )
        // renderItems must be mapped from updateState after the copy above, because the mapper
        // reads the fields just set. Mapping from the incoming state would render stale data.
        updateState = updateState.copy(
            renderItems = uiMapper.map(updateState)
        )
        return updateState
    }

    /**
     * Unlike the other updates, this leaves loading, error and selectedButton untouched.
     */
    fun updateLoanPlayers(state: SquadState, loanPlayers: List<SquadPlayerModel?>): SquadState {
        var updateState = state.copy(
            squadLineUpScreenState = state.squadLineUpScreenState.copy(
                loanPlayers = loanPlayers
            )
        )
        updateState = updateState.copy(
            renderItems = uiMapper.map(updateState)
        )
        return updateState
    }

    /**
     * Each statistics load resets both tables to MATCHES, descending, so any sort the user picked
     * before is dropped.
     */
    fun updateStatistics(state: SquadState, statisticsData: LineUp, topPlayersStats: PlayerStatItem): SquadState {
        var updateState = state.copy(
            loading = false,
            error = null,
            squadStatisticScreenState = state.squadStatisticScreenState.copy(
                seasons = state.seasons,
                seasonSelectorTitle = state.selectedSeasonName,
                seasonActive = state.seasonActive,
                tournamentSelectorTitle = state.selectedTournamentName,
                data = statisticsData,
                topPlayersStatsData = topPlayersStats,
                fieldPlayersSortData = SquadStatFilter(true, PlayersStatType.MATCHES),
                goalkeepersSortData = SquadStatFilter(true, PlayersStatType.MATCHES)
            ),
            selectedButton = SquadButtonType.STATISTICS,
            teamType = statisticsData.teamType
        )
        updateState = updateState.copy(
            renderItems = uiMapper.map(updateState)
        )
        return updateState
    }

    /**
     * Unlike the line-up and statistics updates, teamType is not changed here.
     */
    fun updateTopPlayersStats(state: SquadState, data: PlayerStatItem): SquadState {
        var updateState = state.copy(
            loading = false,
            error = null,
            squadBestPlayersScreenState = state.squadBestPlayersScreenState.copy(
                seasons = state.seasons,
                seasonTitle = state.selectedSeasonName,
                tournamentTitle = state.selectedTournamentName,
                data = data
            ),
            selectedButton = SquadButtonType.BEST
        )
        updateState = updateState.copy(
            renderItems = uiMapper.map(updateState)
        )
        return updateState
    }

    /**
     * Every pattern change remaps renderItems. The selected tab and loading flags stay as they
     * are.
     */
    fun updateSearchPattern(state: SquadState, pattern: String): SquadState {
        var updateState = state.copy(
            squadBestPlayersScreenState = state.squadBestPlayersScreenState.copy(
                pattern = pattern
            )
        )
        updateState = updateState.copy(
            renderItems = uiMapper.map(updateState)
        )
        return updateState
    }

    fun updateFieldPlayersSort(state: SquadState, type: PlayersStatType?): SquadState {
        // Selecting the current column again flips the order; another column starts descending
        val newDescending = if (type != state.squadStatisticScreenState.fieldPlayersSortData?.sortAttribute) {
            true
        } else {
            // Same column picked again: (true, MATCHES) becomes false, and the next pick makes it
            // true again. If there is no earlier filter, both sides are null and the result is
            // ascending.
            state.squadStatisticScreenState.fieldPlayersSortData?.sortByDescending?.not() ?: false
        }
        var updateState = state.copy(
            squadStatisticScreenState = state.squadStatisticScreenState.copy(
                fieldPlayersSortData = SquadStatFilter(newDescending, type)
            )
        )
        updateState = updateState.copy(
            renderItems = uiMapper.map(updateState)
        )
        return updateState
    }

    fun updateGoalkeepersSort(state: SquadState, type: PlayersStatType?): SquadState {
        // Selecting the current column again flips the order; another column starts descending
        val newDescending = if (type != state.squadStatisticScreenState.goalkeepersSortData?.sortAttribute) {
            true
        } else {
            // Same column picked again flips the order. With no earlier filter, both sides are
            // null and the result is ascending.
            state.squadStatisticScreenState.goalkeepersSortData?.sortByDescending?.not() ?: false
        }
        var updateState = state.copy(
            squadStatisticScreenState = state.squadStatisticScreenState.copy(
                goalkeepersSortData = SquadStatFilter(newDescending, type)
            )
        )
        updateState = updateState.copy(
            renderItems = uiMapper.map(updateState)
        )
        return updateState
    }
}
