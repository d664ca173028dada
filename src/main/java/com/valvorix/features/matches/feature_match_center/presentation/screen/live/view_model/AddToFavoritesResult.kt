/*
 * Finishes a successful favorite save in two steps. It first reduces the Orbit state to mark the
 * teaser's match as a favorite, then publishes a "match_added_to_favorite" domain event that
 * carries the saved FavoriteMatch.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainDataEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun LiveMatchesViewModel.addToFavoritesResult(
    context: SimpleSyntax<LiveMatchesState, *>,
    favoriteMatch: FavoriteMatch,
    teaser: MatchTeaserUiModel
) {
    context.reduce {
        stateReducer.reduceAddedToFavorites(state, teaser.id())
    }
    // The event is published after the reduce, so the state already marks the match as a favorite
    // when listeners receive it.
    eventMediator.publish(
        DomainDataEvent(
            "match_added_to_favorite",
            favoriteMatch
        )
    )
}
