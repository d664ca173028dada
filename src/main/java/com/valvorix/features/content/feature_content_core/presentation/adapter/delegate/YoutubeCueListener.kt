/*
 * When the player is ready, cues the video whose id and start time sit in the two Ref holders.
 * They are read at callback time, so values written after construction are still used.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import kotlin.jvm.internal.Ref

internal class YoutubeCueListener(
    private val videoId: Ref.ObjectRef<String>,
    private val time: Ref.FloatRef,
) : YouTubePlayerCallback {

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // hands the stored video and position to the player
        youTubePlayer.cueVideo(videoId.element, time.element)
    }
}
