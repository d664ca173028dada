/*
 * Records a load error in the squad state by running an Orbit reduce that passes the throwable to
 * LoadDataErrorReducer, which defers to the view model's stateReducer.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadDataErrorHandler(
    private val intent: SimpleSyntax<SquadState, SquadEffect>,
    private val viewModel: SquadViewModel
) {
    suspend fun handle(error: Throwable) {
        intent.reduce(LoadDataErrorReducer(error, viewModel)::reduceLoadError)
    }
}
