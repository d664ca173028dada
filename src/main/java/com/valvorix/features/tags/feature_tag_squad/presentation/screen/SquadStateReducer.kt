/*
 * Turns screen events and loaded data into new SquadState values for the squad screen, where each
 * method returns an updated copy and never changes the state it is given. The short reduce and
 * load methods delegate to a smaller set of update and set helpers. The helpers that change
 * visible content all end by rebuilding renderItems through SquadUiMapper. The season, year and
 * tournament fields chosen on SquadState are copied into the line-up, statistics and best-players
 * sub-states when those loads finish, so the selection reducers must run before the success
 * reducers for the sub-states to get the right titles. The rank-stats bottom sheet moves from
 * open, to loading, to filled, and back to its default through its own group of reducers.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.statistics.PlayerRankEntry
import com.valvorix.common.common_models.domain.team.TeamTypeModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_models.domain.line_up.LoanedPlayer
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
 * Holds no state of its own: the two injected mappers are its only fields, so any instance gives
 * the same result for the same input.
 */
class SquadStateReducer(
    private val uiMapper: SquadUiMapper,
    private val rankStatsPlayersBottomSheetDialogUIMapper: RankStatsPlayersBottomSheetDialogUIMapper
) {
    /**
     * Clearing the error here means a retry never shows an old error together with the spinner.
     */
    fun showLoading(state: SquadState): SquadState = state.copy(loading = true, error = null)

    /**
     * Clears loading, so the error replaces the spinner instead of showing under it.
     */
    fun setError(state: SquadState, error: Throwable): SquadState = state.copy(error = error, loading = false)

    /**
     * A null selector clears both the tournament id and its name together.
     */
    fun updateTournamentSelector(state: SquadState, tournamentSelector: TournamentSelectorModel?): SquadState {
        return state.copy(
            selectedTournamentId = tournamentSelector?.id,
            selectedTournamentName = tournamentSelector?.name
        )
    }

    /**
     * This only shows the dialog loading. Its contents stay as they were.
     */
    fun openRankStatsSelector(state: SquadState): SquadState {
        return state.copy(
            rankStatsPlayersBottomSheetDialogState = state.rankStatsPlayersBottomSheetDialogState.copy(loading = true)
        )
    }

    fun updateRankStats(
        state: SquadState,
        data: PlayerStatItem,
        attribute: PlayerStatAttribute,
        type: RankStatSelectorType
    ): SquadState {
        // Every field of the new dialog state comes from the mapper, and the previous dialog state
        // is not read here.
        return state.copy(
            rankStatsPlayersBottomSheetDialogState =
            rankStatsPlayersBottomSheetDialogUIMapper.map(data, attribute, type, false)
        )
    }

    fun setHeaderBannerAd(state: SquadState, adsHeaderBannerModel: AdsHeaderBannerModel?): SquadState {
        // A null model keeps whatever banner is already in the state; it does not clear it.
        adsHeaderBannerModel ?: return state
        // The banner row always uses the same fixed item id, and only the ad unit id comes from
        // the model.
        return state.copy(
            adsHeaderBannerModel = AdsHeaderBannerUIModel(
                "squad_ad_header_banner_item_id",
                adsHeaderBannerModel.adUnitId
            )
        )
    }

    fun setPageCounts(state: SquadState, firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int): SquadState {
        return state.copy(
            firstVisibleItemIndex = firstVisibleItemIndex,
            firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
        )
    }

    fun updateSeasonYears(state: SquadState, years: List<RosterYear>): SquadState {
        // The first year in the list becomes the selection, and an empty list leaves no year
        // selected and the year inactive.
        val firstYear = years.firstOrNull()
        val isActive = firstYear?.let {
            // An end date that doesn't parse falls back to 0L, a moment long past, so that year
            // counts as not active.
            DateTimeUIUtils.isInFuture(DateTimeUIUtils.parseDateMillis(it.endDate) ?: 0L)
        } ?: false
        // Both flags start from the same value here, while updateSelectedYear later changes only
        // seasonActive.
        return state.copy(
            years = years,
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
        // yearActive is left as it was, so it keeps the activity of the first year set by
        // updateSeasonYears.
        return state.copy(
            selectedYear = year?.name,
            selectedSeasonEndDate = year?.endDate,
            seasonActive = isActive
        )
    }

    fun updateSeasons(state: SquadState, seasons: List<Season>): SquadState {
        // The first season becomes the selection, and its first tournament becomes the selected
        // tournament.
        val firstSeason = seasons.firstOrNull()
        val isActive = firstSeason?.let {
            // Activity here checks that now falls between the start and end dates, and the parse
            // results are passed on even when null.
            DateTimeUIUtils.isNowInRange(
                DateTimeUIUtils.parseDateMillis(it.startDate),
                DateTimeUIUtils.parseDateMillis(it.endDate)
            )
        } ?: false
        // A season with no tournaments leaves both the tournament id and the tournament name null.
        return state.copy(
            seasons = seasons,
            selectedSeasonName = firstSeason?.name,
            selectedTournamentId = firstSeason?.tournaments?.firstOrNull()?.id,
            selectedTournamentName = firstSeason?.tournaments?.firstOrNull()?.name,
            selectedSeasonEndDate = firstSeason?.endDate,
            seasonActive = isActive
        )
    }

    fun updateSelectedSeason(state: SquadState, season: Season?): SquadState {
        val isActive = season?.let {
            DateTimeUIUtils.isNowInRange(
                DateTimeUIUtils.parseDateMillis(it.startDate),
                DateTimeUIUtils.parseDateMillis(it.endDate)
            )
        } ?: false
        // Unlike updateSeasons, the seasons list itself is kept and only the selection changes.
        return state.copy(
            selectedSeasonName = season?.name,
            selectedTournamentId = season?.tournaments?.firstOrNull()?.id,
            selectedTournamentName = season?.tournaments?.firstOrNull()?.name,
            selectedSeasonEndDate = season?.endDate,
            seasonActive = isActive
        )
    }

    fun updateLineUp(state: SquadState, data: SquadLineUpDataModel): SquadState {
        // Reads the selection fields from the incoming state, so they must already be set.
        // teamType here is the value held before this call, while the outer copy below takes
        // data.teamType.
        val screenState = state.squadLineUpScreenState.copy(
            seasons = state.seasons,
            rosterYears = state.years,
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
        // Mapping from updateState rather than state lets the mapper see the new line-up and the
        // LINE_UP tab. Mapping the old state would render the previous tab.
        updateState = updateState.copy(
            renderItems = uiMapper.map(updateState)
        )
        return updateState
    }

    /**
     * The list may hold null entries. Loading, error and the selected tab are left untouched.
     */
    fun updateLoanPlayers(state: SquadState, loanPlayers: List<LoanedPlayer?>): SquadState {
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

    fun updateStatistics(state: SquadState, statisticsData: LineUp, topPlayersStats: PlayerStatItem): SquadState {
        // Every statistics load resets both sort filters to descending by MATCHES, so a sort the
        // user picked earlier is dropped.
        var updateState = state.copy(
            loading = false,
            error = null,
            statistics = state.statistics.copy(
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

    fun updateTopPlayersStats(state: SquadState, data: PlayerStatItem): SquadState {
        // The search pattern already in bestPlayers is kept, and teamType is not changed here.
        var updateState = state.copy(
            loading = false,
            error = null,
            bestPlayers = state.bestPlayers.copy(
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
     * The pattern is stored exactly as given, and an empty string is kept as it is.
     */
    fun updateSearchPattern(state: SquadState, pattern: String): SquadState {
        var updateState = state.copy(
            bestPlayers = state.bestPlayers.copy(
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
        val newDescending = if (type != state.statistics.fieldPlayersSortData?.sortAttribute) {
            true
        } else {
            // A filter of (true, GOALS) and a click on GOALS gives false, and a second click gives
            // true. A click on MATCHES gives true. With no filter yet and a null type, the types
            // match and the result is false.
            state.statistics.fieldPlayersSortData?.sortByDescending?.not() ?: false
        }
        var updateState = state.copy(
            statistics = state.statistics.copy(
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
        val newDescending = if (type != state.statistics.goalkeepersSortData?.sortAttribute) {
            true
        } else {
            // Follows the same toggle rule as the outfield sort, using the goalkeeper filter only.
            state.statistics.goalkeepersSortData?.sortByDescending?.not() ?: false
        }
        var updateState = state.copy(
            statistics = state.statistics.copy(
                goalkeepersSortData = SquadStatFilter(newDescending, type)
            )
        )
        updateState = updateState.copy(
            renderItems = uiMapper.map(updateState)
        )
        return updateState
    }

    /**
     * The view model hands no current state here: a load starts from a new state on the tab to load.
     */
    fun loadDataReducer(buttonToLoad: SquadButtonType): SquadState = SquadState(selectedButton = buttonToLoad)

    /**
     * Like loadDataReducer this starts from a new state. The team's id is the club id for a club
     * and the national team id for a national team.
     */
    fun reduceTeamType(teamType: TeamTypeModel): SquadState = SquadState(
        teamType = teamType.type,
        clubId = teamType.id.takeIf { teamType.type == TeamType.CLUB },
        nationalTeamId = teamType.id.takeIf { teamType.type == TeamType.NATIONAL_TEAM },
    )

    /**
     * Selects the first year of the list and resets both activity flags from it.
     */
    fun reduceTeamYearsList(currentState: SquadState, teamRosterYears: List<RosterYear>): SquadState =
        updateSeasonYears(currentState, teamRosterYears)

    /**
     * A reselected bottom tab brings the list back to its top.
     */
    fun bottomTabReselected(event: DomainEvent, state: SquadState): SquadState = setPageCounts(state, 0, 0)

    /**
     * Keeps the current data on screen while the spinner shows.
     */
    fun reduceLineUpLoading(currentState: SquadState): SquadState = showLoading(currentState)

    fun reduceLoadLineUpSuccess(currentState: SquadState, players: SquadLineUpDataModel): SquadState =
        updateLineUp(currentState, players)

    /**
     * The cause is not kept, and the recorded error is always an EmptyServerDataException naming
     * the line-up query. Line-up data already in the state stays.
     */
    fun reduceLoadLineUpFailure(currentState: SquadState): SquadState =
        setError(currentState, EmptyServerDataException("GetTeamLineUpQuery"))

    /**
     * Switching from List<LoanedPlayer> to the nullable element type of updateLoanPlayers is
     * allowed because Kotlin's List is covariant.
     */
    fun reduceLoadLoanedPlayersFinished(currentState: SquadState, loadedPlayers: List<LoanedPlayer>): SquadState =
        updateLoanPlayers(currentState, loadedPlayers)

    /**
     * Uses the same loading step as line-up and best players, so only one spinner flag is shared
     * across the tabs.
     */
    fun loadStatisticsReducer(currentState: SquadState): SquadState = showLoading(currentState)

    /**
     * Wraps the ranking entries into a PlayerStatItem, which becomes the top-player data shown
     * with the statistics.
     */
    fun loadStatisticsSuccess(
        currentState: SquadState,
        players: LineUp,
        playersStatAttributes: List<PlayerRankEntry>,
    ): SquadState = updateStatistics(currentState, players, PlayerStatItem(playersStatAttributes))

    /**
     * Records the same query name as the line-up failure, even though this is the statistics load.
     */
    fun loadStatisticsFailure(currentState: SquadState): SquadState =
        setError(currentState, EmptyServerDataException("GetTeamLineUpQuery"))

    /**
     * The best-players request goes through the same showLoading step, so any earlier error is
     * cleared here too.
     */
    fun loadBestReducer(currentState: SquadState): SquadState = showLoading(currentState)

    /**
     * Sets the best-players tab and the data together, in a single copy.
     */
    fun loadBestSuccess(state: SquadState, bestPlayers: PlayerStatItem): SquadState =
        updateTopPlayersStats(state, bestPlayers)

    /**
     * With no season ranking, the best players are the ones with the most minutes and the most
     * goals per game.
     */
    fun loadBestFailure(state: SquadState, minPlayers: PlayerStatItem, avgGoalsPlayers: PlayerStatItem): SquadState =
        updateTopPlayersStats(state, PlayerStatItem(minPlayers.entries + avgGoalsPlayers.entries))

    /**
     * A null year clears the selected year and its end date and marks the season inactive.
     */
    fun reduceTeamYear(currentState: SquadState, year: RosterYear?): SquadState = updateSelectedYear(currentState, year)

    /**
     * A payload that is not a TournamentSelectorModel becomes null, which clears the tournament
     * selection.
     */
    fun reduceTeamTournamentChanged(value: SelectorItemUIModel, currentState: SquadState): SquadState =
        updateTournamentSelector(currentState, value.payload as? TournamentSelectorModel)

    /**
     * The picked season is the one the statistics and best-players requests ask for.
     */
    fun reduceSeasonLoading(currentState: SquadState, season: Season?): SquadState =
        showLoading(updateSelectedSeason(currentState, season)).let {
            // Both sub-states get the same seasonId, and a null season sets it back to null.
            it.copy(
                statistics = it.statistics.copy(seasonId = season?.id),
                bestPlayers = it.bestPlayers.copy(seasonId = season?.id),
            )
        }

    /**
     * Only the best-players section reads this pattern here, and the statistics filters are
     * untouched.
     */
    fun reduceStatSearch(currentState: SquadState, request: String): SquadState = updateSearchPattern(currentState, request)

    /**
     * Any header item that is not a PlayersStatType becomes a null sort type and still goes
     * through the toggle rule.
     */
    fun reduceOutfieldersHeaderItemClick(currentState: SquadState, newItem: Any): SquadState =
        updateFieldPlayersSort(currentState, newItem as? PlayersStatType)

    /**
     * The cast follows the same rule as the outfield header click.
     */
    fun reduceGoalkeepersHeaderItemClick(currentState: SquadState, newItem: Any): SquadState =
        updateGoalkeepersSort(currentState, newItem as? PlayersStatType)

    /**
     * The sheet can be opened before any data arrives, because only its loading flag changes.
     */
    fun reduceBottomSheetOpenLoading(currentState: SquadState): SquadState = openRankStatsSelector(currentState)

    /**
     * Opening the sheet always starts on the ALL selector type, whatever type was shown before.
     */
    fun reduceBottomSheetOpenSuccess(
        currentState: SquadState,
        selectedStatAttribute: PlayerStatAttribute,
        loadedPlayers: List<PlayerRankEntry>,
    ): SquadState = updateRankStats(currentState, PlayerStatItem(loadedPlayers), selectedStatAttribute, RankStatSelectorType.ALL)

    /**
     * The picked entry's place among the selector titles gives the sheet's selector type (All or
     * Per game; a title not found keeps the type), and the sheet shows loading until its players come.
     */
    fun reduceBottomSheetFilterSelect(currentState: SquadState, value: SelectorItemUIModel): SquadState {
        val dialog = currentState.rankStatsPlayersBottomSheetDialogState
        // With titles ["All", "Per game"], the name "Per game" gives index 1 and picks the second
        // entry. A missing name gives -1, so getOrNull returns null and the current type is kept.
        // A payload that is not a PlayerStatAttribute keeps the current attribute.
        return currentState.copy(
            rankStatsPlayersBottomSheetDialogState = dialog.copy(
                loading = true,
                selectorType = RankStatSelectorType.entries.getOrNull(dialog.selectorTitles.indexOf(value.name)) ?: dialog.selectorType,
                selectedAttribute = value.payload as? PlayerStatAttribute ?: dialog.selectedAttribute,
            )
        )
    }

    fun reduceLoadSelectedStatAttributePlayersFinished(currentState: SquadState, players: List<PlayerRankEntry>): SquadState {
        val dialog = currentState.rankStatsPlayersBottomSheetDialogState
        // With no attribute picked, the loaded players are dropped and the state comes back
        // unchanged, with the sheet still loading.
        val attribute = dialog.selectedAttribute ?: return currentState
        return updateRankStats(currentState, PlayerStatItem(players), attribute, dialog.selectorType)
    }

    /**
     * Resets the sheet to its default state, so the next open starts from empty contents.
     */
    fun reduceBottomSheetClose(currentState: SquadState): SquadState =
        currentState.copy(rankStatsPlayersBottomSheetDialogState = RankStatsPlayersBottomSheetDialogState())

    /**
     * A null banner reaches setHeaderBannerAd as null, so the banner shown before stays.
     */
    fun reduceBannerLoadSuccess(currentState: SquadState, banner: HeaderBannerAd?): SquadState =
        setHeaderBannerAd(currentState, banner?.let { AdsHeaderBannerModel(it.unitId) })

    /**
     * A banner that fails to load counts as no banner.
     */
    fun reduceBannerError(currentState: Throwable): HeaderBannerAd? = null

    /**
     * Stores the scroll position only. renderItems is not rebuilt, so scrolling does not remap the
     * list.
     */
    fun reduceScrollState(currentState: SquadState, firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int): SquadState =
        setPageCounts(currentState, firstVisibleItemIndex, firstVisibleItemScrollOffset)
}
