package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState

internal class TableViewModelProceedLoadingSeasons(
    private val intent: SimpleSyntax<TableScreenState, Nothing>,
    private val model: TableViewModel,
) {
    /**
     * Stores the seasons before requesting the table. An empty list still triggers a request, with
     * an empty season id.
     */
    suspend fun invoke(list: List<Season>): Any? {
        intent.reduce { model.stateReducer.setSeasons(this.state, list) }
        // Loads the table for the first season, or for an empty id when there is none
        return model.tournamentTableInteractor.loadTournamentTable(list.firstOrNull()?.id.orEmpty())
    }
}
