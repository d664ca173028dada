/*
 * Applies a favorite that has already been saved. It first reduces the Orbit state through the
 * view model's stateReducer.addFavorite. It then posts a DomainEvent2 tagged
 * "match_added_to_favorite", carrying the FavoriteMatch, on the event mediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun addToFavoritesEffect(
    viewModel: AllMatchesViewModel,
    intent: SimpleSyntax<AllMatchesState, AllMatchesEvent>,
    favorite: FavoriteMatch
) {
    intent.reduce { reduceAddFavorite(viewModel, favorite, this) }
    // The event is posted after the reduce, so this screen's state already holds the favorite when
    // listeners receive it.
    viewModel.eventMediator.post(DomainEvent2("match_added_to_favorite", favorite))
}

/**
 * Reads the state from the reduce context, so addFavorite works from the state current when the
 * block runs.
 */
private fun reduceAddFavorite(
    viewModel: AllMatchesViewModel,
    data: FavoriteMatch,
    state: SimpleContext<AllMatchesState>
): AllMatchesState =
    viewModel.stateReducer.addFavorite(state.state, data)
