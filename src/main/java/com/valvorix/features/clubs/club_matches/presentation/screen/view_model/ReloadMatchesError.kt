/*
 * Moves the screen into its error state inside an Orbit reduce, using ReloadMatchesErrorReducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadMatchesError(private val intent: SimpleSyntax<ClubMatchesState, *>, private val model: ClubMatchesViewModel) {
    /**
     * The error is not passed on, so every failure leads to the same applyMatchesError state.
     */
    suspend operator fun invoke(error: Throwable) {
        intent.reduce {
            ReloadMatchesErrorReducer(model)(this)
        }
    }
}
