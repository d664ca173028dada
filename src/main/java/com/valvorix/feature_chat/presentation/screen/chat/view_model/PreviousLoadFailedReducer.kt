/*
 * Produces the state after a previous-page load failure by handing the current state from Orbit's
 * context to chatStateReducer.previousLoadFailed.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PreviousLoadFailedReducer(
    private val viewModel: ChatViewModel,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    fun reducePreviousLoadFailed(reduce: SimpleContext<ChatScreenState>) = with(viewModel) {
        chatStateReducer.previousLoadFailed(reduce.state)
    }

    /**
     * Implementing the function type lets an instance be passed straight to Orbit's reduce in
     * place of a lambda.
     */
    override fun invoke(context: SimpleContext<ChatScreenState>): ChatScreenState {
        return reducePreviousLoadFailed(context)
    }
}
