/*
 * Reloads the live matches screen data. Unless forced, it returns early when the state already
 * reports loaded; otherwise it sets a loading state, fetches pinned tournaments, favorite match
 * info and calendar-saved matches, handing each to its success callback, then loads live
 * tournaments with matches, chains a banner ad load and its reduction, and reduces an error from
 * that last chain.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveScreenEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataIntent(
    private val forceReload: Boolean,
    private val viewModel: LiveMatchesViewModel
) {

    suspend operator fun invoke(intent: SimpleSyntax<LiveMatchesState, LiveScreenEffect>) {
        // With forceReload false and isLoaded true the method returns before any interactor call;
        // with forceReload true it always refetches.
        if (intent.state.isLoaded && !forceReload) return
        intent.reduce { viewModel.stateReducer.reduceLoading(state) }
        // Failures of these three lookups are not passed to ReduceError; only the live matches
        // chain below reports errors.
        viewModel.mcPinnedTournamentsInteractor.execute().onSuccess(
            pinnedTournamentsLoaded(intent, viewModel)
        )
        viewModel.getFavoriteMatchesInfoInteractor.execute().onSuccess(
            favoritesLoaded(intent, viewModel)
        )
        viewModel.matchesSavedToDeviceCalendarInteractor.execute().onSuccess(
            calendarLoaded(intent, viewModel)
        )
        // The date is left to its default value
        val result = viewModel.tournamentsWithMatchesInteractor.execute(
            matchState = MatchState.MATCH_LIVE
        )
            .onSuccess(matchesLoaded(viewModel, intent))
            .flatMap(
                LoadBannerAds(viewModel = viewModel)::invoke
            )
            .onSuccess(
                ReduceAdsLoaded(
                    intent = intent,
                    viewModel = viewModel
                )::invoke
            )
        result.onError(
            ReduceError(
                intent = intent,
                viewModel = viewModel
            )::invoke
        )
    }
}
