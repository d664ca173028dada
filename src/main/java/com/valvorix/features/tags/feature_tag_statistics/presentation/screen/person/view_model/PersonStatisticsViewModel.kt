/*
 * Drives a person statistics screen with Orbit MVI by turning each user action into an intent that
 * reduces the screen state. When the container is created, it starts listening for mediator events
 * and loads the statistics. Data flows from the interactor's flows through the state mapper, and
 * each emitted state replaces the current one. Season and tournament selections are ignored while
 * state.loading is true. A "select_season" event that carries a tournament id is matched against
 * the seasons map in state and passed to seasonSelected.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.event.BooleanEvent
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.PersonStatisticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.PersonStatisticsAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenStateMapper
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class PersonStatisticsViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val personStatisticsInteractor: PersonStatisticsInteractor,
    private val analyticsInteractor: PersonStatisticsAnalyticsInteractor,
    private val appNavigator: AppNavigator,
    private val stateReducer: PersonStatisticsScreenStateMapper,
    private val eventMediator: EventMediator,
) : ContainerHost<PersonStatisticsScreenState, Nothing>, ViewModel() {

    /**
     * The container's onCreate block runs when the container is first used. Both calls launch
     * separate intents, so the endless event collection does not block the data load.
     */
    override val container: Container<PersonStatisticsScreenState, Nothing> = container(
        initialState = PersonStatisticsScreenState(),
        onCreate = {
            collectMediatorEvents()
            reloadData()
        }
    )

    private fun collectMediatorEvents() = intent {
        // This collection never finishes on its own, so this intent stays active for as long as
        // the container does.
        eventMediator.sendEventsByTopics("select_season").collect {
            if (it is BooleanEvent) {
                // Only a BooleanEvent whose value is a String is handled. Any other event or
                // payload is dropped silently.
                when (val result: Any? = it.value) {
                    is String -> selectSeason(result)

                    else -> Unit
                }
            }
        }
    }

    // Selects the season that contains the tournament with the given id
    private fun SimpleSyntax<PersonStatisticsScreenState, Nothing>.selectSeason(tournamentId: String) {
        // The first season entry whose tournament list contains the id is chosen. Its key is used
        // as both the id and the year of the Season2.
        val selectedSeason = this.state.seasonsAndTournaments.entries.find { entry ->
            entry.value.any { it.id == tournamentId }
        }
        val selectedTournament =
            selectedSeason?.value?.find { it.id == tournamentId }

        // If no season contains the id, the event is ignored.
        if (selectedSeason != null && selectedTournament != null) {
            // Passing the tournament skips the same-season guard in seasonSelected, so the
            // tournament still loads when it is in the current season.
            seasonSelected(
                seasonModel = Season2(
                    id = selectedSeason.key,
                    year = selectedSeason.key
                ),
                tournament = selectedTournament
            )
        }
    }

    fun adClick(adUnitId: String) = intent { analyticsInteractor.adClicked(adUnitId) }

    fun adShown(adUnitId: String) = intent { analyticsInteractor.adShown(adUnitId) }

    fun openMatch(matchId: String) = intent { appNavigator.openMatch(matchId) }

    fun reloadData(forceReload: Boolean = false) = intent {
        // A load that is already in progress blocks a new one unless forceReload is true.
        if (state.loading && !forceReload) return@intent
        // onStart emits a loading copy before the first result arrives. Each later result is
        // mapped against the state at that moment and then reduced.
        personStatisticsInteractor.getPersonStatistics(tagObjectId)
            .map { stateReducer.applyStatistics(state, it) }
            .onStart { emit(state.copy(loading = true)) }
            .collect { reduce { it } }
    }

    fun screenShown() = intent { analyticsInteractor.screenShown(tagId) }

    fun seasonSelected(seasonModel: Season2, tournament: MatchTournamentModel? = null) = intent {
            if (state.loading) return@intent
            // Choosing the current season again without a tournament does nothing.
            if (state.seasonModel?.id == seasonModel.id && tournament == null) return@intent
            // The id comes from the explicit tournament if given, otherwise from the season's
            // first tournament. For example, season "2023" mapped to [A, B] gives A's id. If the
            // season has no tournaments, an empty id is passed.
            val tournamentId =
                tournament?.id
                    ?: state.seasonsAndTournaments[seasonModel.id]?.firstOrNull()?.id
                    ?: ""
            personStatisticsInteractor.getTournamentStatistics(tagObjectId, tournamentId)
                .map { stateReducer.applySeasonSelection(state, it, seasonModel, tournament) }
                .collect { reduce { it } }
        }

    fun tournamentSelected(tournamentModel: MatchTournamentModel) = intent {
        if (this.state.loading) {
            return@intent
        }
        // Models are compared with ==, so re-selecting an equal tournament causes no fetch.
        if (state.tournamentModel == tournamentModel) return@intent
        personStatisticsInteractor
            .getTournamentStatistics(
                tagObjectId,
                tournamentModel.id,
            )
            .map { stateReducer.applyTournamentSelection(state, it, tournamentModel) }
            .collect { reduce { it } }
    }
}
