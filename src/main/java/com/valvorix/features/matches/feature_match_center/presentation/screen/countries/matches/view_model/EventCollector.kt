package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Feeds the unread-discussions events into screen state; null and other events are dropped.
 */
internal class EventCollector(
    private val intent: SimpleSyntax<CountriesMatchesState, *>,
    private val viewModel: MatchesByCountryViewModel,
) : FlowCollector<DomainEvent?> {

    override suspend fun emit(value: DomainEvent?) {
        handleEvent(value)
    }

    /**
     * Only an "unread_discussions" PayloadEvent changes state; every other event, including null,
     * is dropped.
     */
    private suspend fun handleEvent(event: DomainEvent?) {
        if (event?.name != "unread_discussions") return
        when (event) {
            is PayloadEvent -> {
                intent.reduce {
                    // Senders publish either whether unread discussions exist or their count; a
                    // count above zero counts as unread.
                    viewModel.stateReducer.withUnreadDiscussions(
                        state,
                        event.value == true || (event.value as? Int ?: 0) > 0
                    )
                }
            }

            else -> {
            }
        }
    }
}
