/*
 * Section header item whose id joins the class name and title, so equal titles give equal ids.
 */
package com.example.feature_search.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

data class TagTypeTitleUIModel(
    val title: String
): ContentItem(
    id = TagTypeTitleUIModel::class.simpleName + " " + title
)
