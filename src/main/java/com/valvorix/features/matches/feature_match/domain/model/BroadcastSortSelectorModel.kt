package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The sort spinner above the broadcast messages: the offered sorts and the selected one.
 */
data class BroadcastSortSelectorModel(
    val sorts: List<BroadcastMessagesSort>,
    val selected: BroadcastMessagesSort,
) : ContentItem()
