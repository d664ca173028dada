/*
 * Turns the live-matches screen state into rows the same way as the all-matches mapper, but with
 * no ad. Loading, error or no data yields a single item; otherwise each tournament yields its
 * header and, when expanded, its matches.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesScreenState

internal class MatchCenterMapper(private val commonMatchCenterUIMapper: CommonMatchCenterUIMapper) {
    fun map(state: LiveMatchesScreenState): List<ContentItem> = when {
        state.loading -> listOf(LoadingItem2())
        state.error != null -> listOf(ErrorContentItem())
        state.tournamentsMatches.isNullOrEmpty() -> listOf(EmptyItem())
        else -> state.tournamentsMatches.flatMap { matchCenterItem ->
            val matches = commonMatchCenterUIMapper.mapMatches(matches = matchCenterItem.matches, isLastGroup = true)
            val tournament = commonMatchCenterUIMapper.mapTournament(
                tournament = matchCenterItem.tournament,
                disabled = matches.isEmpty()
            )
            // A collapsed or disabled tournament contributes only its header.
            listOfNotNull(tournament, *matches.takeIf { tournament.expanded && matches.isNotEmpty() }?.toTypedArray() ?: emptyArray())
        }
    }
}
