/*
 * Wraps only a broadcast status as a content item. Every instance gets a new random UUID as its
 * id, and equality checks only matchStatus.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

import com.valvorix.common.common_models.domain.ContentItem
import java.util.UUID

data class MatchBroadcastMessageStatusModel(
    val matchStatus: MatchBroadcastStatus
) : ContentItem(id = UUID.randomUUID().toString())
