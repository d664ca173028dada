package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.EntityEvent
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collects domain events and marks the match as saved to calendar in this screen's state.
 */
internal class MatchSavedToCalendarCollector(
    private val intent: SimpleSyntax<MatchMainState, *>,
    private val viewModel: MatchMainViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: DomainEvent) {
        // Any EntityEvent sets saved-to-calendar to true, without checking its key or id; nothing
        // here ever resets it to false.
        if (event is EntityEvent) {
            intent.reduce { reduceSavedToCalendar() }
        }
    }

    private fun SimpleContext<MatchMainState>.reduceSavedToCalendar(): MatchMainState {
        return viewModel.screenStateReducer.withSavedToCalendar(state, true)
    }
}
