/*
 * Wraps one MatchTab as a list item with a random id.
 */
package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import java.util.UUID

/**
 * Generated equality looks only at matchTab, while each instance gets its own random ContentItem
 * id.
 */
data class MatchTabModel(
    val matchTab: MatchTab,
) : ContentItem(
    id = UUID.randomUUID().toString(),
)
