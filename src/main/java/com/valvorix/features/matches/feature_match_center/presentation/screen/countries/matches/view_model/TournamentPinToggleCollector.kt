/*
 * Turns domain events into tournament pin and unpin updates on the countries matches state. Only
 * PayloadEvents whose payload is a TournamentPinModel are handled, and every other event passes
 * through with no effect. A non-null pinned tournament leads to a pin reduction, and a null one
 * leads to an unpin by tournament id.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Holds the Orbit syntax and the view model so that each emitted event can reduce state through
 * the view model's stateReducer.
 */
internal class TournamentPinToggleCollector(
    private val intent: SimpleSyntax<CountriesMatchesState, Any>,
    private val model: MatchesByCountryViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        if (value is PayloadEvent) {
            val payload = value.payload
            if (payload is TournamentPinModel) {
                // Without a pinned tournament the event means the tournament was unpinned
                val pinnedTournament = payload.pinnedTournament
                if (pinnedTournament != null) {
                    intent.reduce {
                        model.stateReducer.tournamentPinned(state, pinnedTournament)
                    }
                } else {
                    intent.reduce {
                        // payload.tournamentId names the tournament here because no pinned
                        // tournament object is present in an unpin event.
                        model.stateReducer.tournamentUnpinned(state, payload.tournamentId)
                    }
                }
            }
        }
    }
}
