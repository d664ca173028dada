/*
 * Builds each next TagTournamentMatchesState from the current one as a copy, covering paging,
 * refresh, loaded data, ads, share links and favorite toggles. Most transitions end in
 * refreshPresentation, which recomputes uiState through the mapper from the already updated
 * fields. applyAd, withShareLink and toggleMatchFavorite skip that step, so uiState stays stale
 * until refreshPresentation runs. Loaded seasons accumulate across pages until resetPaging clears
 * them.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TagMatchesSeason
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesUIMapper2

class TagTournamentMatchesStateReducer(
    private val tagMatchesUIMapper: TagMatchesUIMapper2,
) {
    fun setRefreshing(state: TagTournamentMatchesState): TagTournamentMatchesState = state
        .copy(isFreshLoad = false, isRefreshing = true)
        .let(::refreshPresentation)

    fun resetPaging(state: TagTournamentMatchesState): TagTournamentMatchesState = state
        .copy(
            page = 1,
            isFreshLoad = true,
            isRefreshing = false,
            showError = false,
            seasons = emptyList(),
        ).let(::refreshPresentation)

    /**
     * Reverses nextPage's increment (page 3 goes back to 2), stops the pager spinner and turns the
     * error flag on.
     */
    fun previousPage(state: TagTournamentMatchesState): TagTournamentMatchesState = state
        .copy(page = state.page - 1, isPagerLoading = false, showError = true)
        .let(::refreshPresentation)

    fun applyMatchesData(
        state: TagTournamentMatchesState,
        matchesData: TagMatchesData,
    ): TagTournamentMatchesState {
        // Appends the new page's seasons to those already loaded, without removing duplicates.
        val updatedSeasons = state.seasons + matchesData.seasons
        return state
            .copy(
                isFreshLoad = false,
                isPagerLoading = false,
                hasMoreData = matchesData.hasMore,
                seasons = updatedSeasons,
                searchState = state.searchState.copy(
                    teamNames = collectTeamNames(state, updatedSeasons),
                ),
            ).let(::refreshPresentation)
    }

    fun applyAd(
        state: TagTournamentMatchesState,
        ad: AdsHeaderBannerModel?,
    ): TagTournamentMatchesState = state.copy(ad = ad)

    /**
     * hasMoreData is cleared while loading and set again from the response in applyMatchesData.
     */
    fun nextPage(state: TagTournamentMatchesState): TagTournamentMatchesState = state
        .copy(page = state.page + 1, isPagerLoading = true, showError = false, hasMoreData = false)
        .let(::refreshPresentation)

    fun refreshPresentation(state: TagTournamentMatchesState): TagTournamentMatchesState = state.copy(
        uiState = tagMatchesUIMapper.mapState(state),
    )

    fun withShareLink(
        state: TagTournamentMatchesState,
        shareLink: String,
    ): TagTournamentMatchesState = state.copy(shareLink = shareLink)

    fun toggleMatchFavorite(
        state: TagTournamentMatchesState,
        matchId: String,
    ): TagTournamentMatchesState = state.copy(
        seasons = state.seasons.map { season ->
            season.copy(
                matches = season.matches.map { match ->
                    if (match is TeaserMatchModel && match.id == matchId) {
                        // Flips only a TeaserMatchModel with the given id. Other match types and
                        // other ids pass through unchanged.
                        match.copy(userSubscribed = !match.userSubscribed)
                    } else {
                        match
                    }
                },
            )
        },
    )

    private fun collectTeamNames(
        state: TagTournamentMatchesState,
        seasons: List<TagMatchesSeason>,
    ): Set<String?> = when {
        // With no search query, no team names are offered. With a query but no team query, the set
        // holds every home and away team name from all loaded teaser matches, with each name and
        // any null kept once. Otherwise the existing set is kept.
        state.searchState.query.isEmpty() -> emptySet()
        state.searchState.teamQuery.isEmpty() ->
            seasons
                .flatMap { it.matches.filterIsInstance<TeaserMatchModel>() }
                .flatMap { listOf(it.homeTeamModel.team.name, it.awayTeamModel.team.name) }
                .toSet()
        else -> state.searchState.teamNames
    }
}
