/*
 * Writes a loaded ads header banner into the tournament matches state through one Orbit reduce on
 * the stored intent.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AdsHeaderLoadingStep(
    private val intent: SimpleSyntax<TagTournamentMatchesState, *>,
    private val viewModel: TagTournamentMatchesViewModel,
) {

    suspend operator fun invoke(adsHeader: AdsHeaderBannerModel) {
        // this.state is read inside the reduce block, so the banner is applied to whatever state
        // is current when the reduce runs.
        intent.reduce {
            viewModel.screenStateReducer.setAdsHeader(
                state = this.state,
                adsHeader = adsHeader,
            )
        }
    }
}
