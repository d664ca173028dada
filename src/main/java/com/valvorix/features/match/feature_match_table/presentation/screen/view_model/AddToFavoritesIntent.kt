/*
 * Marks a teaser's match as a favourite. It builds a favourite record from the match id and
 * tournament id, then saves it through the interactor. Only when the save succeeds does it update
 * the screen state and broadcast a domain event.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.addToFavoritesIntent(
    intent: SimpleSyntax<MatchTableState, *>,
    match: MatchTeaserUIModel
) {
    val favoriteMatch = FavoriteMatch(matchId = match.id, tournamentId = match.tournamentId)
    saveFavoriteMatchesInfoInteractor.save(
        favoriteMatch = favoriteMatch
    ).doOnSuccess {
        intent.reduce { screenReducer.matchAddedToFavorites(state = state, matchId = match.id) }
        // The event carries the same record that was saved, and it is sent after the state already
        // shows the match as a favourite.
        eventMediator.send(event = DomainEvent2("match_added_to_favorite", favoriteMatch))
    }
}
