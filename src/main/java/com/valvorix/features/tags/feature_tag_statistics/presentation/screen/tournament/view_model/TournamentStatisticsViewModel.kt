/*
 * Runs as an Orbit container. Every public action is an intent that reads the current state, calls
 * a domain interactor and reduces the result into new state through the reducer and reducer
 * helpers. No side effects are posted, and navigation goes straight through the navigator. On
 * start, the seasons are fetched and one is chosen. loadRanking then loads either the players' or
 * the teams' ranking, depending on statEntityType. The selected season, entity type and sheet
 * state in the screen state are shared by all intents, so later actions depend on what earlier
 * loads stored.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamPerGameStatsUseCase
import com.valvorix.common.common_bl.teams.domain.TeamStatsListProvider
import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.PersonStatisticsAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * A tournament's statistics tab: the season's top players or teams in each statistic, and the
 * full ranking of one statistic in a bottom sheet.
 */
class TournamentStatisticsViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val getSeasonPlayersRankStatsInteractor: GetSeasonPlayersRankStatsInteractor,
    internal val teamPerGameStatsUseCase: TeamPerGameStatsUseCase,
    internal val teamStatsListProvider: TeamStatsListProvider,
    private val getPlayersPerGameRankStatInteractor: GetPlayersPerGameRankStatInteractor,
    private val getPlayersRankStatInteractor: GetPlayersRankStatInteractor,
    private val tournamentsDomainInteractor: TournamentsDomainInteractor,
    private val analyticsInteractor: PersonStatisticsAnalyticsInteractor,
    internal val reducer: TournamentStatisticsStateReducer,
    private val appNavigator: AppNavigator,
) : ContainerHost<TournamentStatisticsScreenState, Nothing>, ViewModel() {

    /**
     * onCreate runs reloadData once, when the container starts, so the first screen state is the
     * empty initial one until the seasons arrive.
     */
    override val container: Container<TournamentStatisticsScreenState, Nothing> = container(
        initialState = TournamentStatisticsScreenState(),
        onCreate = { reloadData() },
    )

    /**
     * Loads the tournament's seasons, keeps the selected one (the current season the first time)
     * and loads its ranking of the shown entity type.
     */
    fun reloadData() = intent {
        // Loading is shown first, so a previous error or ranking gives way to a spinner while the
        // seasons are fetched again.
        reduce { reducer.showLoading(state) }
        tournamentsDomainInteractor.getTournamentSeasons(tagObjectId)
            .onSuccess { statistics ->
                val seasons = statistics.seasons.map { Season(it.id, it.name, "", "", emptyList()) }
                // The choice keeps the earlier selection if it is still listed, else takes the
                // current season, else the first. For example, with seasons [a, b, c], a previous
                // selection b stays b; if b is gone and the current season is c, c is chosen; with
                // neither, a is chosen; an empty list gives null.
                val season = seasons.find { it.id == state.selectedSeason?.id }
                    ?: seasons.find { it.id == statistics.currentSeason?.id }
                    ?: seasons.firstOrNull()
                reduce { state.copy(seasons = seasons, selectedSeason = season) }
                // With no season there is no ranking to load, so loading is switched off here, or
                // the spinner would stay.
                if (season == null) {
                    reduce { state.copy(loading = false) }
                } else {
                    // The entity type is read after the reduce above, so it is the type the user
                    // last picked.
                    loadRanking(season, state.statEntityType)
                }
            }
            .onError { reduce { reducer.createErrorState(it) } }
    }

    fun onResume() = intent { analyticsInteractor.trackTeamClicked(tagId) }

    fun openTag(tagId: String) = intent { appNavigator.openTag(tagId) }

    /**
     * An index outside the loaded seasons, or seasons not yet loaded, is ignored. Picking the
     * season that is already selected causes no reload.
     */
    fun onSeasonSelected(index: Int) = intent {
        val season = state.seasons?.getOrNull(index) ?: return@intent
        if (season.id == state.selectedSeason?.id) return@intent
        loadRanking(season, state.statEntityType)
    }

    /**
     * The type is switched before reloading, so loadRanking's own reduces start from the new type.
     * Without a selected season only the type changes.
     */
    fun onButtonSelected(index: Int) = intent {
        val type = StatEntityType.entries.getOrNull(index) ?: return@intent
        if (type == state.statEntityType) return@intent
        reduce(SelectStatEntityTypeReducer(this@TournamentStatisticsViewModel, type))
        state.selectedSeason?.let { loadRanking(it, type) }
    }

    /**
     * The pattern only updates state, and no data is fetched.
     */
    fun onRankStatsSearch(text: String) = intent {
        reduce { reducer.updateSearchPattern(state, text) }
    }

    /**
     * The players' sheet is opened before the fetch, and only a successful result fills it.
     */
    fun onShowFullPlayerStatsClicked(model: TopPlayersRankStatsUIModel) = intent {
        val seasonId = state.selectedSeason?.id ?: return@intent
        reduce { reducer.showPlayersRankStatsBottomSheet(state) }
        getPlayersRankStatInteractor.execute(seasonId, model.attribute)
            .onSuccess { showFullPlayerStats(this@TournamentStatisticsViewModel, it, model.attribute) }
    }

    /**
     * Unlike the players' path, the teams' sheet is handled only after the stats arrive.
     */
    fun onShowFullTeamStatsClicked(model: TopTeamsRankStatsUIModel) = intent {
        val seasonId = state.selectedSeason?.id ?: return@intent
        teamStatsListProvider.getTeamStats(seasonId, listOf(model.attribute))
            .onSuccess { showFullTeamStats(this@TournamentStatisticsViewModel, it, model.attribute) }
    }

    /**
     * Switches the open sheet between the whole values and the per-game values.
     */
    fun onBottomSheetDialogStatSelect(index: Int) = intent {
        // The index picks a RankStatSelectorType by ordinal, and the current entity type picks the
        // players' or the teams' handler.
        val type = RankStatSelectorType.entries.getOrNull(index) ?: return@intent
        when (state.statEntityType) {
            StatEntityType.PLAYERS -> selectPlayersStat(type)
            StatEntityType.TEAMS -> selectTeamsStat(type)
        }
    }

    fun onBottomSheetDialogDismiss() = intent { ResetSelectorsIntent(this) }

    /**
     * The attribute must have been set when the sheet opened. ALL reloads whole-season values and
     * PER_GAME reloads per-game values, and the type goes to the reducer with the result.
     */
    internal fun selectPlayersStat(type: RankStatSelectorType) = intent {
        val seasonId = state.selectedSeason?.id ?: return@intent
        val attribute = state.rankStatsPlayersBottomSheetDialogState.selectedAttribute ?: return@intent
        val result = when (type) {
            RankStatSelectorType.ALL -> getPlayersRankStatInteractor.execute(seasonId, attribute)
            RankStatSelectorType.PER_GAME -> getPlayersPerGameRankStatInteractor.execute(seasonId, attribute)
        }
        result.onSuccess { reduce { reducer.updatePlayersRankStats(state, it, attribute, type) } }
    }

    internal fun selectTeamsStat(type: RankStatSelectorType) = intent { teamsBottomSheetStatSelect(this@TournamentStatisticsViewModel, type) }

    /**
     * Defined on SimpleSyntax so it runs inside the calling intent, and its state reads see that
     * intent's earlier reduces.
     */
    private suspend fun SimpleSyntax<TournamentStatisticsScreenState, Nothing>.loadRanking(
        season: Season,
        type: StatEntityType,
    ) {
        when (type) {
            StatEntityType.PLAYERS -> {
                // The ranking's loading state is set first. The fetch then uses the limit and
                // attributes held in state, and the season goes on to the data intent.
                reduce(PlayersRankingLoadingReducer(this@TournamentStatisticsViewModel))
                getSeasonPlayersRankStatsInteractor.execute(season.id, state.rankStatLimit, state.playersStatAttrs)
                    .onSuccess { PlayersRankingDataIntent(this, this@TournamentStatisticsViewModel, season)(it) }
                    .onError { reduce(PlayersRankingErrorReducer(this@TournamentStatisticsViewModel, it)) }
            }

            StatEntityType.TEAMS -> {
                // Same sequence for teams, fetching the team attributes held in state.
                reduce(TeamsRankingLoadingReducer(this@TournamentStatisticsViewModel))
                teamStatsListProvider.getTeamStats(season.id, state.teamsStatAttrs)
                    .onSuccess { TeamsRankingDataIntent(this, this@TournamentStatisticsViewModel, season)(it) }
                    .onError { reduce(TeamsRankingErrorReducer(this@TournamentStatisticsViewModel, it)) }
            }
        }
    }
}
