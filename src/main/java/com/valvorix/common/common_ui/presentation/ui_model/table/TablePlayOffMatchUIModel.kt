/*
 * Models one play-off pairing in a bracket list: the two teams, the matches between them, and the
 * pairing's round and position. It also carries display flags for expansion, score visibility,
 * background and top or bottom placement.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Passes id to ContentItem, so the pairing is identified like other list items; nextRound may be
 * null.
 */
data class TablePlayOffMatchUIModel(
    val id: String,
    val matches: List<TeaserMatchModel>,
    val homeTeam: TeamTagModel,
    val awayTeam: TeamTagModel,
    val round: String,
    val position: Int,
    val nextRound: String?,
    val top: Boolean,
    val bottom: Boolean,
    val expanded: Boolean,
    val backgroundType: BackgroundMainType,
    val showScore: Boolean,
) : ContentItem(id)
