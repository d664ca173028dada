/*
 * Records a load failure in the squad state through an Orbit reduce, and the reducer it builds
 * produces the same setError result as the error path.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadDataFailureHandler(
    private val intent: SimpleSyntax<SquadState, SquadEffect>,
    private val viewModel: SquadViewModel
) {
    suspend fun handle(error: Throwable) {
        intent.reduce(LoadDataFailureReducer(error, viewModel)::reduceLoadFailure)
    }
}
