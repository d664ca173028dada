package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

/**
 * A squad table's footer: the legend entries, with its place in the table.
 */
data class SquadFooterItem(
    val items: List<FooterItemModel>,
    val orderType: TableItemOrderType,
) : ContentItem("squad_footer")
