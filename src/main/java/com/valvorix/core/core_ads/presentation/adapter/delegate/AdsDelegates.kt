/*
 * Builds the list delegate for TeaserAd items with view binding. Click listeners are set once per
 * view holder, and the bind block fills the views for each item.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.core.core_ads.databinding.AdTeaserBinding

object AdsDelegates {

    /**
     * A loaded teaser ad: its picture and button in the ad's own colours; a tap on either goes to
     * the ad.
     */
    fun adsDelegate() = adapterDelegateViewBinding<TeaserAd, Any, AdTeaserBinding>(
        { inflater, parent -> AdTeaserBinding.inflate(inflater, parent, false) }
    ) {
        // The listeners read item when clicked, so they act on whichever ad is bound at that
        // moment.
        binding.root.setOnClickListener { item.onClick() }
        binding.adButton.setOnClickListener { item.onClick() }
        bind {
            binding.adImage.loadImage(item.imageUrl)
            binding.adButton.text = item.buttonText
            // Colours are set only when given; otherwise a reused view keeps the colour it last
            // had.
            item.backgroundColor?.let(binding.root::setBackgroundColor)
            item.textColor?.let(binding.adButton::setTextColor)
        }
    }
}
