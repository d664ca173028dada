/*
 * Turns the all-matches screen state into a flat list of rows. The list is either a single
 * loading, error or empty item, or, for each tournament, a header, its matches when expanded, and
 * the ad after the first tournament. The header and match models come from
 * CommonMatchCenterUIMapper.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesScreenState

internal class AllMatchCenterUIMapper(private val commonMatchCenterUIMapper: CommonMatchCenterUIMapper) {
    /**
     * Order matters: loading wins over error, and error wins over data, so old tournaments or an
     * old error never show during a reload.
     */
    fun map(state: AllMatchesScreenState): List<ContentItem> = when {
        state.loading -> listOf(LoadingItem2())
        state.error != null -> listOf(ErrorContentItem())
        state.tournamentsMatches.isNullOrEmpty() -> listOf(EmptyItem())
        else -> state.tournamentsMatches.flatMapIndexed { tournamentIndex, matchCenterItem ->
            // When an ad is shown it follows the first tournament, so that group does not end the list
            val matches = commonMatchCenterUIMapper.mapMatches(
                matches = matchCenterItem.matches,
                isLastGroup = state.adTeaserModel == null || tournamentIndex != 0
            )
            val tournament = commonMatchCenterUIMapper.mapTournament(
                tournament = matchCenterItem.tournament,
                disabled = matches.isEmpty()
            )
            val hasVisibleMatches = tournament.expanded && matches.isNotEmpty()
            val isFirstTournament = tournamentIndex == 0 && matches.isNotEmpty()
            // With an ad and an expanded first tournament of three matches, this yields the
            // header, three MIDDLE matches, then the ad with topMargin 8. listOfNotNull drops the
            // ad when there is none.
            listOfNotNull(
                tournament,
                *matches.takeIf { hasVisibleMatches }?.toTypedArray() ?: emptyArray(),
                state.adTeaserModel?.takeIf { isFirstTournament && hasVisibleMatches }?.copy(topMargin = 8)
            )
        }
    }
}
