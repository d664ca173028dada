/*
 * Setup step for a loader row's view holder; it binds no item data and registers no listeners.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object MatchDelegatesLoaderConfig : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewHolder<*>) {
        // Loader delegate requires no configuration
    }
}
