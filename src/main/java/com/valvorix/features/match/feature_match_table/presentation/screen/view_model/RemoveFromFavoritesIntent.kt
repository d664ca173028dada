/*
 * Removes a match from favourites on the match table screen, as an extension function of its view
 * model.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.removeFromFavoritesIntent(
    intent: SimpleSyntax<MatchTableState, MatchTableSideEffect>,
    match: MatchTeaserUIModel
) {
    // The state is reduced first, so the table is updated before the removal is broadcast. The
    // posted event carries the match id as its payload under a fixed key.
    intent.reduce {
        screenReducer.removeFavorite(state = state, removeId = match.id)
    }
    eventMediator.postEvent(PayloadEvent("match_removed_from_favorite", match.id))
}
