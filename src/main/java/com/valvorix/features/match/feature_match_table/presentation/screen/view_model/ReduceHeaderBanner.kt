/*
 * Stores a header banner ad in the screen state by replacing it, through Orbit's reduce, with the
 * screen reducer's result.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchTableViewModel.reduceHeaderBanner(
    intent: SimpleSyntax<MatchTableState, *>,
    headerBanner: HeaderBannerAd,
) {
    // Reading state inside the lambda builds on whatever state is current when the reduction runs.
    intent.reduce { screenReducer.headerBanner(state, headerBanner) }
}
