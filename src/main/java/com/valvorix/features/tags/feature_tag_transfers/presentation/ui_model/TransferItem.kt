package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * One transfer row; playerId opens the player's tag.
 */
data class TransferItem(
    val id: String,
    val avatar: String,
    val countryLogo: String,
    val playerName: String,
    val playerSubtitle: String,
    val clubFrom: String,
    val clubFromImageUrl: String,
    val clubTo: String,
    val clubToImageUrl: String,
    val price: String,
    val transferType: String,
    val date: String,
    val backgroundType: BackgroundMainType,
    val playerId: String,
) : ContentItem(id)
