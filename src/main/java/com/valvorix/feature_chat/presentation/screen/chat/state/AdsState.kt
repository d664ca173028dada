package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.ads.AaBannerAd
import com.valvorix.common.common_models.domain.ads.Ad

/**
 * The ads placed among the chat messages.
 */
data class AdsState(
    val nativeBannerModel: Ad? = null,
    val aaBannerModel: AaBannerAd? = null,
)
