/*
 * Runs when a YouTube row is shown. It queues YoutubeAddListener on the holder's player view and
 * reports the block's id to structuredBodyShownListener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.YoutubeBinding

internal class YoutubeShownAction (
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val structuredBodyShownListener: StructuredBodyShownListener,
    private val listener: YoutubeListener,
) : () -> Unit {

    override fun invoke() {
        val viewHolder = adapterDelegate.binding as YoutubeBinding
        // getYouTubePlayerWhenReady may run the callback later, so the id below can be reported
        // before the listener reaches the player.
        viewHolder.youtubePlayerView.getYouTubePlayerWhenReady(YoutubeAddListener(listener))
        // If this cast fails, the listener request above has already been queued.
        val youtubeItem = adapterDelegate.item as StructuredBodyItem.YoutubeBlock
        structuredBodyShownListener(youtubeItem.id)
    }
}
