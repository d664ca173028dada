/*
 * Feeds each chat message from a flow into the Orbit screen state. It adds the message through the
 * view model's state reducer and then calls the view model's delayed received-notification
 * accessor.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class NewMessagesCollector(
    private val intent: SimpleSyntax<ChatScreenState, *>,
    private val model: ChatViewModel
) : FlowCollector<ChatMessage> {

    override suspend fun emit(value: ChatMessage) {
        handleMessage(value)
    }

    suspend fun handleMessage(message: ChatMessage) {
        // While state.hasNext is true the message is dropped, so neither the reducer nor the
        // notification runs for it.
        if (intent.state.hasNext) return
        intent.reduce {
            model.chatStateReducer.addMessage(
                oldState = state,
                newMessage = message
            )
        }
        model.notifyMessageReceivedWithDelayAccessor(message)
    }
}
