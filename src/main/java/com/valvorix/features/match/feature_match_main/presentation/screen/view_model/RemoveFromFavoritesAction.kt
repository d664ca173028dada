/*
 * Clears the favorite flag in this screen's state first, then announces the removal to other
 * listeners through the view model's event mediator.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.EntityEvent
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchMainViewModel.handleRemovedFromFavorites(
    intent: SimpleSyntax<MatchMainState, *>,
) {
    intent.reduce { reduceRemovedFromFavorites(this@handleRemovedFromFavorites) }
    // Emitted after the reduce, so this screen already shows the flag as cleared; the name and id
    // match exactly what MatchFavoriteRemovedCollector checks for.
    eventMediator.emit(EntityEvent("match_removed_from_favorite", matchId))
}

private fun SimpleContext<MatchMainState>.reduceRemovedFromFavorites(viewModel: MatchMainViewModel): MatchMainState {
    return viewModel.screenStateReducer.withFavorite(state, false)
}
