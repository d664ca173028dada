/*
 * Records a failed load of the previous page by running PreviousLoadFailedReducer through Orbit's
 * reduce; as in the next-page case, the new state comes from the current state alone.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PreviousLoadFailedAction(
    private val scope: SimpleSyntax<ChatScreenState, ChatSideEffect>,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke(
        error: Throwable,
    ) {
        scope.reduce(PreviousLoadFailedReducer(viewModel))
    }
}
