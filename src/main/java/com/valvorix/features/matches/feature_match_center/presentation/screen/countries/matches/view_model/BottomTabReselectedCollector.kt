/*
 * Posts a ScrollToTop side effect through the Orbit intent when a DataEvent carrying
 * BottomTabs.MATCH_CENTER arrives, and ignores every other event. emit only delegates to
 * handleEvent, so the class can be passed straight to a flow's collect.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.DataEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect.MatchesByCountrySideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectedCollector(private val intent: SimpleSyntax<CountriesMatchesState, MatchesByCountrySideEffect>) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    suspend fun handleEvent(value: DomainEvent) {
        if (value is DataEvent) {
            // Plain equality on the payload: a DataEvent for any other tab produces nothing, and
            // state is never touched.
            if (value.eventData == BottomTabs.MATCH_CENTER) {
                intent.postSideEffect(MatchesByCountrySideEffect.ScrollToTop)
            }
        }
    }
}
