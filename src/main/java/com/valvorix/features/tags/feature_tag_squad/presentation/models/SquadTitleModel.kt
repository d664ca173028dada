/*
 * A titled section row whose list key is the id the caller passes, so each title on one screen
 * needs its own id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class SquadTitleModel(
    private val id: String,
    val title: String,
    val background: BackgroundMainType,
) : ContentItem(id)
