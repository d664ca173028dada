/*
 * Stores a loaded link in the tournament matches state through one Orbit reduce, using the view
 * model's screen state reducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LinkLoadingStep(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) {

    suspend operator fun invoke(link: String) {
        // The link is applied to the state that is current when this reduce runs.
        intent.reduce {
            viewModel.screenStateReducer.setLink(
                state = this.state,
                link = link,
            )
        }
    }
}
