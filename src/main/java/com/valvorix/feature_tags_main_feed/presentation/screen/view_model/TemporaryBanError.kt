/*
 * Turns a temporary-ban failure into a one-off TemporaryBanFailed side effect for the screen to
 * handle, without changing the state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MainFeedState, MainFeedSideEffect>.temporaryBanError(e: Throwable) {
    postSideEffect(MainFeedSideEffect.TemporaryBanFailed)
}
