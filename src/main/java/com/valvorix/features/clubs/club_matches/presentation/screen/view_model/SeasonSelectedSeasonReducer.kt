/*
 * Returns the state with the given season marked as selected. Only the season's id is passed to
 * selectSeason, which is resolved on the view model's filterStateSynchronizer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SeasonSelectedSeasonReducer(
    private val model: ClubMatchesViewModel,
    private val season: Season2,
) {
    operator fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        return with(model.filterStateSynchronizer) {
            // No other field of the season is read here, so the synchronizer has to work from the
            // id alone.
            reduceScope.state.selectSeason(
                selectedSeasonId = season.id,
            )
        }
    }
}
