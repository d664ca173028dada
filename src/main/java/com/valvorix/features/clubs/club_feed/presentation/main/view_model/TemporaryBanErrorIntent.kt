/*
 * Handles a failed temporary ban request. The throwable is ignored, and every failure becomes
 * ActionFailed, matching the permanent ban and post deletion error handlers.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class TemporaryBanErrorIntent(private val intent: SimpleSyntax<ClubFeedMainState, ClubFeedEffect>) {

    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(ClubFeedEffect.ActionFailed)
    }
}
