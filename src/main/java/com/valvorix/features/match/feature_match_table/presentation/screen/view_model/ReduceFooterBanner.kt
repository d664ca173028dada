/*
 * Stores a footer banner ad in the screen state through Orbit's reduce, which replaces the state
 * with the screen reducer's result.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchTableViewModel.reduceFooterBanner(
    intent: SimpleSyntax<MatchTableState, *>,
    footerBanner: FooterBannerAd,
) {
    // The lambda's state is the one current when the reduction runs.
    intent.reduce { screenReducer.footerBanner(state, footerBanner) }
}
