/*
 * Applies a loaded line-up and its optional player statistics to the squad state. It does this
 * inside an Orbit intent and passes the pair to StatisticsLoadedReduction.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class StatisticsLoaded(
    private val intent: SimpleSyntax<SquadState, SquadScreenSideEffect>,
    private val model: SquadViewModel,
) {
    /**
     * A null second element is passed on unchanged. This class does not check it.
     */
    suspend operator fun invoke(data: Pair<LineUp, PlayerStatItem?>) {
        intent.reduce { StatisticsLoadedReduction(model, data).reduceStatisticsLoaded(state) }
    }
}
