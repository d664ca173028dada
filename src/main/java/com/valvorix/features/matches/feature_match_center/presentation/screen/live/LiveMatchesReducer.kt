package com.valvorix.features.matches.feature_match_center.presentation.screen.live

import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchCenterMapper

/**
 * Pure state changes for the live screen. Each function returns a copy, and every one except
 * startLoading rebuilds renderItems through the mapper from the whole state.
 */
internal class LiveMatchesReducer(
    private val matchCenterMapper: MatchCenterMapper,
) {

    /**
     * Flips active only on tournaments whose id matches. An unknown id changes nothing, and a null
     * list stays null.
     */
    fun toggleExpanded(id: String, state: LiveMatchesScreenState): LiveMatchesScreenState {
        var result = state.tournamentsMatches
        result = result?.map {
            if (it.tournament.id == id) {
                it.copy(tournament = it.tournament.copy(active = it.tournament.active.not()))
            } else {
                it
            }
        }
        return state.copy(tournamentsMatches = result).withItems()
    }

    fun error(error: Throwable, state: LiveMatchesScreenState): LiveMatchesScreenState {
        return state.copy(loading = false, error = error).withItems()
    }

    fun startLoading(state: LiveMatchesScreenState): LiveMatchesScreenState {
        // Shows a single loading row without the mapper, keeps the old tournamentsMatches, and
        // stamps the reload start time.
        return state.copy(
            loading = true,
            renderItems = listOf(LoadingItem()),
            error = null,
            reloadTimeMs = System.currentTimeMillis()
        )
    }

    /**
     * Replaces the tournaments outright, so expanded flags come from the new data rather than the
     * previous state.
     */
    fun data(state: LiveMatchesScreenState, data: MatchCenterData): LiveMatchesScreenState {
        return state.copy(
            loading = false,
            error = null,
            tournamentsMatches = data.tournaments
        ).withItems()
    }

    private fun LiveMatchesScreenState.withItems(): LiveMatchesScreenState {
        return copy(renderItems = matchCenterMapper.map(this))
    }
}
