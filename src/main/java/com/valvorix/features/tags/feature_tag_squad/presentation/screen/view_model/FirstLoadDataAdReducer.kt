/*
 * Computes the next squad state for a received ad by passing the current state from Orbit's reduce
 * context and the ad to the view model's stateReducer.setAd.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class FirstLoadDataAdReducer(
    private val ad: AdsHeaderBannerModel,
    private val viewModel: SquadViewModel
) {
    fun reduceAd(reduce: SimpleContext<SquadState>): SquadState {
        return viewModel.stateReducer.setAd(reduce.state, ad)
    }
}
