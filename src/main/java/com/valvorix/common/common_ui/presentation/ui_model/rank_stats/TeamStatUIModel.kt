package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

/**
 * A team's row in a ranking card; tagId opens the team's page.
 */
data class TeamStatUIModel(
    val tagId: String,
    val name: String,
    val imageSrc: String,
    val value: String,
    val borderType: TableItemOrderType,
)
