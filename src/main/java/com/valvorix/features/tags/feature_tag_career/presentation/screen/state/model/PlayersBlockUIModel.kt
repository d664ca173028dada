/*
 * The positions drawn on one pitch, together with the background of that block.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PlayersBlockUIModel(
    val positionItems: List<PlayerPitchItemUIModel>,
    val backgroundType: BackgroundMainType,
)
