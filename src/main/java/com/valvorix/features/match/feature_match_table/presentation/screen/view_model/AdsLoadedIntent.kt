/*
 * Applies a loaded ads config to the match table screen by handing the current state and the
 * config to the screen reducer inside an Orbit reduce.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.adsLoadedIntent(
    intent: SimpleSyntax<MatchTableState, *>,
    ads: AdsConfig,
) {
    intent.reduce { screenReducer.adsLoaded(state = state, ads = ads) }
}
