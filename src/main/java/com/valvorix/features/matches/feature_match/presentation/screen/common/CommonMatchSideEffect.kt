/*
 * Closed set of one-off events for match screens; only TabSelected carries data, a tab index.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.common

internal sealed class CommonMatchSideEffect {
    object Back : CommonMatchSideEffect()

    object Close : CommonMatchSideEffect()

    object Retry : CommonMatchSideEffect()

    class TabSelected(val index: Int) : CommonMatchSideEffect()
}
