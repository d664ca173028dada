/*
 * Fills one goal row of the match-event list. The goal drawable becomes the icon's background, and
 * the label shows the goal minute formatted through the apostrophe pattern. It is built once per
 * view holder and runs on every bind, reading the holder's current item each time.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.features.matches.feature_match.databinding.IconLabelBinding

internal class MatchEventGoalBindAction(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchEventGoalModel, IconLabelBinding>,
    private val goal: Drawable?,
    private val apostrophe: String
) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {
        with(adapterDelegateViewBinding.binding) {
            iconImage.background = goal
            labelText.text = String.format(
                apostrophe,
                adapterDelegateViewBinding.item.minute
            )
        }
    }
}
