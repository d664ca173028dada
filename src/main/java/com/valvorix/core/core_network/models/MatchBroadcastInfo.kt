/*
 * Groups a broadcast's optional title and message list with an untyped map named broadcast.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel

class MatchBroadcastInfo(
    val title: String?,
    val items: List<MatchBroadcastMessageModel>?,
    val broadcast: Map<*, *>,
)
