/*
 * Handles a successful favorite removal for one match teaser: it first reduces the live matches
 * state through stateReducer.reduceFavoriteRemoved with the teaser's match id, then sends a
 * DomainEvent2 named match_removed_from_favorite carrying that id through the view model's
 * eventMediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveScreenEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RemoveFavoriteIntent(
    private val intent: SimpleSyntax<LiveMatchesState, LiveScreenEffect>,
    private val viewModel: LiveMatchesViewModel,
    private val match: MatchTeaserUiModel
) {

    /**
     * The Unit parameter lets this serve directly as the success callback of a remove call.
     */
    suspend operator fun invoke(result: Unit) {
        intent.reduce {
            viewModel.stateReducer.reduceFavoriteRemoved(
                state = state,
                matchId = match.matchId
            )
        }
        viewModel.eventMediator.send(
            DomainEvent2(
                "match_removed_from_favorite",
                match.matchId
            )
        )
    }
}
