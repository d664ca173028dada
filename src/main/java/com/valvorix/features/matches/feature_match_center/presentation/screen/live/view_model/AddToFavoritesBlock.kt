/*
 * Adds a match teaser to favorites inside an Orbit intent. It builds a FavoriteMatch from the
 * teaser's match and tournament ids and saves it through the interactor, then passes control to
 * addToFavoritesResult.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun LiveMatchesViewModel.addToFavoritesBlock(
    context: SimpleSyntax<LiveMatchesState, *>,
    teaser: MatchTeaserUiModel
) {
    val favoriteMatch = FavoriteMatch(matchId = teaser.id(), tournamentId = teaser.tournamentId())
    saveFavoriteMatchesInfoInteractor
        .execute(favoriteMatch)
        .onSuccess {
            // This runs only on a successful save; a failed save leaves the state unchanged and
            // publishes no event.
            addToFavoritesResult(context, favoriteMatch, teaser)
        }
}
