/*
 * Handles a failed user-post deletion by posting the generic ActionFailed side effect through the
 * stored Orbit intent scope. State is left unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DeleteUserPostErrorIntent(private val intent: SimpleSyntax<ClubFeedMainState, ClubFeedEffect>) {

    suspend operator fun invoke(e: Throwable) {
        // The throwable is not inspected, so every failure produces the same effect.
        intent.postSideEffect(ClubFeedEffect.ActionFailed)
    }
}
