/*
 * Collects domain events from a flow and turns tournament pin changes into Orbit state updates
 * through the view model's state reducer. Each emitted event goes to handleEvent. Only a
 * DomainDataEvent whose value is a TournamentPinModel changes the state, and every other event is
 * ignored.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainDataEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentPinCollector(
    private val context: SimpleSyntax<LiveMatchesState, *>,
    private val viewModel: LiveMatchesViewModel
) : FlowCollector<DomainEvent> {
    /**
     * This delegates to handleEvent, so collecting from a flow and calling handleEvent directly
     * behave the same.
     */
    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: DomainEvent) {
        when (event) {
            // Only data events carrying a tournament pin change update the state
            is DomainDataEvent -> {
                event.value().let { data ->
                    if (data is TournamentPinModel) {
                        // A non-null pinnedTournamentId means a tournament is now pinned. A null
                        // value means the model's own tournamentId is being unpinned, so that id
                        // is passed to applyUnpinnedState instead.
                        if (data.pinnedTournamentId() != null) {
                            context.reduce {
                                viewModel.stateReducer.applyPinnedState(state, data.pinnedTournamentId())
                            }
                        } else {
                            context.reduce {
                                viewModel.stateReducer.applyUnpinnedState(state, data.tournamentId())
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
