/*
 * Reducer for a negative rate-us answer. It returns the same hideRateUs result as closing, so the
 * two are handled identically here.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class RateUsNegativeReducer(private val viewModel: ClubFeedMainViewModel) {

    fun reduceRateUsNegative(reduce: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return viewModel.reducer.hideRateUs(reduce.state)
    }
}
