/*
 * Converts domain events delivered by a flow into a scroll-to-top side effect on the live matches
 * screen, posted through the Orbit intent syntax it was built with.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveScreenEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectCollector(
    private val intent: SimpleSyntax<LiveMatchesState, LiveScreenEffect>
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(event = value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        // Only a DomainEvent2 whose payload equals BottomTabs.MATCH_CENTER posts ScrollToTop; any
        // other event or payload is dropped, and state is never reduced here.
        if (event is DomainEvent2 && event.payload == BottomTabs.MATCH_CENTER) {
            intent.postSideEffect(
                sideEffect = LiveScreenEffect.ScrollToTop
            )
        }
    }
}
