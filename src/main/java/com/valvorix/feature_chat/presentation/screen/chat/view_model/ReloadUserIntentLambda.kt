/*
 * Writes a loaded User into the Orbit screen state. It reduces with the view model's
 * updateUserInfo, which receives the current state and the user.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ReloadUserIntentLambda(
    private val intent: SimpleSyntax<ChatScreenState, *>,
    private val model: ChatViewModel
) {
    suspend fun invoke(user: User) {
        intent.reduce {
            model.chatStateReducer.updateUserInfo(state, user)
        }
    }
}
