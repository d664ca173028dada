/*
 * After a successful load, ignores the loaded pair and asks the view model to reload its data.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchesModel
import kotlin.Pair

internal class InitialLoadingStep6(
    private val viewModel: ClubMatchesViewModel,
) : suspend (Pair<MatchesModel, Map<String, List<TableRowUIModel>>>) -> Unit {
    override suspend fun invoke(value: Pair<MatchesModel, Map<String, List<TableRowUIModel>>>) {
        viewModel.reloadData()
    }
}
