/*
 * Drives a standings screen for one tag: a football team or, for any other category, a tournament.
 * Every change goes through Orbit `reduce` on a single `TableScreenState`, and `stateReducer`
 * builds most of the new states. The first load fetches the tag's seasons, stores them and sets
 * `isLoadingTable`. A choice the user makes through `itemSelected` then fetches a team or
 * tournament table and passes the result to `stateReducer`. The side-effect type is `Nothing`, so
 * navigation and analytics are called directly inside intents rather than sent to the view.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onFinished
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
 * `config` fixes the tag for the whole life of the model: `category` chooses the team or
 * tournament path, and `tagObjectId` is the id sent to the loaders.
 */
class TableViewModel(
    private val config: TableConfig,
    private val getTeamTableInteractor: GetTeamTableInteractor,
    private val getTournamentTableInteractor: GetTournamentTableInteractor,
    private val getTeamSeasonsAndTournamentsInteractor: GetTeamSeasonsAndTournamentsInteractor,
    private val getTournamentSeasonsInteractor: TournamentSeasonsInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val appNavigator: AppNavigator,
    internal val stateReducer: TagTableStateReducer,
) : ViewModel(), ContainerHost<TableScreenState, Nothing> {

    /**
     * The screen starts from a default `TableScreenState()`, and the block passed to `container`
     * runs `reloadData(false)` as the initial load.
     */
    override val container: Container<TableScreenState, Nothing> = container(TableScreenState()) {
        reloadData(false)
    }

    /**
     * Only `FOOTBALL_TEAM` takes the team branch; every other category loads tournament seasons.
     * Neither branch loads a table. Success only sets `isLoadingTable = true` and stores the
     * season data that later selections read from.
     */
    private suspend fun proceedLoading() = intent {
        if (config.category == TagCategory.FOOTBALL_TEAM) {
            getTeamSeasonsAndTournamentsInteractor.getTeamSeasonsAndTournaments(config.tagObjectId)
                .onSuccess {
                    reduce {
                        state.copy(
                            isLoading = false,
                            initialLoading = false,
                            isLoadingTable = true,
                            teamSeasonsAndTournaments = it.getOrNull(),
                        )
                    }
                }
                .onError {
                    // A failure clears the two loading flags and sets `isError`, but leaves
                    // `isLoadingTable` untouched.
                    reduce { state.copy(isLoading = false, initialLoading = false, isError = true) }
                }
                .onFinished {
                    // `isRefreshing` is cleared only in this `onFinished` block, not in
                    // `onSuccess` or `onError`.
                    reduce { state.copy(isRefreshing = false) }
                }
        } else {
            getTournamentSeasonsInteractor.getTournamentSeasons(config.tagObjectId)
                .onSuccess {
                    reduce {
                        state.copy(
                            isLoading = false,
                            initialLoading = false,
                            isLoadingTable = true,
                            tournamentSeasons = it.getOrNull(),
                        )
                    }
                }
                .onError {
                    reduce { state.copy(isLoading = false, initialLoading = false, isError = true) }
                }
                .onFinished {
                    reduce { state.copy(isRefreshing = false) }
                }
        }
    }

    /**
     * The start state is reduced before `proceedLoading` so the view can show loading or
     * refreshing first. The reducer gets `container.stateFlow` rather than a state snapshot,
     * together with the `refresh` flag.
     */
    fun reloadData(refresh: Boolean = false) = intent {
        reduce { stateReducer.reloadDataStateStart(container.stateFlow, refresh) }
        proceedLoading()
    }

    /**
     * The category check matches the one in `proceedLoading`. Non-team tags request the tournament
     * table by season id alone, while team tags request a team table using the tag id, the season
     * id and a tournament id.
     */
    private fun seasonSelected(season: Season) = intent {
        analyticsInteractor.trackSeasonSelected(seasonId = season.id)

        reduce { stateReducer.seasonSelectedState(state) }

        if (config.category != TagCategory.FOOTBALL_TEAM) {
            getTournamentTableInteractor.getTournamentTable(seasonId = season.id)
                .onSuccess {
                    // The reducer receives a `Season2` rebuilt from only the id and name of the
                    // chosen `Season`.
                    reduce { stateReducer.onTournamentSeasonSelected(state, it, Season2(season.id, season.name)) }
                }
                .onError {
                    // The play-off table is rebuilt from `container.stateFlow.value`, which is the
                    // latest published state.
                    reduce {
                        state.copy(
                            isError = true,
                            isTournamentMessage = false,
                            isLoading = false,
                            initialLoading = false,
                            isLoadingTable = false,
                            playOffTableState = stateReducer.getTournamentPlayOffTable(
                                state = container.stateFlow.value,
                            ),
                        )
                    }
                    // The tag name and category come from the current `activeSeason`, while the
                    // season and league ids come from the season just chosen.
                    analyticsInteractor.trackNoData(
                        tagName = state.activeSeason!!.season.tag.name,
                        seasonId = season.id,
                        leagueId = season.league.id,
                        category = state.activeSeason!!.season.tag.category,
                    )
                }
                .onFinished {
                    // Once the request ends, this block clears every loading flag and
                    // `isInitialTagWithLeague`.
                    reduce {
                        state.copy(
                            isInitialTagWithLeague = false,
                            isLoading = false,
                            initialLoading = false,
                            isLoadingTable = false,
                            isRefreshing = false,
                            isTournamentMessage = false,
                        )
                    }
                }
        } else {
            // Example: if `teamSeasonsAndTournaments` maps "s1" to tournaments [t1, t2], choosing
            // season "s1" sends t1's id. A season that is missing from the map, or that maps to an
            // empty list, sends "".
            getTeamTableInteractor.getTeamTable(
                tagId = config.tagObjectId,
                seasonId = season.id,
                // first tournament of the selected season, empty if there is none
                tournamentId = state.teamSeasonsAndTournaments?.get(season.id)
                    ?.firstOrNull()
                    ?.id
                    ?: "",
            )
                .onSuccess {
                    reduce { stateReducer.onTeamSeasonSelected(state, it, season.id) }
                }
                .onError {
                    // This branch sets `isError = false`, so a failed team table does not put the
                    // screen into the error state that `proceedLoading` uses.
                    reduce {
                        state.copy(
                            isLoading = false,
                            initialLoading = false,
                            isLoadingTable = false,
                            isRefreshing = false,
                            isTableMessage = false,
                            isError = false,
                        )
                    }
                }
                .onFinished {
                    reduce {
                        state.copy(
                            isLoading = false,
                            initialLoading = false,
                            isLoadingTable = false,
                            isRefreshing = false,
                            isTableMessage = false,
                            isInitialTagWithLeague = false,
                        )
                    }
                }
        }
    }

    /**
     * The chosen tournament's id is sent as `seasonId`, so the tournament table loader receives a
     * tournament id here, whereas `seasonSelected` sends a season id.
     */
    private fun tournamentSelected(tournamentModel: SeasonTournament) = intent {
        reduce { stateReducer.resetTournamentSelection(state) }

        getTournamentTableInteractor.getTournamentTable(seasonId = tournamentModel.id)
            .onSuccess {
                reduce { stateReducer.onTeamTournamentSelected(state, it, tournamentModel) }
            }
            .onError {
                // Even on failure, the tournament list is recomputed through
                // `updateTournamentList` with the chosen tournament, and the play-off table is
                // rebuilt from the latest state.
                reduce {
                    state.copy(
                        isLoadingTable = false,
                        isLoadingPlayOff = false,
                        tournamentList = stateReducer.updateTournamentList(state, tournamentModel),
                        playOffTableState = stateReducer.getTournamentPlayOffTable(
                            state = container.stateFlow.value,
                        ),
                    )
                }
                // Every analytics field is taken from the chosen tournament model, not from screen
                // state.
                analyticsInteractor.trackNoData(
                    tagName = tournamentModel.tag.name,
                    seasonId = tournamentModel.id,
                    leagueId = tournamentModel.league.id,
                    category = tournamentModel.tag.category,
                )
            }
            .onFinished {
                // `isLoadingPlayOff` is cleared here as well as on error, so it ends up false
                // whatever the outcome.
                reduce { state.copy(isLoadingTable = false, isLoadingPlayOff = false, isRefreshing = false) }
            }
    }

    /**
     * Only these two filter item types are handled. Each one starts its own intent, so a season
     * pick and a tournament pick run independently.
     */
    fun itemSelected(item: TableFilterItem) = intent {
        when (item) {
            is LoadedState.SeasonModel -> seasonSelected(season = item.data)
            is LoadedState.TournamentItem -> tournamentSelected(tournamentModel = item.data)
        }
    }

    fun openMatch(matchId: String) = intent {
        appNavigator.openMatch(matchId = matchId)
    }

    fun openTeamTag(team: TableTeam) = intent {
        // Tapping the team whose tag this screen already shows does nothing: no analytics, no
        // state change and no navigation.
        if (team.id != config.tagObjectId) {
            analyticsInteractor.trackOpenTeamTag(tagName = team.name, tagId = team.id)
            // `resetTournamentSwitchTable` receives no state, and the destination is chosen
            // afterwards from `isTeamLeagueMatchTableShow`. With the flag set, the matches screen
            // opens with an empty tournament id and the team's own season; otherwise the table
            // screen opens with header item 0.
            reduce { stateReducer.resetTournamentSwitchTable() }
            if (state.isTeamLeagueMatchTableShow) {
                appNavigator.openTagWithMatches(
                    tagType = team.category,
                    tagId = team.id,
                    tagName = team.name,
                    tournamentId = "",
                    seasonId = team.seasonId,
                    isTeamLeagueMatchTableShow = true,
                )
            } else {
                appNavigator.openTable(
                    tagType = team.category,
                    tagId = team.id,
                    tagName = team.name,
                    mainTableHeaderItemsId = 0,
                )
            }
        }
    }

    /**
     * Expanding or collapsing a play-off pair is handed wholly to the reducer and makes no
     * request.
     */
    fun pairExpandedStateChanged(model: TablePlayOffMatchUIModel) = intent {
        reduce { stateReducer.pairExpandedStateChanged(state, model) }
    }

    /**
     * The screen-shown event uses only `config` values, so it can be sent before any data has
     * loaded.
     */
    fun screenShown() = intent {
        analyticsInteractor.trackScreenShown(
            tagName = config.tagName,
            category = config.category,
        )
    }
}
