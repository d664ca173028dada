/*
 * Holder setup step with two entry points: invoke forwards the view holder unchanged to configure,
 * so either can be passed where a setup function is expected.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object LoadMoreResponsesConfigurer : (AdapterDelegateViewHolder<*>) -> Unit {
    fun configure(adapterDelegate: AdapterDelegateViewHolder<*>) {

    }

    override fun invoke(adapterDelegate: AdapterDelegateViewHolder<*>) {
        configure(adapterDelegate)
    }
}
