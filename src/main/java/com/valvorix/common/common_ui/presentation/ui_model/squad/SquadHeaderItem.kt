package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

/**
 * A squad table's header row: its title and the stat columns, with its place in the table.
 */
data class SquadHeaderItem(
    val title: String,
    val items: List<StatItemUIModel>,
    val orderType: TableItemOrderType,
) : ContentItem("squad_header_$title")
