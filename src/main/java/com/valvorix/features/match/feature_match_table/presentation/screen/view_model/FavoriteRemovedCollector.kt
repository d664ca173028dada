/*
 * Applies a favourite-removed domain event to the match table screen state by reducing it through
 * the view model's screen reducer within the supplied Orbit intent.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteRemovedCollector(
    private val intent: SimpleSyntax<MatchTableState, MatchTableSideEffect>,
    private val viewModel: MatchTableViewModel
) : FlowCollector<DomainEvent> {

    /**
     * Non-payload events are skipped. Here the unwrapped payload is itself the removed match id,
     * so it must be a String or the cast throws ClassCastException.
     */
    override suspend fun emit(value: DomainEvent) {
        if (value is PayloadEvent) {
            intent.reduce {
                viewModel.screenReducer.removeFavorite(
                    state = state,
                    removeId = value.payload.unwrap() as String
                )
            }
        }
    }
}
