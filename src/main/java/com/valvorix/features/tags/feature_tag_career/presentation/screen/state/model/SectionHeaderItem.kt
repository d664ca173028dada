/*
 * Header row of a list section, holding its title and its column labels.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

data class SectionHeaderItem(
    val id: String,
    val title: String,
    val labels: List<String>,
) : ContentItem(id)
