/*
 * Marks the start of loading another page of matches by acting as an Orbit reduce function over
 * the screen state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadMoreMatchesReducer(private val model: TagTeamMatchesViewModel) :
    (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    override fun invoke(reduce: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState = with(model) {
        // The work is done entirely by screenStateReducer.onLoadMore. with(model) only lets that
        // member be reached without a prefix.
        screenStateReducer.onLoadMore(reduce.state)
    }
}
