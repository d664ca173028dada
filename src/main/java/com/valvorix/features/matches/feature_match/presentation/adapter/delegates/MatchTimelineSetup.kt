/*
 * Runs once per timeline view holder. It resolves every stage label and both penalty colors, then
 * registers a MatchTimelineBind that reuses them on each bind, so string and color lookups are not
 * repeated while scrolling.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_resources.R as ResourcesR

internal object MatchTimelineSetup : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // None of these labels takes format arguments; only the minute text in MatchTimelineBind
        // is formatted, on each bind.
        val ended = adapterDelegateViewBinding.getString(R.string.match_ended)
        val penalty = adapterDelegateViewBinding.getString(R.string.match_penalty)
        val firstHalf = adapterDelegateViewBinding.getString(R.string.match_first_half)
        val secondHalf = adapterDelegateViewBinding.getString(R.string.match_second_half)
        val firstOverTime = adapterDelegateViewBinding.getString(R.string.match_first_overtime)
        val secondOverTime = adapterDelegateViewBinding.getString(R.string.match_second_overtime)
        val canceled = adapterDelegateViewBinding.getString(R.string.match_canceled)
        val postponed = adapterDelegateViewBinding.getString(R.string.match_postponed)
        val abandoned = adapterDelegateViewBinding.getString(R.string.match_abandoned)
        val halfTime = adapterDelegateViewBinding.getString(R.string.match_half_time)
        // primary_text marks the side that won the shoot-out and secondary_text the side that
        // lost, or both sides on a tie.
        val winColor = adapterDelegateViewBinding.getColor(ResourcesR.color.primary_text)
        val loseColor = adapterDelegateViewBinding.getColor(ResourcesR.color.secondary_text)
        adapterDelegateViewBinding.bind(
            MatchTimelineBind(
                adapterDelegateViewBinding = adapterDelegateViewBinding,
                canceled = canceled,
                postponed = postponed,
                abandoned = abandoned,
                firstHalf = firstHalf,
                secondHalf = secondHalf,
                halfTime = halfTime,
                penalty = penalty,
                ended = ended,
                firstOverTime = firstOverTime,
                secondOverTime = secondOverTime,
                winColor = winColor,
                loseColor = loseColor,
            )
        )
    }
}
