/*
 * Copies the current user's authorization flag into the content screen state through an Orbit
 * reduce on the held syntax.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CurrentUserIntent(
    private val intent: SimpleSyntax<ContentScreenState, PollContentSideEffect>
) {
    suspend operator fun invoke(userInfo: UserInfo) {
        intent.reduce {
            applyCurrentUser(userInfo, this)
        }
    }

    private fun applyCurrentUser(
        userInfo: UserInfo,
        context: SimpleContext<ContentScreenState>
    ): ContentScreenState {
        // Only isUserAuthorized changes; copy carries every other field of the state over as it
        // was inside the reduce.
        return context.state.copy(isUserAuthorized = userInfo.isAuthorized)
    }
}
