/*
 * Discards its ad argument and returns whatever the view model's getCurrentUserInfoInteractor call
 * yields.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AaBannerAd

class ReloadCurrentUserLambda(
    private val model: ChatViewModel
) {
    suspend fun invoke(ad: AaBannerAd) = model.getCurrentUserInfoInteractor()
}
