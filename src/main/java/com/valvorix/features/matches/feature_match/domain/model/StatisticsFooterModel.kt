package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Footer below the first statistics rows; its button opens the full list.
 */
data class StatisticsFooterModel(
    val showMoreButton: Boolean,
    val isExpanded: Boolean = false,
) : ContentItem()
