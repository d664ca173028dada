/*
 * Applies freshly loaded matches data to the screen state inside one Orbit reduce block and leaves
 * the state computation to ReloadMatchesDataReducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadMatchesData(private val intent: SimpleSyntax<ClubMatchesState, *>, private val model: ClubMatchesViewModel) {
    suspend operator fun invoke(matchesData: TagMatchesData) {
        // reduce passes the current state to the reducer and stores what it returns as the new
        // state.
        intent.reduce {
            ReloadMatchesDataReducer(model, matchesData)(this)
        }
    }
}
