/*
 * Turns domain events into live-matches state updates: each DataEvent's payload is cast to a match
 * id and passed to the same reducer call UnsubscribeFromMatchBlock uses, inside an Orbit reduce,
 * marking that match as unsubscribed.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DataEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SubscriptionRemovedCollector(
    private val intent: SimpleSyntax<LiveMatchesState, *>,
    private val model: LiveMatchesViewModel
) :
    FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // Events of any other DomainEvent type are ignored and leave the state unchanged.
        if (value is DataEvent) {
            intent.reduce {
                model.stateReducer.setUnsubscribedToMatch(
                    state,
                    matchId = value.data.cast()
                )
            }
        }
    }

}
