package com.valvorix.common.common_ui.presentation.ui_model.chat

/**
 * A banner ad row in the chat; viewSource names the ad unit it shows.
 */
data class AaBannerUIModel(
    override val itemId: String,
    val viewSource: String,
) : ChatItem
