/*
 * When loading another page of matches fails, updates the screen state through the view model's
 * screenStateReducer.onLoadMoreFailed.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun loadMoreMatchesErrorHandler(
    intent: SimpleSyntax<TagTeamMatchesScreenState, *>,
    model: TagTeamMatchesViewModel,
    e: Throwable,
) {
    intent.reduce {
        // State read inside reduce is the state current at the moment of the update, not one
        // captured earlier.
        model.screenStateReducer.onLoadMoreFailed(state)
    }
}
