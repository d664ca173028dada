/*
 * Drives the match table screen through an Orbit MVI container whose side-effect type is Nothing,
 * so the screen sees only state. Each public method runs as an intent that does one of three
 * things: hands the current state to TableStateReducer inside reduce, reports analytics, or
 * navigates. On creation the container starts reloadData, which loads the team ids and then the
 * table. It stores each result as it arrives and turns a failure into an error state. Filter taps
 * are dropped while state.loading is true, so filters only apply once a load has finished.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.table.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIdNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleModel
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTableInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTeamIdsInteractor
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableStateReducer
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import kotlin.coroutines.coroutineContext

internal class TableViewModel(
    private val matchId: String,
    private val getMatchTableInteractor: GetMatchTableInteractor,
    private val getMatchTeamIdsInteractor: GetMatchTeamIdsInteractor,
    private val stateReducer: TableStateReducer,
    private val analyticsInteractor: AnalyticsInteractor,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<TableScreenState, Nothing> {


    /**
     * The first load is started from onCreate with the default forceReload of false.
     */
    override val container =
        container<TableScreenState, Nothing>(
            initialState = TableScreenState(),
            onCreate = { reloadData() },
        )

    fun itemSelected(item: TableFilterItem) = intent {

        // A filter chosen during a load is ignored rather than applied to state that the pending
        // load will overwrite.
        if (state.loading) return@intent

        when (item.type) {
            TableFiltersType.BY_STAGE -> reduce {
                stateReducer.selectStage(
                    state,
                    TableIdNameModel(
                        id = item.id,
                        name = item.name
                    )
                )
            }

            TableFiltersType.BY_SIDE -> {
                // A missing or non-TableCategory payload falls back to ALL, so a side item without
                // a payload selects every category.
                val category = item.payload as? TableCategory ?: TableCategory.ALL
                val sideUiModel = TableSideUIModel(
                    sides = category,
                    name = item.name
                )
                // Analytics receives the resolved category, so a fallback is reported as ALL and
                // not as the raw payload.
                analyticsInteractor.onTableCategorySelected(sideUiModel.sides)
                reduce {
                    stateReducer.selectSide(state, sideUiModel)
                }
            }

            TableFiltersType.BY_GROUP -> reduce {
                // The group filter keeps the item's id as the title and its name as the display
                // name.
                stateReducer.selectGroup(state, TableTitleModel(title = item.id, name = item.name))
            }

            TableFiltersType.BY_ROUND -> reduce {
                stateReducer.selectRound(
                    state,
                    TableNameModel(name = item.name)
                )
            }

            else -> {}
        }
    }

    fun pairClickListener(tablePlayOffMatchModel: TablePlayOffMatchUIModel) = intent {
        reduce {
            // The reducer works out what toggling means for the tapped play-off pair; this method
            // only passes it the current state.
            stateReducer.toggleItem(state, tablePlayOffMatchModel)
        }
    }

    /**
     * The parameter shadows the class's matchId, so this opens the tapped match rather than the
     * one the screen belongs to.
     */
    fun matchClickListener(matchId: String) = intent {
        navigator.openMatch(matchId)
    }

    fun matchTableScreenShown() = intent {
        analyticsInteractor.onMatchTableOpened(matchId)
    }

    fun openTeamTag(team: TableTeam) = intent {
        analyticsInteractor.onTeamClick(team.id)
        // Every team opened from the table is sent with the fixed type FOOTBALL_TEAM and a null
        // key.
        navigator.openTeam(
            team = team.name,
            type = "FOOTBALL_TEAM",
            icon = team.logo,
            key = null,
            id = team.id
        )
    }

    // The running load, cancelled when a forced reload starts a new one.
    private var loadJob: Job? = null

    fun reloadData(forceReload: Boolean = false) = intent {

        // Without forceReload, a second call during a load is ignored; with it, the running load is
        // cancelled, so two overlapping requests never race to write the state.
        if (state.loading && !forceReload) return@intent
        loadJob?.cancel()
        // Saves this intent's own Job so that a later forced reload can cancel it.
        loadJob = coroutineContext[Job]

        // The loading state is built without the previous state, so earlier table data and filter
        // selections are replaced.
        reduce { stateReducer.createLoadingState() }

        // The team ids are stored first, and the table is requested only if they load
        // successfully. onError handles a failure in either step: if the ids fail, the table
        // request is skipped and the error state is shown.
        getMatchTeamIdsInteractor.execute(matchId)
            .onSuccess { teamIds ->
                reduce { stateReducer.updateMatchIds(state, teamIds) }
            }
            .flatMapSuccess {
                getMatchTableInteractor.execute(matchId)
            }
            .onSuccess { data ->
                reduce { stateReducer.updateTableData(state, data) }
            }
            .onError { error ->
                reduce { stateReducer.createErrorState(error) }
            }
    }
}
