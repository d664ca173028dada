/*
 * Reports a failed message deletion to the screen by posting the ShowDeleteError side effect on
 * the given Orbit scope, and leaves the state as it is.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect
import com.valvorix.feature_chat.presentation.screen.chat.ChatSideEffect.ShowDeleteError
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShowDeleteErrorAction(
    private val scope: SimpleSyntax<ChatScreenState, ChatSideEffect>,
) {
    suspend operator fun invoke(
        error: Throwable,
    ) {
        // The same side effect is posted for every error, so the screen cannot tell one failure
        // from another.
        scope.postSideEffect(ShowDeleteError)
    }
}
