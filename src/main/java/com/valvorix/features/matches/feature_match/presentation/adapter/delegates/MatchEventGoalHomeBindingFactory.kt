/*
 * Inflates MatchCardBinding for home-goal rows; root supplies layout params, while false leaves
 * attaching the view to the RecyclerView.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.matches.feature_match.databinding.MatchCardBinding

internal object MatchEventGoalHomeBindingFactory {
    fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): MatchCardBinding = MatchCardBinding.inflate(inflater, root, false)
}
