/*
 * Reducer for a positive rate-us answer. Like close and negative, it returns hideRateUs applied to
 * the current state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class RateUsPositiveReducer(private val viewModel: ClubFeedMainViewModel) {

    fun reduceRateUsPositive(reduce: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return viewModel.reducer.hideRateUs(reduce.state)
    }
}
