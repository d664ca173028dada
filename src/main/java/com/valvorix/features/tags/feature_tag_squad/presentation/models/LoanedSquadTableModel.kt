package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadHeaderItem

/**
 * The header of the loaned players' table, which scrolls apart from the squad's table.
 */
data class LoanedSquadTableModel(val header: SquadHeaderItem) : ContentItem("squad_loaned_header")
