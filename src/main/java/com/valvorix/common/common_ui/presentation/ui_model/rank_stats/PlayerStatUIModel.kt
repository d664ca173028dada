package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

/**
 * A player's row in a ranking card; tagId opens the player's page.
 */
data class PlayerStatUIModel(
    val tagId: String,
    val name: String,
    val teamImageSrc: String,
    val playerImageSrc: String,
    val value: String,
    val borderType: TableItemOrderType,
)
