/*
 * Stores an ads string in the content screen state. Invoke reduces the held Orbit syntax, and the
 * new state is what the poll state reducer's reduceAds builds from the current state and that
 * string.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadAdsIntent(
    private val intent: SimpleSyntax<ContentScreenState, PollContentSideEffect>,
    private val model: PollContentViewModel
) {
    suspend operator fun invoke(ads: String) {
        intent.reduce {
            applyAds(model, ads, this)
        }
    }

    private fun applyAds(
        model: PollContentViewModel,
        ads: String,
        context: SimpleContext<ContentScreenState>
    ): ContentScreenState {
        // The state comes from the reduce context, not from a value captured earlier.
        return model.pollContentStateReducer.reduceAds(context.state, ads)
    }
}
