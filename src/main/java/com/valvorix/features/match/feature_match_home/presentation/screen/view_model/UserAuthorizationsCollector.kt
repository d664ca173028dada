/*
 * Collects a Boolean flow and, on every emission, loads the current user's info and writes its
 * roles into screen state via the view model's reducer. The Boolean itself is ignored; only the
 * emission triggers a reload. Both outcomes end in a reduce, so a failed load still replaces the
 * roles rather than leaving them as they were.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import kotlin.collections.X
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UserAuthorizationsCollector(
    private val viewModel: MatchHomeViewModel,
    private val intent: SimpleSyntax<MatchHomeState, MatchHomeEffect>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emission issues a fresh request.
        val result = viewModel.currentUserInfoInteractor.getUserInfo()
        result.onSuccess { userInfo ->
            intent.reduce {
                viewModel.screenStateReducer.updateUserRoles(
                    state,
                    userInfo.roles,
                )
            }
        }.onError {
            // Fall back to the plain user role when the user info cannot be loaded.
            intent.reduce {
                viewModel.screenStateReducer.updateUserRoles(
                    state,
                    X.d(UserRole.USER),
                )
            }
        }
    }
}
