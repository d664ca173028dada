/*
 * Tells the screen whether a newly received message came from the current user: after a short
 * pause, the author id is compared with the state's currentUserId and a NewMessageNotification
 * side effect is posted with the result.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect.NewMessageNotification
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NewMessageNotificationAction(
    private val message: ChatMessage,
) {
    // Reports whether the received message was written by the current user.
    suspend operator fun invoke(scope: SimpleSyntax<ChatScreenState, ChatSideEffect>) {
        // Suspends for 50 milliseconds before the state is read, so the comparison below uses the
        // state as it stands after the pause.
        delay(50)
        val currentState = scope.state
        if (message.author.id == currentState.currentUserId) {
            scope.postSideEffect(NewMessageNotification(isOwnMessage = true))
        } else {
            scope.postSideEffect(NewMessageNotification(isOwnMessage = false))
        }
    }
}
