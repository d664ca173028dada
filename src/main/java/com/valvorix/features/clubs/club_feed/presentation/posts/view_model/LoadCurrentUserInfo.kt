/*
 * Copies the given user's roles into the club feed posts screen state through an Orbit reduce.
 * Because state.copy keeps every other field, posts and paging stay as they were.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ClubFeedPostsViewModel.loadCurrentUserInfo(
    user: User,
    intent: SimpleSyntax<ClubFeedPostsScreenState, Nothing>,
) {
    intent.reduce {
        state.copy(
            currentUserRoles = user.roles,
        )
    }
}
