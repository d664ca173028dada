/*
 * Produces the state after a next-page load failure by passing the current state from Orbit's
 * context to the view model's chatStateReducer.nextLoadFailed.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NextLoadFailedReducer(
    private val viewModel: ChatViewModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    fun reduceNextLoadFailed(reduce: SimpleContext<ChatScreenState>) = with(viewModel) {
        // No error details are given, so the result depends only on the current state.
        chatStateReducer.nextLoadFailed(reduce.state)
    }

    override fun invoke(context: SimpleContext<ChatScreenState>): ChatScreenState {
        return reduceNextLoadFailed(context)
    }
}
