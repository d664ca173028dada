/*
 * Applies a newly saved favorite match to the countries matches state and then broadcasts it
 * through the event mediator as a payload event keyed match_added_to_favorite.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.reduceAddToFavorites(
    intent: SimpleSyntax<CountriesMatchesState, Any>,
    favoriteMatch: FavoriteMatch,
) {
    intent.reduce { stateReducer.addToFavorite(state, favoriteMatch) }
    // This runs only after the reduce returns, so this screen's state already holds the favorite
    // when other listeners receive the event.
    eventMediator.publish(
        event = PayloadEvent("match_added_to_favorite", favoriteMatch),
    )
}
