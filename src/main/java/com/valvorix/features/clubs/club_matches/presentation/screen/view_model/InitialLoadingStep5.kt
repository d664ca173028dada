/*
 * Writes a successful load into screen state through three Orbit reductions: the matches first,
 * then the table rows keyed by string, then a reduction that takes only the view model.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchesModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import kotlin.Pair
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingStep5(
    private val intent: SimpleSyntax<ClubMatchesState, ClubMatchesEffect>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (Pair<MatchesModel, Map<String, List<TableRowUIModel>>>) -> Unit {
    override suspend fun invoke(value: Pair<MatchesModel, Map<String, List<TableRowUIModel>>>) {
        // Each reduce sees the state left by the one before, so this order decides what Part3
        // works on.
        intent.reduce(InitialLoadingStep5Part1(viewModel, value.first))
        intent.reduce(InitialLoadingStep5Part2(viewModel, value.second))
        intent.reduce(InitialLoadingStep5Part3(viewModel))
    }
}
