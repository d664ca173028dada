/*
 * A YouTubePlayerCallback that, once the player is ready, passes the stored YoutubeListener to the
 * player's e method; YoutubeShownAction hands it to getYouTubePlayerWhenReady.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

internal class YoutubeAddListener(
    private val listener: YoutubeListener,
) : YouTubePlayerCallback {

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // attaches the listener to the ready player
        youTubePlayer.e(listener)
    }
}
