package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Removes a single post from the screen state, using the id captured when this action is created.
 */
internal class RemovePostFromStateAction(
    private val intent: SimpleSyntax<MatchHomeState, MatchHomeEffect>,
    private val viewModel: MatchHomeViewModel,
    private val id: String,
) {
    // The received value is not used; the post is removed by the id given at construction.
    suspend operator fun invoke(value: String) {
        // The reducer derives the new state from the current one, so other changes to the state
        // are kept.
        intent.reduce {
            viewModel.screenStateReducer.run {
                clearDeletePost(state, id)
            }
        }
    }
}
