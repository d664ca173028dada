/*
 * Computes the chat screen state after a page is prepended: Orbit invokes the reducer with its
 * state context, and the work goes to the view model's chatStateReducer.prependPage.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PrependPageReducer(
    private val viewModel: ChatViewModel,
    private val data: ChatMessagesData,
) : (SimpleContext<ChatScreenState>) -> ChatScreenState {
    fun reducePrependPage(reduce: SimpleContext<ChatScreenState>) = with(viewModel) {
        // State is read when Orbit runs the reducer, not when it is built.
        chatStateReducer.prependPage(reduce.state, data)
    }

    override fun invoke(context: SimpleContext<ChatScreenState>): ChatScreenState {
        return reducePrependPage(context)
    }
}
