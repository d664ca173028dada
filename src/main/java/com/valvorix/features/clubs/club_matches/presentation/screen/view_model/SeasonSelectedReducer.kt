/*
 * Returns the state from startLoading with the view model's screenStateReducer in scope. This is
 * the same call that ReloadDataReducer makes.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SeasonSelectedReducer(private val model: ClubMatchesViewModel) {
    operator fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        return with(model.screenStateReducer) {
            reduceScope.state.startLoading()
        }
    }
}
