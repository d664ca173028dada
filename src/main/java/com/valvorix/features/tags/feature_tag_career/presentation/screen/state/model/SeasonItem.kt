/*
 * A play-history season row: title, column values, open state and whether it has tournaments to
 * show.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

data class SeasonItem(
    val id: String,
    val title: String,
    val values: List<String>,
    val isExpanded: Boolean,
    val hasTournaments: Boolean,
) : ContentItem(id)
