/*
 * A reducer that ignores the current state and returns the state it was built with, so the
 * container adopts that state whole.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadDataReducer(private val newState: MainFeedState) : (SimpleContext<MainFeedState>) -> MainFeedState {
    override fun invoke(context: SimpleContext<MainFeedState>): MainFeedState = newState
}
