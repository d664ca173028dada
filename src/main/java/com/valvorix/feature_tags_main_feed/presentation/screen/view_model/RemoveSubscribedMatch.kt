package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Mutates the state's set in place; no new state is reduced.
internal suspend fun SimpleSyntax<MainFeedState, MainFeedSideEffect>.removeSubscribedMatch(matchId: String) {
    // A failed request frees the match id, so a later click on the same match can send a new
    // request.
    state.subscribedMatchIds.remove(matchId)
}
