/*
 * Starts a squad data load for the selected filter. It first reduces the screen to a loading
 * state. It then picks one of two interactors from the team type and the filter. Whatever the
 * interactor returns is handed to success and error handler objects that capture the same intent
 * and view model. Those handlers write the outcome back into the state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_network.models.TeamPreferences
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Holds the filter and the view model the load uses. The view model supplies the interactors, the
 * tag object id and the reducers.
 */
internal class LoadDataAction(private val filter: SquadButtonType, private val viewModel: SquadViewModel) {

    suspend operator fun invoke(intent: SimpleSyntax<SquadState, SquadSideEffect>) {
        // Loading is reduced before any suspend fetch, so the screen changes state before the
        // network call begins.
        intent.reduce(SquadLoadingReducer(viewModel))

        // teamType is read after the loading reduce, from the state that reducer returned. Only a
        // national team in LINE_UP mode takes the roster years path.
        if (intent.state.teamType == TeamType.NATIONAL_TEAM && filter == SquadButtonType.LINE_UP) {
            viewModel.teamRosterYearsInteractor.execute(viewModel.tagObjectId)
                .onSuccess(LoadDataSuccess(intent, viewModel))
                .onError(LoadDataError(intent, viewModel))
        } else {
            // The flags derive from the filter. STATISTICS gives isLineUp false and both
            // isStatistics and isRetired true. LINE_UP on a club gives isLineUp true and both of
            // those false. isCurrent is always true and isEventSquad always false.
            viewModel.teamSeasonsInteractor.execute(
                TeamPreferences(
                    teamId = viewModel.tagObjectId,
                    isLineUp = filter == SquadButtonType.LINE_UP,
                    isCurrent = true,
                    isStatistics = filter == SquadButtonType.STATISTICS,
                    isEventSquad = false,
                    isRetired = filter == SquadButtonType.STATISTICS
                )
            )
                .onSuccess(LoadSeasonsSuccess(intent, filter, viewModel))
                .onError(LoadSeasonsError(intent, viewModel))
        }
    }
}
