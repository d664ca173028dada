package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Feeds domain events into screen state; null and non-payload events are dropped.
 */
internal class EventCollector(
    private val intent: SimpleSyntax<CountriesMatchesState, *>,
    private val viewModel: MatchesByCountryViewModel,
) : FlowCollector<DomainEvent?> {

    override suspend fun emit(value: DomainEvent?) {
        handleEvent(value)
    }

    /**
     * Only PayloadEvent changes state; every other event, including null, falls to the empty
     * branch.
     */
    private suspend fun handleEvent(event: DomainEvent?) {
        when (event) {
            is PayloadEvent -> {
                intent.reduce {
                    // A value that is not a Boolean becomes null through the safe cast rather than
                    // throwing, and null still reaches the reducer.
                    viewModel.stateReducer.withUnreadDiscussions(
                        state,
                        event.value as? Boolean
                    )
                }
            }

            else -> {
            }
        }
    }
}
