/*
 * Loads the all-matches screen for one date. The date goes into state first and a LoadingStarted
 * event is posted. Four interactor calls then run one after another, and each result is handed to
 * a helper along with the view model. Only the last call, which fetches tournaments with matches
 * for the date, has error mapping and failure handling attached.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_utils.result_api.onErrorMap
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<AllMatchesState, AllMatchesEvent>.loadDataIntent(
    model: AllMatchesViewModel,
    date: Long,
) {
    // The date is reduced in before any call runs, so the later steps start from a state that
    // already holds it.
    reduce { applyDate(model, date) }
    postSideEffect(AllMatchesEvent.LoadingStarted)
    // This call and the next two attach only onSuccess, so a failure is dropped and leaves state
    // untouched.
    model.mcPinnedTournamentsInteractorStatic()
        .onSuccess { reduceWithItems(model, it) }
    model.matchesSavedToDeviceCalendarInteractorStatic()
        .onSuccess { applyMatches(model, it) }
    model.checkShouldShowFavoritesBannerInteractor()
        .onSuccess { applyFlag(model, it) }
    // The matches result passes through the fallback and ads steps before the error handler.
    model.tournamentsWithMatchesInteractorStatic(date)
        .onSuccess { applyMatchCenterData(model, it) }
        .onErrorMap { applyLoadDataFallback(model, it) }
        .onSuccess { applyAdsPlacement(model, it) }
        .onFailure { applyError(model, it) }
}

/**
 * Leaves the date logic to model.stateReducer.withDate and applies it to the current state.
 */
private fun SimpleContext<AllMatchesState>.applyDate(
    model: AllMatchesViewModel,
    date: Long,
): AllMatchesState = model.stateReducer.withDate(state, date)
