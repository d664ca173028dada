package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

class FirstLoadDataTeamTypeLoader(
    private val viewModel: SquadViewModel
) {
    // The received ad only triggers the team type request; its value is not used.
    suspend fun load(ad: AdsHeaderBannerModel) = viewModel.teamTypeInteractor.getTeamType(viewModel.tagObjectId)
}
