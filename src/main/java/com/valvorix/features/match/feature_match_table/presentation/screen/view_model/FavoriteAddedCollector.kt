/*
 * Applies a favourite-added domain event to the match table screen state by reducing it through
 * the view model's screen reducer inside the given Orbit intent.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteAddedCollector(
    private val intent: SimpleSyntax<MatchTableState, MatchTableSideEffect>,
    private val viewModel: MatchTableViewModel
) : FlowCollector<DomainEvent> {

    /**
     * Only PayloadEvent values are handled, and any other DomainEvent leaves the state unchanged.
     * The unwrapped payload must be a FavoriteMatch, or the cast throws ClassCastException, and
     * its matchId becomes the added id.
     */
    override suspend fun emit(value: DomainEvent) {
        if (value is PayloadEvent) {
            intent.reduce {
                viewModel.screenReducer.addFavorite(
                    state = state,
                    addId = (value.payload.unwrap() as FavoriteMatch).matchId
                )
            }
        }
    }
}
