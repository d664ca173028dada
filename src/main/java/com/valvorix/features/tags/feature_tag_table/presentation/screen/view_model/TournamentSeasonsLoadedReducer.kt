package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class TournamentSeasonsLoadedReducer(
    private val viewModel: TableViewModel,
    private val data: Map<String, List<SeasonTournament>>,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    /**
     * Stores the season-to-tournaments map in state via the view model's state reducer. Keys are
     * season ids and each list holds that season's tournaments.
     */
    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        return with(viewModel.stateReducer) {
            setTeamSeasonsAndTournaments(scope.state, data)
        }
    }
}
