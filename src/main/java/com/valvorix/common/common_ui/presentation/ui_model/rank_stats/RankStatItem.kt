package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

/**
 * A row of a full ranking: itemId is the player's or team's tag id.
 */
data class RankStatItem(
    val itemId: String,
    val position: Int,
    val name: String,
    val value: String,
    val orderType: TableItemOrderType,
    val imageUrl: String,
    val secondaryImageUrl: String?,
)
