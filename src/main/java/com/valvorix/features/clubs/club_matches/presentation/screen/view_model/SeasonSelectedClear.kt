/*
 * Runs SeasonSelectedClearReducer inside an Orbit reduce, so the stored state gets its expanded
 * flag set to false.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SeasonSelectedClear(private val intent: SimpleSyntax<ClubMatchesState, *>) {
    suspend operator fun invoke() {
        intent.reduce {
            // The reducer is an object, so it is invoked directly without being constructed.
            SeasonSelectedClearReducer(this)
        }
    }
}
