/*
 * Toggles a teaser's favorite status, choosing between removing and adding based on the current
 * Orbit state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun LiveMatchesViewModel.favoriteClickBlock(
    context: SimpleSyntax<LiveMatchesState, *>,
    teaser: MatchTeaserUiModel
) {
    val favoriteIds = context.state.favoriteMatchIds()
    // A match id already in favoriteMatchIds leads to removal; any other id leads to adding.
    if (favoriteIds.contains(teaser.id())) {
        removeFromFavorites(teaser)
    } else {
        addToFavorites(teaser)
    }
}
