/*
 * Maps each loading event of the matches list to a copy of the state, then rebuilds the list items
 * through withItems with ClubMatchesItemsMapper. Start events raise isLoading or showBottomLoading
 * and clear the matching error. Reload and load-more results set the seasons, and
 * showBottomDivider follows the page's hasMore.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesItemsMapper
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

/**
 * The loading steps of the matches list. Each returns a new state whose items are built again,
 * except in the table mode, whose items the table reducer builds.
 */
internal class ScreenStateReducer(
    private val tagMatchesUIMapper: ClubMatchesItemsMapper,
) {

    fun initialLoadingStarted(state: ClubMatchesState): ClubMatchesState =
        withItems(state.copy(isLoading = true, showError = false))

    /**
     * No field changes; the items are just rebuilt.
     */
    fun firebaseTokenUpdated(state: ClubMatchesState): ClubMatchesState = withItems(state)

    fun reloadDataStarted(state: ClubMatchesState): ClubMatchesState =
        withItems(state.copy(isLoading = true, showError = false))

    /**
     * Empties the seasons and the bottom flags before new data arrives, so the rebuilt items are
     * made without the old seasons.
     */
    fun matchesReloadStarted(state: ClubMatchesState): ClubMatchesState = withItems(
        state.copy(seasons = emptyList(), showBottomDivider = false, showBottomLoading = false, showBottomError = false),
    )

    fun matchesReloaded(state: ClubMatchesState, data: TagMatchesData): ClubMatchesState =
        withItems(state.copy(seasons = data.seasons, showBottomDivider = data.hasMore))

    /**
     * Within this reducer, only this step turns isLoading off again, and the fragment's refresh
     * spinner follows that flag.
     */
    fun matchesReloadFinished(state: ClubMatchesState): ClubMatchesState = withItems(state.copy(isLoading = false))

    fun loadMoreStarted(state: ClubMatchesState): ClubMatchesState =
        withItems(state.copy(showBottomLoading = true, showBottomError = false))

    /**
     * Seasons already in the list are not added again.
     */
    fun loadMoreSucceeded(state: ClubMatchesState, data: TagMatchesData): ClubMatchesState {
        // Example: with ids s1 and s2 loaded, a page holding s2 and s3 gives s1, s2, s3 in that
        // order. The divider follows the new page's hasMore.
        val loadedIds = state.seasons.map { it.seasonId }.toSet()
        return withItems(
            state.copy(
                seasons = state.seasons + data.seasons.filter { it.seasonId !in loadedIds },
                showBottomDivider = data.hasMore,
            ),
        )
    }

    fun loadMoreFinished(state: ClubMatchesState): ClubMatchesState = withItems(state.copy(showBottomLoading = false))

    private fun withItems(state: ClubMatchesState): ClubMatchesState =
        if (state.matchesFilterState.selectedMode == ClubMatchesMode.TABLE) {
            state
        } else {
            state.copy(items = tagMatchesUIMapper.buildItems(state))
        }
}
