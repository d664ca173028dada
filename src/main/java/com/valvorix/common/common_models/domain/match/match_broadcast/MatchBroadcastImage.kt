/*
 * Holds a broadcast image's URL with its width-to-height aspect ratio.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

data class MatchBroadcastImage(
    val url: String,
    val aspectRatio: Float
)
