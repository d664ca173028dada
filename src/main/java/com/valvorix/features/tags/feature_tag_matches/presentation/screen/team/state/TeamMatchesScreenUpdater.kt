/*
 * Applies loading, paging, ads, share and subscription events to the team-matches screen state,
 * returning one new copy per event. Loading and paging events end by calling refreshRenderItems,
 * which rebuilds renderItems through the UI mapper from the updated state. setAdsHeaderBanner,
 * updateShareLink and toggleMatchSubscription do not call it, so their changes reach renderItems
 * only on the next refresh.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesUIMapper

class TeamMatchesScreenUpdater(
    private val tagMatchesUIMapper: TagMatchesUIMapper
) {

    /**
     * A reload starts over from page 1 and empties loadedSeasons, so the next onMatchesLoaded
     * holds only fresh data.
     */
    fun onReloadStarted(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState {
        return refreshRenderItems(
            state
                .copy(
                    currentPage = 1,
                    reloading = true,
                    error = false,
                    loadingMoreError = false,
                    loadedSeasons = emptyList(),
                )
        )
    }

    /**
     * Unlike onReloadStarted, this keeps loadedSeasons and loadingMoreError as they are.
     */
    fun showInitialLoading(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState =
        refreshRenderItems(state.copy(currentPage = 1, reloading = true, error = false))

    fun onErrorOccurred(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState {
        return refreshRenderItems(
            state.copy(
                reloading = false,
                error = true,
            )
        )
    }

    /**
     * Advances the page before the request; hasMoreMatches stays false until onMatchesLoaded sets
     * it from the response.
     */
    fun onLoadMore(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState {
        return refreshRenderItems(
            state
                .copy(currentPage = state.currentPage + 1, loadingMore = true, loadingMoreError = false, hasMoreMatches = false)
        )
    }

    fun onMatchesLoaded(
        state: TagTeamMatchesScreenState,
        matchesData: TagMatchesData
    ): TagTeamMatchesScreenState {
        // Seasons are appended to those already loaded, so each page adds to the list until a
        // reload clears it.
        return refreshRenderItems(
            state.copy(
                reloading = false,
                loadingMore = false,
                hasMoreMatches = matchesData.hasMore,
                loadedSeasons = state.loadedSeasons + matchesData.seasons
            )
        )
    }

    fun setAdsHeaderBanner(
        state: TagTeamMatchesScreenState,
        adsHeaderBannerModel: AdsHeaderBannerModel?
    ): TagTeamMatchesScreenState {
        return state.copy(
            adsHeaderBannerModel = adsHeaderBannerModel
        )
    }

    /**
     * Undoes the increment from onLoadMore so that a retry asks for the same page: page 2 becomes
     * 3 on load more and returns to 2 on failure.
     */
    fun onLoadMoreFailed(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState {
        return refreshRenderItems(
            state.copy(
                currentPage = state.currentPage - 1,
                loadingMore = false,
                loadingMoreError = true
            )
        )
    }

    fun refreshRenderItems(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState {
        return state.copy(
            renderItems = tagMatchesUIMapper.mapToUiItems(state)
        )
    }

    fun updateShareLink(state: TagTeamMatchesScreenState, shareLink: String): TagTeamMatchesScreenState {
        return state.copy(shareLink = shareLink)
    }

    /**
     * Flips userSubscribed in every season, but only for TeaserMatchModel entries with this id;
     * other match types pass through unchanged.
     */
    fun toggleMatchSubscription(state: TagTeamMatchesScreenState, matchId: String): TagTeamMatchesScreenState {
        val mappedSeasons = state.loadedSeasons.map { season ->
            season.copy(
                matches = season.matches.map { match ->
                    if (match is TeaserMatchModel && match.id == matchId) {
                        match.copy(userSubscribed = !match.userSubscribed)
                    } else {
                        match
                    }
                }
            )
        }
        return state.copy(
            loadedSeasons = mappedSeasons
        )
    }
}
