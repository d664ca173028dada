/*
 * Runs a squad screen for one team tag on an Orbit MVI container. When the container starts, it
 * loads a header banner and then the start tab, and it listens for bottom-tab reselect events.
 * loadData reduces the team type and roster years first, then starts the line-up, statistics or
 * best-players loader. Each loader reads team type, club id, season and stat attributes from
 * state, reduces a loading state, calls interactors and reduces success or failure. User picks are
 * reduced through SquadStateReducer, and when a pick changes what data is needed, the matching
 * loader runs again; the side-effect type is Nothing, so the screen sees only state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_api.zip
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLineUpListInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLoanPlayersInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamSquadStatisticsInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.SquadAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadSeasonKey
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadYearKey
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId goes only to analytics and tagObjectId goes to every data interactor, while startButton
 * chooses the tab that firstLoadData opens with.
 */
public class SquadViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val startButton: SquadButtonType,
    private val analyticsInteractor: SquadAnalyticsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val navigator: AppNavigator,
    private val stateReducer: SquadStateReducer,
    private val eventMediator: EventMediator,
    private val getTeamTypeInteractor: GetTeamTypeInteractor,
    private val getTeamRosterYearsInteractor: GetTeamRosterYearsInteractor,
    private val getTeamLineUpListInteractor: GetTeamLineUpListInteractor,
    private val getTeamLoanPlayersInteractor: GetTeamLoanPlayersInteractor,
    private val getTeamSeasonsInteractor: GetTeamSeasonsInteractor,
    private val getTeamSquadStatisticsInteractor: GetTeamSquadStatisticsInteractor,
    private val getSeasonPlayersRankStatsInteractor: GetSeasonPlayersRankStatsInteractor,
    private val getPlayersRankStatInteractor: GetPlayersRankStatInteractor,
    private val getPlayersPerGameRankStatInteractor: GetPlayersPerGameRankStatInteractor,
) : ContainerHost<SquadState, Nothing>, ViewModel() {

    /**
     * The container starts from a default SquadState, and its creation block launches two separate
     * intents: the banner-then-data chain, and a reselect subscription that stays suspended while
     * it collects.
     */
    override val container: Container<SquadState, Nothing> = container(SquadState()) {
        firstLoadData()
        subscribeOnBottomTabReselected()
    }

    /**
     * Sends only the analytics event and leaves state unchanged.
     */
    public fun screenShown() {
        intent {
            analyticsInteractor.trackScreenShown(tagId = tagId)
        }
    }

    /**
     * Loads the team-level data that every tab needs before it opens the chosen tab; the filter
     * defaults to the line-up tab.
     */
    public fun loadData(filter: SquadButtonType = SquadButtonType.LINE_UP) {
        intent {
            reduce {
                stateReducer.loadDataReducer(buttonToLoad = filter)
            }
            // If the team type cannot be fetched, nothing else in this chain runs and the tab's
            // failure state is reduced.
            getTeamTypeInteractor.execute(tagObjectId)
                .onSuccess { teamType ->
                    reduce {
                        // The team type is reduced first because the roster-year lookup below and
                        // every tab loader read their ids and team type from state.
                        stateReducer.reduceTeamType(
                            teamType = teamType,
                        )
                    }
                    // This call is not wrapped in a result, so a null answer becomes an empty
                    // value through orEmpty; the years reducer therefore always runs, and the
                    // chain goes on even when no years are found.
                    val teamRosterYears = getTeamRosterYearsInteractor.execute(
                        clubId = state.clubId,
                        nationalTeamId = state.nationalTeamId,
                    ).orEmpty()
                    reduce {
                        stateReducer.reduceTeamYearsList(
                            currentState = state,
                            teamRosterYears = teamRosterYears,
                        )
                    }
                    // Each loader launches its own intent, so this intent finishes without waiting
                    // for the tab data to arrive.
                    when (filter) {
                        SquadButtonType.LINE_UP -> loadSquadLineUp()
                        SquadButtonType.STATISTICS -> loadSquadStatistics()
                        SquadButtonType.BEST -> loadSquadBest()
                    }
                }
                .onError(
                    whenError = {
                        when (filter) {
                            // The failure is reduced for the tab that was asked for; the
                            // statistics and best tabs share the same statistics failure reducer.
                            SquadButtonType.LINE_UP -> reduce {
                                stateReducer.reduceLoadLineUpFailure(currentState = state)
                            }
                            SquadButtonType.STATISTICS, SquadButtonType.BEST -> reduce {
                                stateReducer.loadStatisticsFailure(currentState = state)
                            }
                        }
                    },
                )
        }
    }

    /**
     * Each event on the single "bottom_tab_reselected" topic is handed to the reducer with the
     * current state, and this intent does not finish while the flow keeps emitting.
     */
    private fun subscribeOnBottomTabReselected() {
        intent {
            eventMediator.sendEventsByTopics(*arrayOf("bottom_tab_reselected")).collect {
                reduce {
                    stateReducer.bottomTabReselected(it, state)
                }
            }
        }
    }

    /**
     * Loads the line-up for the current team type, roster year and tournament as already held in
     * state, and loaned players follow only after it succeeds.
     */
    private fun loadSquadLineUp() {
        intent {
            reduce {
                stateReducer.reduceLineUpLoading(currentState = state)
            }
            // The when has to cover every TeamType so the pair can be destructured, and it sends
            // only the id that fits the team type: a club sends (clubId, null) and a national team
            // sends (null, nationalTeamId).
            val (clubId: String?, nationalTeamId: String?) = when (state.teamType) {
                TeamType.CLUB -> state.clubId to null
                TeamType.NATIONAL_TEAM -> null to state.nationalTeamId
            }
            getTeamLineUpListInteractor.execute(
                tagObjectId = tagObjectId,
                clubId = clubId,
                nationalTeamId = nationalTeamId,
            )
                .onSuccess { players ->
                    reduce {
                        stateReducer.reduceLoadLineUpSuccess(
                            currentState = state,
                            players = players,
                        )
                    }
                    // Loaned players are fetched in a new intent only after the line-up reduce, so
                    // their reducer always finds the line-up already in state.
                    loadSquadLoanedPlayers()
                }
                .onError(
                    whenError = {
                        reduce {
                            stateReducer.reduceLoadLineUpFailure(currentState = state)
                        }
                    },
                )
        }
    }

    /**
     * Loaned players exist only for clubs, so a national team stops here without any state change.
     */
    private fun loadSquadLoanedPlayers() {
        intent {
            if (state.teamType != TeamType.CLUB) {
                return@intent
            }
            getTeamLoanPlayersInteractor.execute(
                tagObjectId = tagObjectId,
                clubId = state.clubId,
            ).onSuccess { players ->
                reduce {
                    // A failed loan request is ignored, so the line-up stays as reduced and no
                    // failure state is set.
                    stateReducer.reduceLoadLoanedPlayersFinished(
                        currentState = state,
                        loadedPlayers = players,
                    )
                }
            }.onError {}
        }
    }

    /**
     * Loads squad statistics and the season rank stats for the selected season and attributes
     * together.
     */
    private fun loadSquadStatistics() {
        intent {
            reduce {
                stateReducer.loadStatisticsReducer(
                    currentState = state,
                )
            }
            // zip joins both results, so success needs both calls to succeed, and either failure
            // reduces the single statistics failure; a null clubId is sent as an empty string.
            getTeamSquadStatisticsInteractor.execute(
                tagObjectId = tagObjectId,
                clubId = state.clubId.orEmpty(),
            ).zip(
                getSeasonPlayersRankStatsInteractor.execute(
                    clubId = state.clubId.orEmpty(),
                    seasonId = state.statistics.seasonId,
                    includeStatAttributes = state.statistics.statAttributes,
                    includeTagObjectIds = listOf(tagObjectId),
                ),
            ).onSuccess { statistics ->
                reduce {
                    // first holds the squad statistics and second holds the rank result, of which
                    // only rankPlayers is passed on.
                    stateReducer.loadStatisticsSuccess(
                        currentState = state,
                        players = statistics.first,
                        playersStatAttributes = statistics.second.rankPlayers,
                    )
                }
            }.onError(
                whenError = {
                    reduce {
                        stateReducer.loadStatisticsFailure(
                            currentState = state,
                        )
                    }
                },
            )
        }
    }

    /**
     * Loads the best players for the bestPlayers season and attributes, and falls back to two
     * overall rankings when the season ranking has no players.
     */
    private fun loadSquadBest() {
        intent {
            reduce {
                stateReducer.loadBestReducer(
                    currentState = state,
                )
            }
            getSeasonPlayersRankStatsInteractor.execute(
                clubId = state.clubId.orEmpty(),
                seasonId = state.bestPlayers.seasonId,
                includeStatAttributes = state.bestPlayers.statAttributes,
                includeTagObjectIds = listOf(tagObjectId),
            ).onSuccess { bestPlayers ->
                reduce {
                    // The season result is reduced even when it is empty, so the tab leaves its
                    // loading state before the fallback runs.
                    stateReducer.loadBestSuccess(
                        state = state,
                        bestPlayers = bestPlayers,
                    )
                }
                // If the season ranking is empty, the minutes ranking is loaded and then the
                // per-game goals ranking, and both go to loadBestFailure; if either fallback call
                // fails, nothing more is reduced.
                if (bestPlayers.rankPlayers.isEmpty()) {
                    getPlayersRankStatInteractor.execute(
                        clubId = state.clubId.orEmpty(),
                        statAttribute = PlayerStatAttribute.MIN,
                        includeTagObjectIds = listOf(tagObjectId),
                    ).onSuccess { loadedMinPlayers ->
                        getPlayersPerGameRankStatInteractor.execute(
                            clubId = state.clubId.orEmpty(),
                            statAttribute = PlayerStatAttribute.GOALS,
                            includeTagObjectIds = listOf(tagObjectId),
                        ).onSuccess { loadedGoalsPlayers ->
                            reduce {
                                stateReducer.loadBestFailure(
                                    state = state,
                                    minPlayers = loadedMinPlayers,
                                    avgGoalsPlayers = loadedGoalsPlayers,
                                )
                            }
                        }
                    }
                }
            }.onError(
                whenError = {
                    reduce {
                        // A failed season ranking reuses the statistics failure reducer.
                        stateReducer.loadStatisticsFailure(
                            currentState = state,
                        )
                    }
                },
            )
        }
    }

    /**
     * Changing the roster year reloads only the line-up, because the other tabs do not filter by
     * year.
     */
    public fun onYearSelect(item: SelectorItemUIModel) {
        intent {
            // Find the roster year matching the selected item.
            val year = state.years?.firstOrNull {
                // If the payload is not a SquadYearKey, or no year in state has its id, the
                // reducer gets null.
                it.id == (item.payload as? SquadYearKey)?.id
            }
            reduce {
                stateReducer.reduceTeamYear(
                    currentState = state,
                    year = year,
                )
            }
            when (state.selectedButton) {
                SquadButtonType.LINE_UP -> loadSquadLineUp()
                SquadButtonType.STATISTICS -> { /*Year selection not used in Statistics*/ }
                SquadButtonType.BEST -> { /*Year selection not used in Best Players*/ }
            }
        }
    }

    /**
     * A new tournament can change the team context, so the whole loadData chain runs again for the
     * current tab, team type fetch included.
     */
    public fun onTournamentSelect(item: SelectorItemUIModel) {
        intent {
            reduce {
                stateReducer.reduceTeamTournamentChanged(
                    value = item,
                    currentState = state,
                )
            }
            loadData(filter = state.selectedButton)
        }
    }

    /**
     * Unlike a year pick, a season pick reloads whichever tab is selected.
     */
    public fun onSeasonSelect(item: SelectorItemUIModel) {
        intent {
            // Find the season matching the selected item.
            val season = state.seasons?.firstOrNull {
                // A payload that is not a SquadSeasonKey, or an id that matches nothing, gives the
                // reducer a null season.
                it.id == (item.payload as? SquadSeasonKey)?.id
            }
            reduce {
                stateReducer.reduceSeasonLoading(
                    currentState = state,
                    season = season,
                )
            }
            when (state.selectedButton) {
                SquadButtonType.LINE_UP -> loadSquadLineUp()
                SquadButtonType.STATISTICS -> loadSquadStatistics()
                SquadButtonType.BEST -> loadSquadBest()
            }
        }
    }

    /**
     * The payload is cast to SquadButtonType to pick the tab, and switching tabs runs the full
     * loadData chain.
     */
    public fun onButtonSelect(payload: Any) {
        intent {
            loadData(filter = payload.cast())
        }
    }

    /**
     * Runs the best-players loader straight away without fetching the team type, so it relies on
     * the clubId and bestPlayers season already in state.
     */
    public fun onWidgetShowBestPlayersClick() {
        intent {
            loadSquadBest()
        }
    }

    /**
     * Search only filters in the reducer; no data is fetched.
     */
    public fun onStatSearch(pattern: String) {
        intent {
            reduce {
                stateReducer.reduceStatSearch(currentState = state, request = pattern)
            }
        }
    }

    public fun onOutfieldersHeaderItemClick(payload: Any) {
        intent {
            reduce {
                stateReducer.reduceOutfieldersHeaderItemClick(currentState = state, newItem = payload)
            }
        }
    }

    public fun onGoalkeepersHeaderItemClick(payload: Any) {
        intent {
            reduce {
                stateReducer.reduceGoalkeepersHeaderItemClick(currentState = state, newItem = payload)
            }
        }
    }

    /**
     * Opening the sheet reduces a loading state and then loads the overall ranking for the
     * attribute; no failure is reduced, so a failed call leaves the sheet in its loading state.
     */
    public fun onBottomSheetDialogOpen(attribute: PlayerStatAttribute) {
        intent {
            reduce {
                stateReducer.reduceBottomSheetOpenLoading(currentState = state)
            }
            getPlayersRankStatInteractor.execute(
                clubId = state.clubId.orEmpty(),
                statAttribute = attribute,
                includeTagObjectIds = listOf(tagObjectId),
            ).onSuccess { loadedPlayers ->
                reduce {
                    stateReducer.reduceBottomSheetOpenSuccess(
                        currentState = state,
                        selectedStatAttribute = attribute,
                        loadedPlayers = loadedPlayers.rankPlayers,
                    )
                }
            }
        }
    }

    /**
     * Reduces the pick first and then loads the players for the chosen stat, using the ranking
     * kind the reduced state now holds.
     */
    public fun onBottomSheetDialogStatSelect(item: SelectorItemUIModel) {
        intent {
            reduce {
                stateReducer.reduceBottomSheetFilterSelect(
                    currentState = state,
                    value = item,
                )
            }
            // A payload that is not a PlayerStatAttribute stops here, after the pick has already
            // been reduced.
            val statAttribute = item.payload as? PlayerStatAttribute ?: return@intent
            // The selector type the pick set above chooses the whole or the per-game ranking.
            val result = when (state.rankStatsPlayersBottomSheetDialogState.selectorType) {
                RankStatSelectorType.ALL -> getPlayersRankStatInteractor
                    .execute(clubId = state.clubId.orEmpty(), statAttribute = statAttribute, includeTagObjectIds = listOf(tagObjectId))
                RankStatSelectorType.PER_GAME -> getPlayersPerGameRankStatInteractor
                    .execute(clubId = state.clubId.orEmpty(), statAttribute = statAttribute, includeTagObjectIds = listOf(tagObjectId))
            }
            // A failed ranking is ignored, so the sheet keeps the players it had.
            result.onSuccess { loadedPlayers ->
                reduce {
                    stateReducer.reduceLoadSelectedStatAttributePlayersFinished(
                        currentState = state,
                        players = loadedPlayers.rankPlayers,
                    )
                }
            }.onError { }
        }
    }

    /**
     * Closing the sheet reloads statistics only while the statistics tab is selected, because only
     * that tab uses what the sheet changed.
     */
    public fun onBottomSheetDialogDismiss() {
        intent {
            reduce {
                stateReducer.reduceBottomSheetClose(
                    currentState = state,
                )
            }
            if (state.selectedButton != SquadButtonType.STATISTICS) {
                return@intent
            }
            loadSquadStatistics()
        }
    }

    /**
     * Navigation only; state is not changed.
     */
    public fun onPersonClick(id: String) {
        intent {
            navigator.openPersonPage(
                playerId = id,
            )
        }
    }

    /**
     * The banner goes first, and after recover the last onSuccess starts loadData with the start
     * tab, so tab data loads only once the banner step is settled.
     */
    private fun firstLoadData() {
        intent {
            getHeaderBannerAdInteractor.execute()
                .onSuccess { banner ->
                    reduce {
                        stateReducer.reduceBannerLoadSuccess(
                            currentState = state,
                            banner = banner,
                        )
                    }
                }
                .recover { state -> stateReducer.reduceBannerError(currentState = state) }
                .onSuccess { loadData(startButton) }
        }
    }

    /**
     * Keeps the list position in state so the reducer can restore it later; nothing is fetched.
     */
    public fun saveScrollState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
        intent {
            reduce {
                stateReducer.reduceScrollState(
                    currentState = state,
                    firstVisibleItemIndex = firstVisibleItemIndex,
                    firstVisibleItemScrollOffset = firstVisibleItemScrollOffset,
                )
            }
        }
    }
}
