/*
 * Handles a failed first load by passing the reducer from initialLoadingErrorReducer to Orbit's
 * reduce, which applies it to the current screen state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun initialLoadingErrorHandler(
    intent: SimpleSyntax<TagTeamMatchesScreenState, *>,
    model: TagTeamMatchesViewModel,
    e: Throwable,
) {
    // The reducer is built from the view model alone.
    intent.reduce(initialLoadingErrorReducer(model = model))
}
