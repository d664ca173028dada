/*
 * A play-history team row: order number, years, column values, open state, whether it has seasons,
 * and an assistant coach flag.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

data class TeamItem(
    val id: String,
    val title: String,
    val orderNumber: String,
    val years: String,
    val values: List<String>,
    val isExpanded: Boolean,
    val hasSeasons: Boolean,
    val isAssistantCoach: Boolean,
) : ContentItem(id)
