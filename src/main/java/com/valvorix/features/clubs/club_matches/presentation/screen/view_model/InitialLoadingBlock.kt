/*
 * Starts the screen's initial load by calling the header banner ad interactor. It then threads
 * that result through a chain of handler objects that share the view model and the Orbit intent
 * syntax.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.onCompleteSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class InitialLoadingBlock(
    private val viewModel: ClubMatchesViewModel,
    private val intent: SimpleSyntax<ClubMatchesState, ClubMatchesEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Handlers run in the order they are attached. Step5 and Step6 receive a pair of matches
        // and table rows, Step7 is attached last, and only Part4 gets the coroutine scope.
        viewModel.headerBannerAdInteractor.execute().onSuccessSuspend(InitialLoadingPart1(intent, viewModel)).onErrorSuspend(InitialLoadingPart2(viewModel)).onSuccessSuspend(InitialLoadingPart3(intent, viewModel)).onErrorSuspend(
            InitialLoadingPart4(viewModel, coroutineScope),
        ).onSuccessSuspend(InitialLoadingStep5(intent, viewModel)).onSuccessSuspend(
            InitialLoadingStep6(viewModel),
        ).onCompleteSuspend(InitialLoadingStep7(intent, viewModel))
    }
}
