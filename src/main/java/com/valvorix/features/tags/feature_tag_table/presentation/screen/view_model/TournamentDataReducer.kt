/*
 * Produces the next screen state for tournament data by passing the current state, the list with
 * its possibly null entries and the optional tournament to stateReducer.tournamentWithData.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentDataReducer(
    private val model: TableViewModel,
    private val data: List<TableModel?>,
    private val tournamentModel: SeasonTournament?,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(reduce: SimpleContext<TableScreenState>): TableScreenState =
        model.stateReducer.tournamentWithData(
            currentState = reduce.state,
            data = data,
            selectedTournament = tournamentModel,
        )
}
