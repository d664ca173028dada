/*
 * Applies a loaded page of chat messages to the screen state by running Orbit's reduce on the
 * given scope, with AppendNextPageReducer computing the new state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AppendNextPageAction(
    private val scope: SimpleSyntax<ChatScreenState, ChatSideEffect>,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke(data: ChatMessagesData) {
        // A fresh reducer is built for each call, so each page is bound to its own reducer.
        scope.reduce(AppendNextPageReducer(viewModel, data))
    }
}
