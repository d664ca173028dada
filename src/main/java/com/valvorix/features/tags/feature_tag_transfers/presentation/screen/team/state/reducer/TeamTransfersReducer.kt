/*
 * Turns the loading events of the team transfers screen into new states. The SimpleContext
 * extensions read the current state from an Orbit reduce block and hand it to plain functions that
 * take a state and return a new one, so these can also be chained, as onLoadInitialResult does.
 * Most of them change flags, page counters or appended items and then pass the result through
 * combineRenderItems, which rebuilds screenRenderItems from banner, transfers and news. A load
 * starts with a request-start call that sets loading flags and ends with the matching result call
 * that clears them.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.RenderItemsCombiner
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TransfersFilterMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.LoadingRenderItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TeamTransfersReducer(
    private val newsUIMapper: NewsUIMapper,
    private val teamTransfersUIMapper: TeamTransfersUIMapper,
    private val renderItemsCombiner: RenderItemsCombiner,
    private val filtersUIMapper: TransfersFilterMapper,
) {

    /**
     * Both this and openFilter rebuild the filter list from the current state; neither changes a
     * filter value.
     */
    fun SimpleContext<TagTeamTransfersState>.onFilterClick(): TagTeamTransfersState = withFilterItems(state)

    fun SimpleContext<TagTeamTransfersState>.openFilter(): TagTeamTransfersState = withFilterItems(state)

    /**
     * Only the sort value changes; screen items are not rebuilt and no page counter is reset here.
     */
    fun SimpleContext<TagTeamTransfersState>.changeSort(model: OffsetItemUiModel): TagTeamTransfersState =
        onSortChanged(state, model)

    /**
     * Resets both page counters to 1 and empties loaded transfers and news, so a reload starts
     * over with a screen holding just a loading item.
     */
    fun SimpleContext<TagTeamTransfersState>.onLoadInitialRequestStart(): TagTeamTransfersState =
        onLoadingStarted(state).copy(initialLoading = true, initialError = false)

    /**
     * A failed banner only leaves the banner out; a failed transfers or news load puts the whole
     * screen into the error state.
     */
    fun SimpleContext<TagTeamTransfersState>.onLoadInitialResult(
        headerBanner: OperationResult<HeaderBannerAd?>,
        result: OperationResult<Pair<TransfersData, NewsData>>,
    ): TagTeamTransfersState {
        // initialLoading is cleared before either branch runs, so it ends false whether the load
        // succeeded or failed.
        val withBanner = updateAdsBanner(
            state.copy(initialLoading = false),
            headerBanner.getOrNull()?.let { AdsHeaderBannerModel(it.unitId) },
        )
        // On success transfers are applied first and news second; the last rebuild, done in the
        // news step, therefore holds both. Example: after onLoadingStarted the news page is 1, and
        // it becomes 2 here.
        return when (result) {
            is OperationResult.Success -> onNewsPageLoaded(result.data.second, onTransfersLoaded(result.data.first, withBanner))
            is OperationResult.Failure -> onFilterError(result.exception, withBanner)
        }
    }

    /**
     * Moves the transfer page on and marks it loading before the result is known.
     */
    fun SimpleContext<TagTeamTransfersState>.onTransfersRequestStart(): TagTeamTransfersState =
        loadNextTransfersPage(state)

    /**
     * A failure keeps the transfers already loaded and only sets the error flag.
     */
    fun SimpleContext<TagTeamTransfersState>.onLoadNextTransfersResult(
        result: OperationResult<TransfersData>,
    ): TagTeamTransfersState = when (result) {
        is OperationResult.Success -> onTransfersLoaded(result.data, state)
        is OperationResult.Failure -> onTransfersError(result.exception, state)
    }

    /**
     * A failure keeps the news already loaded and the page counter unchanged.
     */
    fun SimpleContext<TagTeamTransfersState>.loadNextNewsResult(
        result: OperationResult<NewsData>,
    ): TagTeamTransfersState = when (result) {
        is OperationResult.Success -> onNewsPageLoaded(result.data, state)
        is OperationResult.Failure -> onNewsError(result.exception, state)
    }

    /**
     * A loaded page moves the news page on, so the next request asks for the page after it.
     */
    private fun onNewsPageLoaded(data: NewsData, state: TagTeamTransfersState): TagTeamTransfersState =
        onNewsLoaded(data, state).let { it.copy(newsState = it.newsState.copy(page = it.newsState.page + 1)) }

    /**
     * Does the same as refreshFilterItems in TeamTransfersFilterReducer: only filterRenderItems
     * changes.
     */
    private fun withFilterItems(state: TagTeamTransfersState): TagTeamTransfersState =
        state.copy(renderState = state.renderState.copy(filterRenderItems = filtersUIMapper.buildFilterList(state)))

    /**
     * The mappers read the state passed in, so flags and items must already be set on it before
     * this call for the screen list to match them.
     */
    private fun combineRenderItems(state: TagTeamTransfersState): TagTeamTransfersState {
        val newScreenRenderItems = renderItemsCombiner.combine(
            adsHeaderBannerModel = state.adsHeaderBannerModel,
            transfersRenderItems = teamTransfersUIMapper.buildItems(state),
            newsItems = newsUIMapper.buildNewsItems(state.newsState)
        )
        return state.copy(
            renderState = state.renderState.copy(screenRenderItems = newScreenRenderItems)
        )
    }

    /**
     * Stores the banner, or null to leave it out, without rebuilding screen items; a later combine
     * step picks it up.
     */
    fun updateAdsBanner(
        state: TagTeamTransfersState,
        adsHeaderBannerModel: AdsHeaderBannerModel?,
    ): TagTeamTransfersState {
        return state.copy(adsHeaderBannerModel = adsHeaderBannerModel)
    }

    /**
     * Advances the news page and shows the loading state at once, for example page 2 becomes 3.
     */
    fun loadNextNewsPage(state: TagTeamTransfersState): TagTeamTransfersState {
        return combineRenderItems(
            state = state.copy(
                newsState = state.newsState.copy(
                    page = state.newsState.page + 1,
                    error = false,
                    loading = true,
                ),
            ),
        )
    }

    /**
     * Appends the new page to the news held, for example 10 held plus 10 received gives 20; the
     * page counter is left to the caller.
     */
    fun onNewsLoaded(
        data: NewsData,
        state: TagTeamTransfersState,
    ): TagTeamTransfersState {
        return combineRenderItems(
            state = state.copy(
                newsState = state.newsState.copy(
                    loading = false,
                    hasMore = data.hasMore,
                    items = state.newsState.items + data.items,
                ),
            ),
        )
    }

    /**
     * Loaded news items and the page counter stay; only the flags change.
     */
    fun onNewsError(
        error: Throwable,
        state: TagTeamTransfersState,
    ): TagTeamTransfersState {
        return combineRenderItems(
            state = state.copy(
                newsState = state.newsState.copy(
                    error = true,
                    loading = false,
                ),
            ),
        )
    }

    /**
     * Does not combine render items, so the screen shows only the loading item until a result
     * arrives.
     */
    fun onLoadingStarted(state: TagTeamTransfersState): TagTeamTransfersState {
        return state.copy(
            newsState = state.newsState.copy(
                page = 1,
                error = false,
                loading = false,
                items = emptyList(),
            ),
            renderState = state.renderState.copy(
                screenRenderItems = listOf(LoadingRenderItem(false)),
            ),
            transferPage = 1,
            transferError = false,
            transferLoading = true,
            loadedTransferItems = emptyList(),
        )
    }

    /**
     * Replaces the whole screen list with one error item instead of combining, and clears the news
     * and transfer loading flags.
     */
    fun onFilterError(
        error: Throwable,
        state: TagTeamTransfersState,
    ): TagTeamTransfersState {
        return state.copy(
            newsState = state.newsState.copy(
                error = false,
                loading = false,
            ),
            renderState = state.renderState.copy(
                screenRenderItems = listOf(ErrorContentItem()),
            ),
            initialError = true,
            transferError = false,
            transferLoading = false,
        )
    }

    fun onSortChanged(
        state: TagTeamTransfersState,
        model: OffsetItemUiModel,
    ): TagTeamTransfersState {
        return state.copy(
            sort = model.sort,
        )
    }

    /**
     * Example: transferPage 1 becomes 2; transferError is cleared so a retry shows loading in
     * place of the error.
     */
    fun loadNextTransfersPage(
        state: TagTeamTransfersState,
    ): TagTeamTransfersState {
        return combineRenderItems(
            state = state.copy(
                transferPage = state.transferPage + 1,
                transferError = false,
                transferLoading = true,
            ),
        )
    }

    /**
     * Appends the new page, for example 20 loaded plus 15 received gives 35; hasMoreTransfers and
     * hideTransferBlock take the latest page's values only.
     */
    fun onTransfersLoaded(
        data: TransfersData,
        state: TagTeamTransfersState,
    ): TagTeamTransfersState {
        return combineRenderItems(
            state = state.copy(
                transferError = false,
                transferLoading = false,
                hasMoreTransfers = data.hasMore,
                loadedTransferItems = state.loadedTransferItems + data.transfers,
                hideTransferBlock = data.hideTransferBlock,
            ),
        )
    }

    /**
     * transferPage keeps the value loadNextTransfersPage gave it, and loaded transfers stay.
     */
    fun onTransfersError(
        error: Throwable,
        state: TagTeamTransfersState,
    ): TagTeamTransfersState {
        return combineRenderItems(
            state = state.copy(
                transferError = true,
                transferLoading = false,
            ),
        )
    }
}
