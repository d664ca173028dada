/*
 * A title and its BackgroundMainType as a ContentItem; the same id is also passed up to
 * ContentItem's constructor.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TournamentsTitleItem(
    val id: String,
    val title: String,
    val backgroundType: BackgroundMainType
) : ContentItem(id)
