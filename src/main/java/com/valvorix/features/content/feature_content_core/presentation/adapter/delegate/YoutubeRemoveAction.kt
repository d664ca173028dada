/*
 * Counterpart of YoutubeShownAction. It waits for the holder's player and then gives
 * YoutubeRemoveListener the same listener instance, so that the call receives the object that
 * YoutubeAddListener was given.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.content.feature_content_core.databinding.YoutubeBinding

internal class YoutubeRemoveAction(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val listener: YoutubeListener,
) : () -> Unit {

    override fun invoke() {
        val viewHolder = adapterDelegate.binding as YoutubeBinding
        viewHolder.youtubePlayerView.getYouTubePlayerWhenReady(YoutubeRemoveListener(listener))
    }
}
