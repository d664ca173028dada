/*
 * Couples an Orbit intent scope with the view model and an optional tournament, and reduces each
 * loaded list of table models into state through TournamentDataReducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class TournamentDataIntent(
    private val intent: SimpleSyntax<TableScreenState, TableSideEffect>,
    private val model: TableViewModel,
    private val tournamentModel: SeasonTournament?,
) {
    /**
     * Unlike the season paths, entries of data may be null; they are forwarded as they are, with
     * no filtering.
     */
    suspend operator fun invoke(data: List<TableModel?>) {
        intent.reduce(
            reducer = TournamentDataReducer(
                model = model,
                data = data,
                tournamentModel = tournamentModel,
            ),
        )
    }
}
