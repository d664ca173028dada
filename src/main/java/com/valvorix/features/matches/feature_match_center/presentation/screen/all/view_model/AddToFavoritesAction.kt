/*
 * Adds a match teaser to favorites by building a FavoriteMatch from the teaser's id and tournament
 * id and running the view model's add use case. The result goes to doOnSuccess, which wraps the
 * call to addToFavoritesEffect.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun addToFavoritesAction(
    viewModel: AllMatchesViewModel,
    intent: SimpleSyntax<AllMatchesState, AllMatchesEvent>,
    match: MatchTeaserUiModel
) {
    val favorite = FavoriteMatch(match.id, match.tournamentId)
    val result = viewModel.addFavoriteMatchUseCase.execute(favorite)
    // The effect is handed to doOnSuccess with the use-case result instead of being called
    // directly, so the state change and the domain event depend on that result.
    doOnSuccess(result) {
        addToFavoritesEffect(viewModel, intent, favorite)
    }
}
