/*
 * Records the signed-in user's id in the match home state once user info has loaded, replacing any
 * earlier currentUserId; all other state fields are copied unchanged.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Only the id is kept from UserInfo.
 */
internal suspend fun SimpleSyntax<MatchHomeState, MatchHomeEffect>.loadCurrentUserInfoAction(
    userInfo: UserInfo,
) = reduce { state.copy(currentUserId = userInfo.id) }
