/*
 * The footer row of an events list; every footer shares one fixed ContentItem id.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.ContentItem

data class MatchEventFooterModel(
    val footerText: String,
) : ContentItem("match_event_footer_item_id")
