/*
 * Shows the tournaments of one group, chosen by groupType and groupId, and handles navigation and
 * analytics for that screen through an Orbit container. Loading starts when the container is
 * created and can run again on retry, or on view creation after an error. Country groups are
 * always fetched by groupId. The two recommended groups are first read from tournamentsDataHolder
 * and are fetched only when that list is empty; a fetch saves both lists, so the other group can
 * later be shown without a request.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_models.domain.tournaments.ShortTournament
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsInteractor
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.StateReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class SelectedTournamentsGroupViewModel(
    private val groupId: String,
    private val groupType: TournamentGroupType,
    private val navigator: AppNavigator,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val reducer: StateReducer,
    private val getShortTournamentListByCountryIdInteractor: GetShortTournamentListByCountryIdInteractor,
    private val getRecommendedInteractor: GetRecommendedInteractor,
    private val tournamentsDataHolder: TournamentsDataHolder
) : ViewModel(), ContainerHost<SelectedTournamentsGroupState, Nothing> {

    /**
     * The state has no side-effect type, so every result reaches the screen through reduce calls
     * on SelectedTournamentsGroupState.
     */
    override val container = container<SelectedTournamentsGroupState, Nothing>(
        initialState = SelectedTournamentsGroupState(),
        onCreate = {
            dispatchLoad()
        }
    )

    /**
     * Sends the current sport together with this screen's group type and id, so the event names
     * the exact group that was opened.
     */
    fun onScreenShown() = intent {
        tournamentsAnalyticsTracker.trackGoToTournamentsGroup(
            Sports.current(),
            groupType,
            groupId
        )
    }


    fun onRetryClick() = intent {
        dispatchLoad()
    }


    /**
     * Tracking runs before navigation inside the same intent, so the event is sent even if the
     * navigator leaves this screen.
     */
    fun onTournamentClick(id: String) = intent {
        tournamentsAnalyticsTracker.trackGoToTournament(id)
        navigator.toTournamentProfile(id)
    }

    /**
     * Saves both lists from one response, whichever group was asked for, so the holder stays
     * filled for both recommended groups.
     */
    private fun storeRecommendation(recommended: RecommendedTournaments) {
        tournamentsDataHolder.saveTournaments(
            recommended.getIntClubTournaments(),
            recommended.getNationalTeamTournaments()
        )
    }

    /**
     * The when covers every TournamentGroupType, so adding a new value forces a branch here. Each
     * branch starts its own intent.
     */
    private fun dispatchLoad() {
        when (groupType) {
            TournamentGroupType.BY_COUNTRY -> loadByCountryId()
            TournamentGroupType.BY_CLUB_INTERNATIONAL -> getIntClub()
            TournamentGroupType.BY_NATIONAL_TEAM -> getNationalTeam()
        }
    }

    fun goBack() = intent { navigator.goBack() }

    /**
     * Only this branch sets loading before the request; success replaces it with the list and
     * failure with the error state.
     */
    private fun loadByCountryId() = intent {
        this.reduce {
            reducer.showLoading(state)
        }
        getShortTournamentListByCountryIdInteractor.getShortTournamentListByCountryId(groupId)
            .onSuccess { tournaments: List<ShortTournament> ->
                this.reduce { reducer.showTournaments(state, tournaments) }
            }.onFailure {
                this.reduce { reducer.showError(state) }
            }
    }

    private fun getIntClub() = intent {
        // An empty cached list counts as not loaded. For example, a response with no club
        // tournaments makes every later open of this group request again.
        if (tournamentsDataHolder.getIntClubTournaments().isNotEmpty()) {
            this.reduce { reducer.showTournaments(state, tournamentsDataHolder.getIntClubTournaments()) }
        } else {
            getRecommendedInteractor.getRecommendedTournaments()
                .onSuccess { recommended ->
                    storeRecommendation(recommended)
                    // Shows the list from the fresh response rather than reading it back from the
                    // holder.
                    this.reduce { reducer.showTournaments(state, recommended.getIntClubTournaments()) }
                }.onFailure {
                    this.reduce { reducer.showError(state) }
                }
        }

    }

    private fun getNationalTeam() = intent {
        // Same cache rule as the club group, but it reads the national-team list.
        if (tournamentsDataHolder.getNationalTeamTournaments().isNotEmpty()) {
            this.reduce { reducer.showTournaments(state, tournamentsDataHolder.getNationalTeamTournaments()) }
        } else {
            getRecommendedInteractor.getRecommendedTournaments()
                .onSuccess { recommended ->
                    storeRecommendation(recommended)
                    this.reduce { reducer.showTournaments(state, recommended.getNationalTeamTournaments()) }
                }.onFailure {
                    this.reduce { reducer.showError(state) }
                }
        }

    }

    /**
     * Reloads only when the last attempt failed and no load is running, so coming back to the view
     * neither repeats a successful load nor starts a second request.
     */
    fun onViewCreated() = intent {
        if (!state.isLoading && state.isError) dispatchLoad()
    }

    /**
     * The user id is read when the click happens, not when the view model is built.
     */
    fun openProfile() =
        intent { navigator.openProfile(userDataLocalSource.getUserId()) }
}
