/*
 * One titled selector and the filters it offers, modelled as a SourceModel subclass.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.SourceModel

data class MatchesFilterSelectorUIModel(
    val title: String,
    val availableFilters: List<MatchesFilterItem>,
) : SourceModel()
