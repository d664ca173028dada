/*
 * Turns a loaded SquadLineUpDataModel into a state update. As a suspend function object, it
 * forwards the model to SquadLineUpDataReducer through Orbit's reduce on the captured intent.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadLineUpDataIntent(private val intent: SimpleSyntax<SquadState, SquadSideEffect>, private val viewModel: SquadViewModel) :
    suspend (SquadLineUpDataModel) -> Unit {

    override suspend operator fun invoke(data: SquadLineUpDataModel) {
        // Orbit's reduce swaps in the reducer's returned state.
        intent.reduce(SquadLineUpDataReducer(viewModel, data))
    }
}
