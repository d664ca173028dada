/*
 * The header row of an events list; every header shares one fixed ContentItem id.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.ContentItem

data class MatchEventHeaderModel(
    val headerText: String,
) : ContentItem("match_event_header_item_id")
