/*
 * Records whether the table hint should be shown, letting the screen reducer build the new screen
 * state from the current one and the given flag.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.checkShouldShowTableHintIntent(
    intent: SimpleSyntax<MatchTableState, *>,
    shouldShow: Boolean,
) {
    intent.reduce { screenReducer.showTableHint(state = state, shouldShow = shouldShow) }
}
