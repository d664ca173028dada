/*
 * Computes each new all-matches screen state by copying the previous one. After changing data
 * fields, most methods rerun AllMatchCenterUIMapper so renderItems match the new fields. onLoading
 * sets the loading row directly, and onDateChanged leaves renderItems as they were.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper

internal class AllMatchesStateReducer(private val allMatchCenterUIMapper: AllMatchCenterUIMapper) {

    /**
     * Flips active on every tournament with this id. An unknown id changes nothing but still
     * re-renders, and a null list stays null.
     */
    fun toggleExpanded(id: String, state: AllMatchesScreenState): AllMatchesScreenState {
        val newTournaments = state.tournamentsMatches?.map { item ->
            if (item.tournament.id == id) {
                item.copy(
                    tournament = item.tournament.copy(active = !item.tournament.active)
                )
            } else {
                item
            }
        }

        val newState = state.copy(tournamentsMatches = newTournaments)

        return newState.copy(renderItems = allMatchCenterUIMapper.map(newState))
    }

    fun onError(error: Throwable, state: AllMatchesScreenState): AllMatchesScreenState {
        // Existing tournaments are kept, but the mapper shows only the error row because error is
        // now set.
        val newState = state.copy(loading = false, error = error, liveMatchesCount = 0)
        return newState.copy(renderItems = allMatchCenterUIMapper.map(newState))
    }

    /**
     * Clearing error here lets the next onDataLoaded or onError decide the rows; reloadTimeMs
     * records when the load began.
     */
    fun onLoading(state: AllMatchesScreenState, selectedDate: Long) = state.copy(
        renderItems = listOf(LoadingItem2()),
        loading = true,
        error = null,
        selectedDate = selectedDate,
        reloadTimeMs = System.currentTimeMillis()
    )

    fun onDataLoaded(state: AllMatchesScreenState, data: MatchCenterData): AllMatchesScreenState {
        val newState = state.copy(
            loading = false,
            error = null,
            liveMatchesCount = data.liveMatchesCount ?: 0,
            tournamentsMatches = data.tournaments
        )
        return newState.copy(renderItems = allMatchCenterUIMapper.map(newState))
    }

    fun onAdsLoaded(state: AllMatchesScreenState, adTeaserModel: TeaserAd?): AllMatchesScreenState {
        val newState = state.copy(adTeaserModel = adTeaserModel)
        // If ads arrive while loading is still true, the mapper keeps returning just the loading
        // row.
        return newState.copy(renderItems = allMatchCenterUIMapper.map(newState))
    }

    fun onDateChanged(state: AllMatchesScreenState) = state.copy(selectedDate = System.currentTimeMillis())
}
