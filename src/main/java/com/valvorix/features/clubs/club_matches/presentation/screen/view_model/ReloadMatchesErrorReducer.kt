/*
 * Returns the state produced by applyMatchesError with the view model's screenStateReducer in
 * scope. It receives no details about the failure.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadMatchesErrorReducer(private val model: ClubMatchesViewModel) {
    operator fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        return with(model.screenStateReducer) {
            reduceScope.state.applyMatchesError()
        }
    }
}
