/*
 * Produces the next screen state with one stored message marked as read. reduce passes the
 * context's current state and that message's id to the view model's state reducer.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SetMessageReadStatusReducer(
    private val model: ChatViewModel,
    private val message: ChatMessage
) {
    /**
     * Returns the new state instead of applying it, so the caller must use it inside a reduce.
     */
    fun reduce(scope: SimpleContext<ChatScreenState>): ChatScreenState {
        return model.chatStateReducer.markMessageAsRead(
            oldState = scope.state,
            messageId = message.id
        )
    }
}
