/*
 * Removes one message, picked by the id fixed at construction, from the chat screen state through
 * Orbit's reduce with RemoveMessageReducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DeleteMessageAction(
    private val scope: SimpleSyntax<ChatScreenState, ChatSideEffect>,
    private val viewModel: ChatViewModel,
    private val id: String,
    ) {
    suspend operator fun invoke(value: Unit) {
        // The id goes through unchanged; chatStateReducer.removeMessage decides what happens when
        // no message matches it.
        scope.reduce(RemoveMessageReducer(viewModel, id))
    }
}
