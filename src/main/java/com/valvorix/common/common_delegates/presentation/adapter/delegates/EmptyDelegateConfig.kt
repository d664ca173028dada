/*
 * Holder setup that does nothing, so holders configured with it get no listeners and no bind
 * logic.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object EmptyDelegateConfig : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<*>) = Unit
}
