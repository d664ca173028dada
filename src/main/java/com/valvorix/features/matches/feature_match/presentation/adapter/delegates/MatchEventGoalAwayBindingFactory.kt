/*
 * Inflates MatchSummaryBinding for away-goal rows; root supplies layout params, while false leaves
 * attaching the view to the RecyclerView.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchSummaryBinding

internal object MatchEventGoalAwayBindingFactory {
    fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): MatchSummaryBinding = MatchSummaryBinding.inflate(inflater, root, false)
}
