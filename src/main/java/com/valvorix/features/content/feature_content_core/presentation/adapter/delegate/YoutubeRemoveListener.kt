/*
 * A YouTubePlayerCallback that, once the player is ready, passes the stored YoutubeListener to the
 * player's b method; YoutubeRemoveAction hands it to getYouTubePlayerWhenReady.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

internal class YoutubeRemoveListener(
    private val listener: YoutubeListener,
) : YouTubePlayerCallback {

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // detaches the listener from the ready player
        youTubePlayer.b(listener)
    }
}
