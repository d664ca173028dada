/*
 * Reducer step that returns the state produced by changePairExpandedState for one play-off match
 * UI model.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PairExpandedStateChanged(private val model: ClubMatchesViewModel, private val uiModel: TablePlayOffMatchUIModel) {
    operator fun invoke(reduceScope: SimpleContext<ClubMatchesState>): ClubMatchesState {
        // changePairExpandedState is resolved on the view model's tableStateReducer, so it can
        // only be called inside this with block.
        return with(model.tableStateReducer) {
            reduceScope.state.changePairExpandedState(uiModel)
        }
    }
}
