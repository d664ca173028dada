/*
 * One transfer row: a left and a right team, each with a logo and a name, plus the date, price and
 * type as display strings. It also carries the row background and whether a divider shows.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TransferHistoryItemUIModel(
    val id: String,
    val leftTeamLogo: String,
    val leftTeamName: String,
    val date: String,
    val price: String,
    val type: String,
    val rightTeamLogo: String,
    val rightTeamName: String,
    val backgroundType: BackgroundMainType,
    val showDivider: Boolean,
)
