/*
 * Reducer step that returns the state from prepareMatchesReload. The call is resolved on the view
 * model's filterStateSynchronizer rather than on screenStateReducer, which the other reload
 * reducers use.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadMatchesReducer(private val model: ClubMatchesViewModel) {
    operator fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        return with(model.filterStateSynchronizer) {
            reduceScope.state.prepareMatchesReload()
        }
    }
}
