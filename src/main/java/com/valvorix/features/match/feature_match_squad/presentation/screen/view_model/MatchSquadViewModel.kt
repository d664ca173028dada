/*
 * Drives the match squad screen through an Orbit container whose state is a MatchSquadState and
 * which emits no side effects. On creation it checks whether the suspended-player hint should show
 * and starts the main load. The main load fetches the squad tab data, then starts header and
 * footer banner loads and the top-players and popular-lineup widget loads, which read team ids
 * from the state that load just wrote. Every state change goes through MatchSquadStateReducer.
 * User intents either reduce selection state or navigate through Navigator to player screens.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.extension.launchJob
import com.valvorix.common.common_utils.result_api.combineResults
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.match.feature_match_squad.domain.MatchSquadAnalyticsTracker
import com.valvorix.features.match.feature_match_squad.domain.MatchSquadRepository
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadStateReducer
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MatchSquadViewModel internal constructor(
    private val matchId: String,
    internal val screenStateReducer: MatchSquadStateReducer,
    private val appNavigator: Navigator,
    private val getMatchSquadTabDataInteractor: MatchSquadRepository,
    internal val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    internal val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val getTeamTopPlayersStatsInteractor: GetTeamTopPlayersStatsInteractor,
    private val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor,
    private val checkShouldShowSuspendedHintInteractor: CheckShouldShowSuspendedHintInteractor,
    private val setSuspendedHintDismissedInteractor: SetSuspendedHintDismissedInteractor,
    private val matchSquadAnalyticsTracker: MatchSquadAnalyticsTracker,
) : ViewModel(), ContainerHost<MatchSquadState, Nothing> {

    /**
     * Holds the coroutine of the current main load, so initialLoading can cancel it before
     * starting another; null until the first load starts.
     */
    private var analyticsJob: Job? = null

    /**
     * The onCreate block runs both checks as separate intents, so the hint check and the squad
     * load proceed independently and either can reduce first.
     */
    override val container: Container<MatchSquadState, Nothing> = container(
        initialState = MatchSquadState(),
        onCreate = {
            checkShouldShowSuspendedPlayerHint()
            initialLoading()
        },
    )

    //=== ON_CREATE =====================================================================================================

    private fun initialLoading() = intent {
        reduce { screenStateReducer.setLoading(state) }
        // Refresh and retry both re-enter here, so the previous load is cancelled first; otherwise
        // two loads could both call setData and their ad loads would keep running side by
        // side.
        analyticsJob?.cancel()
        // The ad loads below are launched inside this job, so cancelling it on the next load
        // stops them too.
        analyticsJob = launchJob {
            // Only the success branch is handled, so a failed fetch leaves the state as setLoading
            // made it and starts no ad or widget loads.
            getMatchSquadTabDataInteractor.getMatchSquadTabData(matchId = matchId)
                .onSuccess { data ->
                    reduce { screenStateReducer.setData(state, data) }
                    // The footer and header ads load in their own child jobs, so either ad can
                    // arrive and render without waiting for the other.
                    launchJob {
                        getFooterBannerAdInteractor.execute()
                            .onSuccess { ad ->
                                reduce { screenStateReducer.setFooterAd(state, ad) }
                            }
                    }
                    launchJob {
                        getHeaderBannerAdInteractor.execute()
                            .onSuccess { ad ->
                                reduce { screenStateReducer.setHeaderAd(state, ad) }
                            }
                    }
                    // Runs only after a successful fetch, so a refresh or retry also requests the
                    // top players and popular lineup again.
                    loadWidgetsDataOptional()
                }
        }
    }

    //--- ON_REFRESH =----------------------------------------------------------------------------------------------------------

    fun onRefresh() = intent {
        // Takes the same path as retry and first load; the cancel inside initialLoading keeps a
        // refresh from overlapping a load still in flight.
        initialLoading()
    }

    fun onBottomDialogDismiss() = intent {
        reduce { screenStateReducer.dismissBottomDialog(state) }
    }

    fun onTeamSwitcherSelect(id: String) = intent {
        reduce { screenStateReducer.selectTeam(state, id) }
    }

    fun onMatchSquadViewTypeClick(type: MatchSquadViewType) = intent {
        reduce { screenStateReducer.selectViewType(state, type) }
    }

    /**
     * When the match qualifies, the player is selected in the state; otherwise the player screen
     * opens directly.
     */
    fun onPlayerClick(id: String) = intent {
        if (state.isEligible()) {
            reduce { screenStateReducer.selectPlayer(state, id) }
        } else {
            appNavigator.openPlayer(TagIdModel(id = id, type = TagIdModel.Type.ID))
        }
    }

    /**
     * Players chosen in the bottom sheet always open the player screen, whatever the match state.
     */
    fun onBottomSheetPlayerClick(id: String) = intent {
        appNavigator.openPlayer(TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    fun onCoachClick(id: String) = intent {
        appNavigator.openPlayer(TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    fun saveScrollState(scrollState: ScrollState2) = intent {
        reduce { screenStateReducer.saveScroll(state, scrollState) }
    }

    fun onRetryClick() = intent {
        initialLoading()
    }

    /**
     * True only for a live, delayed or ended match past minute 10. For example, MATCH_LIVE at
     * minute 11 gives true, MATCH_LIVE at minute 10 gives false, and a null matchDetails gives
     * false because its state compares unequal to all three values.
     */
    private fun MatchSquadState.isEligible(): Boolean {
        return (matchDetails?.state == MatchState.MATCH_LIVE || matchDetails?.state == MatchState.MATCH_DELAYED || matchDetails?.state == MatchState.MATCH_ENDED) && matchDetails.minute > 10
    }

    /**
     * Runs as a separate intent after setData (or updateMatchDetails' reduce), so
     * state.matchDetails already holds the loaded match when the team ids are read.
     */
    internal fun loadWidgetsDataOptional() = intent {
        // A missing team or team id is passed on as an empty string instead of skipping the
        // request.
        loadTeamsTopPlayers(
            state.matchDetails?.teams?.home?.id.orEmpty(),
            state.matchDetails?.teams?.away?.id.orEmpty()
        )
        loadTeamsPopularLineup(
            state.matchDetails?.teams?.home?.id.orEmpty(),
            state.matchDetails?.teams?.away?.id.orEmpty()
        )
    }

    /**
     * Both team requests go to combineResults, and the state changes only in its onSuccess branch;
     * otherwise the earlier top-players state stays as it was.
     */
    private fun loadTeamsTopPlayers(homeTeamId: String, awayTeamId: String,) = intent {
        combineResults(
            getTeamTopPlayersStatsInteractor.execute(teamId = homeTeamId),
            getTeamTopPlayersStatsInteractor.execute(teamId = awayTeamId)
        ).onSuccess {
            reduce { screenStateReducer.setTopPlayers(state, it) }
        }
    }

    /**
     * Changes only which team's top players are shown; nothing is fetched again.
     */
    fun onTopPlayersTeamSelect(id: String) = intent {
        reduce { screenStateReducer.selectTopPlayersTeam(state, id) }
    }

    fun onTopPlayersClick(id: String) = intent {
        appNavigator.openPlayer(TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    /**
     * Builds the tag with value rather than id, unlike the other navigation calls here, and passes
     * the two fixed strings on to openPlayerStats unchanged.
     */
    fun onTopPlayersShowFullStats(id: String) = intent {
        appNavigator.openPlayerStats(
            TagIdModel(
                value = id,
                type = TagIdModel.Type.ID,
            ),
            "SQUAD",
            "stat"
        )
    }

    /**
     * Group and team selection for the lineup are kept in the state by the reducer; neither
     * triggers a new load.
     */
    fun onMatchSquadLineUpGroupClick(groupType: MatchSquadGroupType) = intent {
        reduce { screenStateReducer.selectLineUpGroup(state, groupType) }
    }

    fun onMatchSquadLineUpTeamClick(id: String) = intent {
        reduce { screenStateReducer.selectLineUpTeam(state, id) }
    }

    /**
     * Follows the same pattern as loadTeamsTopPlayers: one request per team, and a reduce only on
     * the combined success.
     */
    private fun loadTeamsPopularLineup(homeTeamId: String, awayTeamId: String) = intent {
        combineResults(
            getTeamPopularLineupInteractor.execute(teamId = homeTeamId),
            getTeamPopularLineupInteractor.execute(teamId = awayTeamId)
        ).onSuccess {
            reduce { screenStateReducer.setPopularLineup(state, it) }
        }
    }

    fun onPopularLineupPlayerClick(id: String) = intent {
        appNavigator.openPlayer(TagIdModel(id = id, type = TagIdModel.Type.ID))
    }

    /**
     * Sends only the analytics event; the state is not touched.
     */
    fun screenShown() = intent {
        matchSquadAnalyticsTracker.trackScreenShown(matchId)
    }

    fun onSuspendedHintCloseClick() = intent {
        // The hint is hidden in the state before the dismissal is saved, so it disappears right
        // away even if the save is slow.
        reduce { screenStateReducer.setSuspendedHintVisible(state, false) }
        setSuspendedHintDismissedInteractor.execute(true)
    }

    /**
     * Called once from onCreate; the hint stays in its initial state unless this check succeeds.
     */
    private fun checkShouldShowSuspendedPlayerHint() = intent {
        checkShouldShowSuspendedHintInteractor.execute().onSuccess { shouldShow ->
            reduce { screenStateReducer.setSuspendedHintVisible(state, shouldShow) }
        }
    }
}
