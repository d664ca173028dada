/*
 * Immutable data for one broadcast message: status, minute and text, plus an optional icon type,
 * update type, title and image.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The message's own id is passed up unchanged as the ContentItem id.
 */
data class MatchBroadcastMessageModel(
    val id: String,
    val iconType: MatchBroadcastIconType?,
    val matchStatus: MatchBroadcastStatus,
    val messageUpdateType: MatchBroadcastMessageUpdateType?,
    val minute: String,
    val text: String,
    val title: String?,
    val image: MatchBroadcastImage?
) : ContentItem(id = id)
