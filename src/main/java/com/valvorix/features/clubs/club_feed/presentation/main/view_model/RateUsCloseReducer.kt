/*
 * Reducer for closing the rate-us prompt. It passes the current state to hideRateUs and returns
 * the result as the new state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class RateUsCloseReducer(private val viewModel: ClubFeedMainViewModel) {

    fun reduceRateUsClose(reduce: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return viewModel.reducer.hideRateUs(reduce.state)
    }
}
