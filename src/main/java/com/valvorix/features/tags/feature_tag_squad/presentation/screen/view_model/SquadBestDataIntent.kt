/*
 * Turns a loaded PlayerStatItem into a state update. As a suspend function object, it forwards the
 * item to SquadBestDataReducer through Orbit's reduce on the captured intent.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadBestDataIntent(private val intent: SimpleSyntax<SquadState, SquadSideEffect>, private val viewModel: SquadViewModel) :
    suspend (PlayerStatItem) -> Unit {

    override suspend operator fun invoke(data: PlayerStatItem) {
        // Orbit's reduce replaces the state with what the reducer returns.
        intent.reduce(SquadBestDataReducer(viewModel, data))
    }
}
