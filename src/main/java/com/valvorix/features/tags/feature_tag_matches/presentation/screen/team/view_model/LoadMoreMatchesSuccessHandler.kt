/*
 * After another page of matches arrives, passes the received TagMatchesData to
 * screenStateReducer.onMatchesLoaded to build the next screen state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun loadMoreMatchesSuccessHandler(
    intent: SimpleSyntax<TagTeamMatchesScreenState, *>,
    model: TagTeamMatchesViewModel,
    matchesData: TagMatchesData,
) {
    intent.reduce {
        // Running inside reduce means the new data is combined with the state current at this
        // moment.
        model.screenStateReducer.onMatchesLoaded(state, matchesData)
    }
}
