/*
 * Computes the chat screen state after a page of messages is appended: Orbit invokes the reducer
 * with its state context, and the work is passed to the view model's chatStateReducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AppendNextPageReducer(
    private val viewModel: ChatViewModel,
    private val data: ChatMessagesData,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    fun reduceAppendNextPage(reduce: SimpleContext<ChatScreenState>) = with(viewModel) {
        // State is read from the context when Orbit runs the reducer, not when the reducer is
        // built, so data is combined with the state current at that moment.
        chatStateReducer.appendNextPage(reduce.state, data)
    }

    override fun invoke(context: SimpleContext<ChatScreenState>): ChatScreenState {
        return reduceAppendNextPage(context)
    }
}
