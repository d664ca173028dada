/*
 * Sets the footer button's visibility from the bound StatisticsFooterModel on every bind call, so
 * a recycled footer view always shows the current item's state.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.ButtonContainerBinding
import com.valvorix.features.matches.feature_match.domain.model.StatisticsFooterModel

/**
 * Per bind, shows the footer button only when the bound footer offers more statistics.
 */
internal class FooterButtonBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<Any, ButtonContainerBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // Payloads are ignored, so partial and full binds do the same thing; the cast throws
        // ClassCastException if the holder's delegate admits any item other than
        // StatisticsFooterModel.
        holder.binding.button.setViewVisibility((holder.item as StatisticsFooterModel).showMoreButton)
    }
}
