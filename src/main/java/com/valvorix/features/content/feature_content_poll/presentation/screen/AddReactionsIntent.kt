/*
 * Applies one vote to the content screen state. Invoke runs an Orbit reduce on the held syntax,
 * and the new state is whatever the view model's poll state reducer builds from the current state
 * and the vote.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddReactionsIntent(
    private val intent: SimpleSyntax<ContentScreenState, PollContentSideEffect>,
    private val model: PollContentViewModel
) {
    suspend operator fun invoke(vote: VoteModel) {
        intent.reduce {
            applyReaction(model, vote, this)
        }
    }

    private fun applyReaction(
        model: PollContentViewModel,
        vote: VoteModel,
        context: SimpleContext<ContentScreenState>
    ): ContentScreenState {
        // The state is read from the reduce context, so the reaction is applied to the latest
        // state at the moment of reduction.
        return model.pollContentStateReducer.reduceReaction(context.state, vote)
    }
}
