/*
 * Fills a line-up header row with a localized label picked from the PlayerLineUp value of its
 * MatchStatusBlock item. bind runs once per holder and only registers a block, which reruns on
 * every bind, so the label always follows the item currently shown.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.PlayerLineUp
import com.valvorix.common.common_strings.R
import com.valvorix.features.matches.feature_match.databinding.TextContainerBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchStatusBlock

object LineUpHeaderBinder {
    fun bind(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        delegate.bind {
            val textView = (delegate.binding as TextContainerBinding).text
            // These casts assume this holder only ever receives MatchStatusBlock items with
            // TextContainerBinding.
            val lineUp = (delegate.item as MatchStatusBlock).lineUp
            // The when has no else branch, so it compiles only while these four cases cover every
            // PlayerLineUp value; a new value needs a branch here.
            val text =
                when (lineUp) {
                    PlayerLineUp.STARTING -> delegate.getString(R.string.line_up_starting)
                    PlayerLineUp.RESERVE -> delegate.getString(R.string.line_up_reserve)
                    PlayerLineUp.COACH -> delegate.getString(R.string.line_up_coach)
                    PlayerLineUp.ELSE -> delegate.getString(R.string.line_up_other)
                }
            textView.text = text
        }
    }
}
