/*
 * Returns a copy of the current squad state with its team replaced by the given team type, leaving
 * every other field unchanged.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class FirstLoadDataTeamTypeReducer(
    private val teamType: TeamType
) {
    fun reduceTeamType(reduce: SimpleContext<SquadState>) = reduce.state.copy(
        team = teamType
    )
}
