/*
 * Puts a statistics loading failure into the squad state through Orbit's reduce, using the reducer
 * held by the view model.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class StatisticsError(
    private val intent: SimpleSyntax<SquadState, SquadScreenSideEffect>,
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(error: Throwable) {
        // A new StatisticsErrorReduction is built for each failure and holds the throwable, so
        // nothing is kept between calls.
        intent.reduce { StatisticsErrorReduction(model, error).reduceStatisticsError(state) }
    }
}
