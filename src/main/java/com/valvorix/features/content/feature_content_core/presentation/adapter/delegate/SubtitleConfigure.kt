/*
 * Sets up a subtitle row's view holder once. It makes the TextView respond to link taps, registers
 * SubtitleShownAction for attach to window and registers SubtitleBindAction for every bind. Both
 * actions read the holder's current item only when they run, so the same two objects serve every
 * item the holder is recycled for.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.method.LinkMovementMethod
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.content.feature_content_core.databinding.ItemNewsBodySubtitleBinding

internal class SubtitleConfigure(
    private val structuredBodyShownListener: (String) -> Unit,
    private val onSubtitleLinkClick: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        (adapterDelegate.binding as ItemNewsBodySubtitleBinding).tvSubtitleTitle.movementMethod =
            LinkMovementMethod.getInstance()
        // reports the block as shown
        adapterDelegate.onViewAttachedToWindow(
            SubtitleShownAction(structuredBodyShownListener, adapterDelegate),
        )
        adapterDelegate.bind(SubtitleBindAction(adapterDelegate, onSubtitleLinkClick))
    }
}
