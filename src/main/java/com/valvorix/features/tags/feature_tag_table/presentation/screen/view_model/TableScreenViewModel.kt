/*
 * Holds the state of a team or tournament table tab and turns user actions into Orbit intents on
 * one container. Every action that changes the screen reads the shared TableScreenState and
 * replaces it only through TagTableStateReducer inside reduce. Each table interactor's answer
 * first passes through tables, which narrows it to a list of table stages or a failure. config
 * never changes, so the category branch taken by the first load is also the branch every later
 * selection takes.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentSeasonsInteractor
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TagTableStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen state for a team or tournament table tag. config.category decides the data path:
 * FOOTBALL_TEAM loads team seasons and tournaments, every other category loads tournament seasons.
 */
class TableViewModel(
    val config: TableConfig,
    val teamTableInteractor: GetTeamTableInteractor,
    val tournamentTableInteractor: GetTournamentTableInteractor,
    private val getTeamSeasonsAndTournamentsInteractor: GetTeamSeasonsAndTournamentsInteractor,
    private val getTournamentSeasonsInteractor: TournamentSeasonsInteractor,
    val analyticsInteractor: AnalyticsInteractor,
    val headerBannerAdInteractor: GetHeaderBannerAdInteractor,
    val appNavigator: AppNavigator,
    val stateReducer: TagTableStateReducer,
) : ViewModel(), ContainerHost<TableScreenState, Nothing> {

    /**
     * Creating the container starts the first load, so the screen begins fetching as soon as the
     * view model exists, without waiting for a user action.
     */
    override val container: Container<TableScreenState, Nothing> = container(TableScreenState()) {
        // The first load and reloadData run the same helper; the only difference is forceReload,
        // false here and true there.
        TableViewModelReloadData(forceReload = false, model = this@TableViewModel).invoke(this)
    }

    /**
     * Loads the season or tournament lists that fill the filters, then the table of the first
     * season.
     */
    fun proceedLoading() = intent {
        // In both branches, a failure at either step, the season lists or the table, goes to
        // TableViewModelProceedLoadingError, so one error path covers both requests.
        if (config.category == TagCategory.FOOTBALL_TEAM) {
            // Keyed by tagObjectId, not tagId; openTeamTag compares table rows against the same
            // id.
            getTeamSeasonsAndTournamentsInteractor.getTeamSeasonsAndTournaments(config.tagObjectId)
                .onSuccess { seasons ->
                    tables(TournamentSeasonsCollector(this, this@TableViewModel).invoke(seasons))
                        .onSuccess { TableDataCollector(this, this@TableViewModel).invoke(it) }
                        .onError { TableViewModelProceedLoadingError(this, this@TableViewModel).invoke(it) }
                }
                .onError { TableViewModelProceedLoadingError(this, this@TableViewModel).invoke(it) }
        } else {
            // Each season category becomes a Season with only its id and title, empty text for the
            // other two fields and no tournaments. For example, a category with id s1 and title
            // Season A becomes Season("s1", "Season A", "", "", emptyList()).
            getTournamentSeasonsInteractor.loadTournamentSeasons(config.tagObjectId)
                .onSuccess { categories ->
                    val seasons = categories.map { Season(it.id, it.title, "", "", emptyList()) }
                    // Whatever TableViewModelProceedLoadingSeasons returns is narrowed by tables,
                    // so only a list of table stages reaches the success step.
                    tables(TableViewModelProceedLoadingSeasons(this, this@TableViewModel).invoke(seasons))
                        .onSuccess { TableViewModelProceedLoadingTable(this, this@TableViewModel).invoke(it) }
                        .onError { TableViewModelProceedLoadingError(this, this@TableViewModel).invoke(it) }
                }
                .onError { TableViewModelProceedLoadingError(this, this@TableViewModel).invoke(it) }
        }
    }

    /**
     * Same helper as the first load, with forceReload set to true.
     */
    fun reloadData() = intent {
        TableViewModelReloadData(forceReload = true, model = this@TableViewModel).invoke(this)
    }

    /**
     * Analytics records the selection before any state changes, so every selection is counted even
     * if the table request fails.
     */
    fun seasonSelectedFor(season: Season2) = intent {
        analyticsInteractor.sendSeasonSelectedAnalytics(seasonId = season.id)
        // The loading state is set before the request, and afterward either the chosen table or
        // the load error replaces it.
        reduce { stateReducer.showLoading(state) }
        // Every category but FOOTBALL_TEAM loads a tournament table by id alone, the same call
        // tournamentSelectedFor makes.
        if (config.category != TagCategory.FOOTBALL_TEAM) {
            tables(tournamentTableInteractor.loadTournamentTable(season.id))
                .onSuccess { reduce { stateReducer.onTournamentSeasonSelected(state, it, season) } }
                .onError { reduce { stateReducer.showLoadError(state, it) } }
        } else {
            // A team table is keyed by the tag, the season and the first tournament of that season.
            val tournamentId = state.teamSeasonsAndTournaments?.get(season.id)?.firstOrNull()?.id.orEmpty()
            // The team branch's reducer gets only season.id, while the tournament branch's reducer
            // gets the whole Season2.
            tables(teamTableInteractor.loadTeamTable(config.tagObjectId, season.id, tournamentId))
                .onSuccess { reduce { stateReducer.onTeamSeasonSelected(state, it, season.id) } }
                .onError { reduce { stateReducer.showLoadError(state, it) } }
        }
    }

    /**
     * The tournament id goes straight to the tournament table call, and the reducer stores the
     * chosen SeasonTournament together with the table.
     */
    fun tournamentSelectedFor(tournamentModel: SeasonTournament) = intent {
        reduce { stateReducer.showLoading(state) }
        tables(tournamentTableInteractor.loadTournamentTable(tournamentModel.id))
            .onSuccess { reduce { stateReducer.onTeamTournamentSelected(state, it, tournamentModel) } }
            .onError { reduce { stateReducer.showLoadError(state, it) } }
    }

    /**
     * Sends each filter item type to its own handler.
     */
    fun itemSelected(item: TableFilterItem) = intent {
        // ItemSelectedAction gets the intent's scope, so whatever it does runs inside this intent.
        ItemSelectedAction(item, this@TableViewModel).invoke(this)
    }

    /**
     * Navigates at once, outside any intent, so it neither reads nor changes the state.
     */
    fun openMatch(matchId: String) {
        appNavigator.openMatch(matchId = matchId)
    }

    fun openTeamTag(team: TableTeam) = intent {
        // A row for the tag already on screen is ignored, which avoids opening the same tag again.
        if (team.teamId != config.tagObjectId) {
            TeamTagOpener(team, this@TableViewModel).invoke(this)
        }
    }

    fun pairExpandedStateChanged(model: TablePlayOffMatchUIModel) = intent {
        // The reducer object itself is passed to reduce, so it serves as the function from the
        // current state to the new one, built from this view model and the toggled pair.
        reduce(PairExpandedStateReducer(this@TableViewModel, model))
    }

    fun screenShown() {
        // Only sends the tag id and category from config and leaves the state unchanged.
        analyticsInteractor.sendTagScreenAnalytics(tagId = config.tagId, tagCategory = config.category)
    }

    /**
     * The table interactors answer untyped; their data is the stages of the table.
     */
    private fun tables(result: Any?): OperationResult<List<TableModel>> = when (result) {
        is OperationResult.Success<*> -> OperationResult.Success((result.data as List<*>).filterIsInstance<TableModel>())
        is OperationResult.Failure<*> -> OperationResult.Failure(result.exception)
        else -> OperationResult.Failure(IllegalStateException("no table result"))
    }
}
