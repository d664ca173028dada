/*
 * Keeps the all-matches state in step with tournament pin changes. Each DomainEvent2 whose payload
 * is a TournamentPinModel is routed to the view model's stateReducer. A non-null pinnedTournament
 * is pinned; otherwise the tournament is unpinned by its tournamentId. The collector keeps the
 * Orbit intent it was built with, so every reduce goes through that intent.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentPinCollector(
    private val intent: SimpleSyntax<AllMatchesState, AllMatchesEvent>,
    private val model: AllMatchesViewModel
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    private suspend fun handleEvent(event: DomainEvent) {
        if (event !is DomainEvent2) return
        // A payload of any other type ends handling quietly instead of throwing a cast error.
        val pin = event.data as? TournamentPinModel ?: return
        // A null pinnedTournament selects the unpin path, which needs only the tournamentId.
        if (pin.pinnedTournament != null) {
            intent.reduce { reducePinnedTournament(model, pin, this) }
        } else {
            intent.reduce { reduceUnpinnedTournament(model, pin, this) }
        }
    }
}

private fun reducePinnedTournament(
    model: AllMatchesViewModel,
    pin: TournamentPinModel,
    state: SimpleContext<AllMatchesState>
): AllMatchesState = model.stateReducer.pinTournament(state.state, pin.pinnedTournament)

/**
 * Removes the pin by id alone, since no pinned tournament object exists in this case.
 */
private fun reduceUnpinnedTournament(
    model: AllMatchesViewModel,
    pin: TournamentPinModel,
    state: SimpleContext<AllMatchesState>
): AllMatchesState = model.stateReducer.unpinTournament(state.state, pin.tournamentId)
