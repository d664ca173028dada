/*
 * Sets up the footer button row by attaching a click handler that calls the supplied listener. It
 * then registers FooterButtonBinder as the callback run on each bind.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.matches.feature_match.databinding.ButtonContainerBinding

internal class FooterBinder(
    private val showMoreStatisticsListener: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<Any, ButtonContainerBinding>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<Any, ButtonContainerBinding>) =
        dsl.bindFooter()

    private fun AdapterDelegateViewBindingViewHolder<Any, ButtonContainerBinding>.bindFooter() {
        // The click handler is attached here, outside the per-bind callback, so it is set when
        // this binder runs rather than on every bind.
        binding.button.setOnClickListener { view ->
            onFooterClick(
                showMoreStatisticsListener = showMoreStatisticsListener,
                view = view,
            )
        }

        bind(FooterButtonBinder(this))
    }

    private fun onFooterClick(
        showMoreStatisticsListener: () -> Unit,
        view: View,
    ) {
        showMoreStatisticsListener.invoke()
    }
}
