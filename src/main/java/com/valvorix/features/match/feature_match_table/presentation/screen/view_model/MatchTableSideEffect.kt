package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

/**
 * Side effects of the match table tab; the tab posts none.
 */
sealed interface MatchTableSideEffect
