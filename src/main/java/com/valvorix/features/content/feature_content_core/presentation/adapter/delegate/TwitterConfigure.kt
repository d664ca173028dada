/*
 * Configures a Twitter row's view holder once, registering TwitterShownAction to run on attach to
 * window and TwitterBindAction to run on each bind.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class TwitterConfigure(
    private val structuredBodyShownListener: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        // reports the block as shown
        adapterDelegate.onViewAttachedToWindow(
            TwitterShownAction(
                structuredBodyShownListener,
                adapterDelegate,
            ),
        )
        // No link callback is passed here, because TwitterBindAction needs only the holder.
        adapterDelegate.bind(TwitterBindAction(adapterDelegate))
    }
}
