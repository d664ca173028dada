/*
 * Computes the chat screen state with the message of the stored id removed, by passing the state
 * Orbit supplies to the view model's chatStateReducer.removeMessage.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class RemoveMessageReducer(
    private val viewModel: ChatViewModel,
    private val id: String,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    fun reduceRemoveMessage(reduce: SimpleContext<ChatScreenState>) = with(viewModel) {
        chatStateReducer.removeMessage(reduce.state, id)
    }
    /**
     * This invoke is what lets DeleteMessageAction pass the object straight to reduce.
     */
    override fun invoke(context: SimpleContext<ChatScreenState>): ChatScreenState {
        return reduceRemoveMessage(context)
    }
}
