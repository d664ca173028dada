/*
 * Sets up the view holder for a YouTube item in a structured body. YoutubeDelegateSetup is a
 * one-argument function, so it can be passed wherever a setup function over StructuredBodyItem and
 * StructuredBodyYoutubeBinding is expected. Each call creates its own lastVideo, firstPlayClicked
 * and currentSecond, which the click listeners, the listener object and the block given to
 * adapter.b all capture, so this state belongs to one holder. Before any click, binding a new
 * video only loads its preview image. After a click, a new video is bound with playImmediately
 * true, and the same video bound again gets a SeekToSecondCallback when a position was recorded.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.dsl.a
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.b
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyYoutubeBinding

class YoutubeDelegateSetup(
    private val lifecycle: Lifecycle,
    private val structuredBodyShownListener: (StructuredBodyItem) -> Unit,
) : (a<StructuredBodyItem, StructuredBodyYoutubeBinding>) -> Unit {

    /**
     * Forwards directly to setupBinding, so every invocation starts with fresh local state.
     */
    override fun invoke(adapter: a<StructuredBodyItem, StructuredBodyYoutubeBinding>) = setupBinding(adapter)

    private fun setupBinding(adapter: a<StructuredBodyItem, StructuredBodyYoutubeBinding>) {
        // Shared by the click listeners, the position listener and the rebind block below; the
        // rebind block resets the position when the video changes.
        var lastVideo = ""
        // Only ever set to true, never back to false, so after one click every later change of
        // video in this holder calls bindYoutubePlayer without another click.
        var firstPlayClicked = false
        // A value of 0 means there is no position to restore, so the bind block skips the seek.
        var currentSecond = 0f
        val youtubeListener = object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a() {
            override fun g(youTubePlayer: b, second: Float) {
                super.g(youTubePlayer, second)
                // Keeps the latest Float passed to g, the value a later rebind of the same video
                // hands to SeekToSecondCallback.
                currentSecond = second
            }
        }
        with(adapter.c() as StructuredBodyYoutubeBinding) {
            ivPreview.setOnClickListener {
                with(adapter.g() as StructuredBodyItem.YoutubeModel) {
                    // A click binds with playImmediately false, and start comes from the model
                    // rather than from currentSecond.
                    StructuredBodyDelegates.bindYoutubePlayer(
                        adapter.c() as StructuredBodyYoutubeBinding,
                        videoId,
                        playImmediately = false,
                        start = start
                    )
                }
                // Set only after the player is bound, which tells the bind block to use
                // playImmediately true for later video changes.
                firstPlayClicked = true
            }
            // Repeats the preview click's steps, so either control leads to the same state.
            playButton.setOnClickListener {
                with(adapter.g() as StructuredBodyItem.YoutubeModel) {
                    StructuredBodyDelegates.bindYoutubePlayer(
                        adapter.c() as StructuredBodyYoutubeBinding,
                        videoId,
                        playImmediately = false,
                        start = start
                    )
                }
                firstPlayClicked = true
            }
            with(yvPlayer) {
                // Called with the player view once, when the holder is created, not on each bind.
                lifecycle.a(this)
                // Both handlers receive the same youtubeListener instance, the one whose g
                // override writes currentSecond.
                adapter.o(
                    YoutubeAttachedHandler(
                        adapter = adapter,
                        structuredBodyShownListener = structuredBodyShownListener,
                        youtubeListener = youtubeListener
                    )
                )
                adapter.p(
                    YoutubeDetachedHandler(
                        adapter = adapter,
                        youtubeListener = youtubeListener
                    )
                )
                adapter.b {
                    with(adapter.g() as StructuredBodyItem.YoutubeModel) {
                        // For example, a holder shows video A, the user clicks, and the holder is
                        // rebound with B. lastVideo becomes B, currentSecond drops to 0, B's
                        // preview loads, and B is bound right away with its own start.
                        if (videoId != lastVideo) {
                            lastVideo = videoId
                            currentSecond = 0f
                            // adapter.i is called with the string resource and the video id, and
                            // its result is loaded into ivPreview.
                            val previewImageUrl = adapter.i(R.string.x8, lastVideo)
                            (adapter.c() as StructuredBodyYoutubeBinding).ivPreview
                                .loadImageRoundedWithDefaults(previewImageUrl)
                            // Before any click, a new video changes only the preview and the
                            // player is left as it is.
                            if (firstPlayClicked) {
                                StructuredBodyDelegates.bindYoutubePlayer(
                                    adapter.c() as StructuredBodyYoutubeBinding,
                                    lastVideo,
                                    playImmediately = true,
                                    start = start
                                )
                            }
                        } else if (currentSecond != 0f) (adapter.c() as StructuredBodyYoutubeBinding).yvPlayer.c(
                            // Same video bound again: continue from the last reported position
                            SeekToSecondCallback(lastVideo, currentSecond)
                        )
                    }
                }
            }
        }
    }
}
