/*
 * Toggles a match's favorite status, deciding from the id set held in the current screen state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private suspend fun MatchTableViewModel.onMatchTeaserFavoriteClick(
    intent: SimpleSyntax<MatchTableState, *>,
    match: MatchTeaserUIModel,
) {
    // An id already in the set goes to removal; any other id, including when the set is empty,
    // goes to addition.
    if (intent.state.favoriteMatchIds.contains(match.id)) {
        removeFromFavorites(match)
    } else {
        addToFavorites(match)
    }
}
