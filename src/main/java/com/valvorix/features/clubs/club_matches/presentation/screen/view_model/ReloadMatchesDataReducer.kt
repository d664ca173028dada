/*
 * Builds the next screen state from a TagMatchesData by calling applyMatchesData with the view
 * model's screenStateReducer as receiver. ReloadMatchesData calls it inside reduce.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadMatchesDataReducer(
    private val model: ClubMatchesViewModel,
    private val matchesData: TagMatchesData,
) {
    operator fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        // The state is read from reduceScope, so the result is built on the state as it is when
        // the reduce runs.
        return with(model.screenStateReducer) {
            reduceScope.state.applyMatchesData(
                matchesData,
            )
        }
    }
}
