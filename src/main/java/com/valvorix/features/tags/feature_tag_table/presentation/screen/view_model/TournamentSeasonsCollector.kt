/*
 * Takes a map of seasons to tournaments, stores it in state through an Orbit reducer, then asks
 * the team table interactor for one table using the config tag id.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class TournamentSeasonsCollector(
    private val scope: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel,
) {
    // Stores the loaded seasons, then requests the table for the first season and its first tournament
    suspend operator fun invoke(data: Map<String, List<SeasonTournament>>) = run {
        scope.reduce(TournamentSeasonsLoadedReducer(viewModel, data))

        // The map's first key in iteration order is used, and an empty map gives an empty string.
        val season0 = data.keys.firstOrNull().orEmpty()
        val season = data.keys.firstOrNull().orEmpty()
        // A season with no entry or an empty tournament list also gives an empty tournament id.
        val tournament = data[season]?.firstOrNull()?.id.orEmpty()

        viewModel.teamTableInteractor
            .loadTeamTable(viewModel.config.tagId, season0, tournament)
    }
}
