/*
 * Stateless reducer that copies the state with expanded set to false and keeps every other field
 * as it was.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SeasonSelectedClearReducer {
    operator fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        return reduceScope.state.copy(
            expanded = false,
        )
    }
}
