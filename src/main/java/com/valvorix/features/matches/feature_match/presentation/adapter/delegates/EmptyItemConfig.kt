/*
 * Supplies the creation block for the empty-item delegate; it registers no bind action, so the
 * inflated layout is shown as it is.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object EmptyItemConfig : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewHolder<*>) = configure(binding)

    private fun configure(binding: AdapterDelegateViewHolder<*>) {
        /* Do nothing */
    }
}
