/*
 * Builds a favorite record from a match teaser and persists it with the save interactor. The
 * result is passed to handleSuccess, whose block calls reduceAddToFavorites to update state and
 * publish the event.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.result_api.handleSuccess
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun MatchesByCountryViewModel.addToFavoritesIntent(
    intent: SimpleSyntax<CountriesMatchesState, Any>,
    match: MatchTeaserUiModel,
) {
    // Only the match id and tournament id are copied from the teaser into the favorite record.
    val favoriteMatchNew = FavoriteMatch(
        matchId = match.matchId,
        tournamentId = match.tournamentId,
    )
    // The same favoriteMatchNew instance is both saved and later reduced and published, so the
    // state and the event carry the ids that were persisted.
    saveFavoriteMatchesInfoInteractor(favoriteMatchNew).handleSuccess {
        reduceAddToFavorites(
            intent = intent,
            favoriteMatch = favoriteMatchNew,
        )
    }
}
