/*
 * Runs the tournaments page as an Orbit MVI container. On creation it fetches recommended
 * tournaments and countries together and passes both to the reducer to build page state. The
 * tournament lists are also saved to a data holder, which is cleared when this view model is
 * cleared. UI callbacks can reload, update the search input through the reducer, or navigate while
 * logging analytics. Each reload cancels the previous load job, so a superseded load cannot write
 * its results into state.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_utils.extension.launchJob
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.common.common_utils.result_api.zipAsync
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsInteractor
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageReducer
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TournamentsPageViewModel(
    private val pageType: TournamentsPageType,
    private val navigator: AppNavigator,
    private val reducer: TournamentsPageReducer,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsInteractor,
    private val getRecommendedInteractor: GetRecommendedInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
    private val tournamentsDataHolder: TournamentsDataHolder,
) : ViewModel(), ContainerHost<TournamentsPageState, Nothing> {
    /**
     * Tracks the current load so the next reload can cancel it; null before the first reload.
     */
    private var reloadJob: Job? = null
    private fun reload() = intent {
        // Cancels any previous load before starting a new one.
        reloadJob?.cancel()
        // Loading state is set before the new job starts, so the page shows loading even while an
        // older job is being cancelled.
        reduce { reducer.showLoading(state) }
        reloadJob = launchJob {
            // Both requests are combined, and the success branch destructures them as a pair, so
            // state is built only when both results are available; an error sets the error state
            // instead.
            zipAsync(
                { getRecommendedInteractor.getRecommendedTournaments() },
                { getCountriesInteractor.getCountries() },
            ).doOnSuccess { (recommendedGroups, countries) ->
                storeTournaments(recommendedGroups)
                // Tournaments are stored in the holder before this reduce, so the holder already
                // has them when the new state is emitted.
                reduce { reducer.applyRecommended(state, recommendedGroups, countries) }
            }.doOnError {
                reduce { reducer.showError(state) }
            }
        }
    }

    /**
     * onCreate triggers the first load when the container is created.
     */
    override val container: Container<TournamentsPageState, Nothing> =
        container(
            initialState = TournamentsPageState(),
            onCreate = { reload() },
        )

    override fun onCleared() {
        super.onCleared()
        // Clears the saved tournament lists so they do not outlive this screen's view model.
        tournamentsDataHolder.clear()
    }

    private fun storeTournaments(recommendedGroups: RecommendedTournaments) {
        tournamentsDataHolder.saveTournaments(
            recommendedGroups.recommended,
            recommendedGroups.top,
        )
    }

    fun onViewCreated() = intent {
        // Reloads only after a failed load that is not still running; successful or in-progress
        // loads are kept when the view is recreated.
        if (!state.loading && state.error) reload()
    }

    fun onRetryClick() = intent { reload() }

    fun onScreenShown() = intent { tournamentsAnalyticsTracker.trackTournamentsScreen(Sports.current()) }

    fun onInputChanged(text: String) = intent {
        reduce { reducer.updateInput(text, state) }
    }

    fun onGroupClick(
        groupId: String,
        type: TournamentGroupType,
    ) = intent {
        // The group type is passed to navigation as its enum name string.
        navigator.openTournamentGroup(
            groupId,
            type.name,
        )
        tournamentsAnalyticsTracker.trackGoToSelectedTournaments(type)
    }

    fun onTournamentClick(id: String) = intent {
        tournamentsAnalyticsTracker.trackGoToTournament(id)
        navigator.openTournament(id)
    }
}
