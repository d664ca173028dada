/*
 * Content item holding the filter selectors shown together, keyed by the id passed to ContentItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.ContentItem

class MatchesFilterListUIModel(
    private val id: String,
    val selectorItems: List<MatchesFilterSelectorUIModel>,
) : ContentItem(id = id)
