/*
 * Produces each next state of the tournament transfers screen from user actions and load results.
 * Results enter through reduceTransfers, reduceNews or the combined reduce, which hand them to
 * onTransfersLoaded, onNewsLoaded or an error handler. Most steps end in updateRenderState, which
 * rebuilds the screen items. onInitialLoading and onNewsInitialError instead set the screen items
 * to a single loading or error item. Each method returns a copy; only the shared selected team set
 * is changed in place.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.RenderItemsCombiner
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.LoadingRenderItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SeasonFilterUiModel

class TournamentTransfersReducer(
    private val newsUIMapper: NewsUIMapper,
    private val tournamentTransfersUIMapper: TournamentTransfersUIMapper,
    private val renderItemsCombiner: RenderItemsCombiner,
) {

    /**
     * The loaded items are kept and are only mapped again under the new sort.
     */
    fun applyOnSortClick(state: TagTournamentTransfersState, model: OffsetItemUiModel): TagTournamentTransfersState =
        onSortChanged(state, model).updateRenderState()

    /**
     * A new window starts its transfers over from the first page; the caller fetches them next.
     */
    fun applyOnWindowClick(state: TagTournamentTransfersState, model: SeasonFilterUiModel): TagTournamentTransfersState =
        onSeasonChanged(state, model).copy(
            transferPage = 1,
            transferLoading = true,
            transferError = false,
            loadedTransferItems = listOf(),
        ).updateRenderState()

    /**
     * A first load replaces the transfers, a later page is appended; either way the page moves on,
     * so the next request asks for the page after the loaded one. A failed first load shows the
     * screen's error.
     */
    fun reduceTransfers(
        state: TagTournamentTransfersState,
        result: OperationResult<TransfersData>,
        firstLoading: Boolean,
    ): TagTournamentTransfersState = when (result) {
        is OperationResult.Success -> onTransfersLoaded(
            result.data,
            if (firstLoading) state.copy(transferPage = 1, loadedTransferItems = listOf()) else state,
        ).let { it.copy(transferPage = it.transferPage + 1) }
        is OperationResult.Failure ->
            if (firstLoading) onNewsInitialError(result.exception, state) else onTransfersError(result.exception, state)
    }

    /**
     * News pages follow the same rule as the transfers.
     */
    fun reduceNews(
        state: TagTournamentTransfersState,
        result: OperationResult<NewsData>,
        firstLoading: Boolean,
    ): TagTournamentTransfersState = when (result) {
        is OperationResult.Success -> onNewsLoaded(
            result.data,
            if (firstLoading) state.copy(newsState = state.newsState.copy(page = 1, items = listOf())) else state,
        ).let { it.copy(newsState = it.newsState.copy(page = it.newsState.page + 1)) }
        is OperationResult.Failure ->
            if (firstLoading) onNewsInitialError(result.exception, state) else onNewsError(result.exception, state)
    }

    /**
     * Transfers are reduced first, then news on top of that result, each with its own first-load
     * flag. For example, a Success with both flags true ends with transferPage 2 and
     * newsState.page 2. Any Failure shows the screen error.
     */
    fun reduce(
        state: TagTournamentTransfersState,
        result: OperationResult<Pair<TransfersData, NewsData>>,
        newsFirstLoading: Boolean,
        transferFirstLoading: Boolean,
    ): TagTournamentTransfersState = when (result) {
        is OperationResult.Success -> reduceNews(
            reduceTransfers(state, OperationResult.Success(result.data.first), transferFirstLoading),
            OperationResult.Success(result.data.second),
            newsFirstLoading,
        )
        is OperationResult.Failure -> onNewsInitialError(result.exception, state)
    }
    /**
     * screenRenderItems is a stored snapshot and not derived on read, so any field change that
     * should appear on screen must pass through here.
     */
    private fun TagTournamentTransfersState.updateRenderState(): TagTournamentTransfersState = copy(
        renderState = renderState.copy(
            screenRenderItems = renderItemsCombiner.combine(
                adsHeaderBannerModel = null,
                transfersRenderItems = tournamentTransfersUIMapper.map(this),
                newsItems = newsUIMapper.buildNewsItems(newsState),
            )
        )
    )

    /**
     * Serves a failed first load of transfers or news, and a failed combined load. It clears both
     * loading and error flags, so only initialError marks the failure. It skips updateRenderState,
     * so the error item stays until a later step rebuilds the items.
     */
    fun onNewsInitialError(error: Throwable, state: TagTournamentTransfersState): TagTournamentTransfersState {
        return state.copy(
            newsState = state.newsState.copy(loading = false, error = false),
            renderState = state.renderState.copy(
                screenRenderItems = listOf(ErrorContentItem()),
            ),
            initialError = true,
            transferLoading = false,
            transferError = false,
        )
    }

    /**
     * Appends the new page to the items already shown. The page number is left as it is; its only
     * caller, reduceNews, moves it on afterwards.
     */
    fun onNewsLoaded(data: NewsData, state: TagTournamentTransfersState): TagTournamentTransfersState {
        // For example, 20 shown items plus a page of 10 gives 30, and hasMore reflects only the
        // latest page.
        return state.copy(
            newsState = state.newsState.copy(
                loading = false,
                items = state.newsState.items + data.items,
                hasMore = data.hasMore,
            ),
        ).updateRenderState()
    }

    fun onNewsError(error: Throwable, state: TagTournamentTransfersState): TagTournamentTransfersState {
        // The loaded news items and the page stay as they are; only the two flags change before
        // the rebuild.
        return state.copy(
            newsState = state.newsState.copy(loading = false, error = true),
        ).updateRenderState()
    }

    fun loadNextNewsPage(state: TagTournamentTransfersState): TagTournamentTransfersState {
        // The page is raised before the fetch, and any earlier error is cleared so the rebuilt
        // items show loading instead.
        return state.copy(
            newsState = state.newsState.copy(loading = true, error = false, page = state.newsState.page + 1),
        ).updateRenderState()
    }

    /**
     * Appends without touching transferPage; reduceTransfers moves the page on afterwards. For
     * example, 40 loaded plus 20 new gives 60.
     */
    fun onTransfersLoaded(
        data: TransfersData,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState {
        return state.copy(
            transferLoading = false,
            transferError = false,
            hasMoreTransfers = data.hasMore,
            loadedTransferItems = state.loadedTransferItems + data.transfers,
        ).updateRenderState()
    }

    fun onTransfersError(
        error: Throwable,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState {
        // The loaded transfers and the page are kept and are still passed to the mapper.
        return state.copy(
            transferLoading = false,
            transferError = true,
        ).updateRenderState()
    }

    fun onTransfersLoadMore(
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState {
        // Clears transferError so a retry after a failed page starts with the flag off.
        return state.copy(
            transferLoading = true,
            transferError = false,
            transferPage = state.transferPage + 1,
        ).updateRenderState()
    }

    /**
     * Stores the teams for every year and selects by default each team listed for the current
     * year. A year missing from teamIdsByYear leaves nothing selected. Render items are not
     * rebuilt here.
     */
    fun onParticipantsLoaded(
        participantsData: TournamentParticipantsData,
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState {
        return state.copy(
            teamsById = participantsData.teamsById,
            teamIdsByYear = participantsData.teamIdsByYear,
        ).also {
            // The selected team set is shared with the previous state and updated in place
            it.selectedTeamsIds.clear()
            // For example, if state.year is 2023 and 2023 maps to ids "a" and "b", exactly those
            // two end up selected.
            it.selectedTeamsIds.addAll(participantsData.teamIdsByYear[state.year] ?: listOf())
        }
    }

    /**
     * Resets both transfers and news to page 1, empties their items and shows a single loading
     * item. News loading stays false while transferLoading is true, and initialError and
     * hasMoreTransfers keep their previous values.
     */
    fun onInitialLoading(
        state: TagTournamentTransfersState,
    ): TagTournamentTransfersState {
        return state.copy(
            transferPage = 1,
            newsState = state.newsState.copy(
                page = 1,
                loading = false,
                error = false,
                items = listOf(),
            ),
            transferError = false,
            transferLoading = true,
            loadedTransferItems = listOf(),
            renderState = state.renderState.copy(
                screenRenderItems = listOf(LoadingRenderItem(true)),
            )
        )
    }

    /**
     * Loaded items, pages and selected teams are left unchanged, so callers such as
     * applyOnWindowClick reset the paging themselves.
     */
    fun onSeasonChanged(
        state: TagTournamentTransfersState,
        model: SeasonFilterUiModel,
    ): TagTournamentTransfersState {
        return state.copy(
            year = model.year,
            window = model.window,
        )
    }

    /**
     * Render items are not rebuilt here; applyOnSortClick adds that step.
     */
    fun onSortChanged(state: TagTournamentTransfersState, model: OffsetItemUiModel): TagTournamentTransfersState {
        return state.copy(
            sort = model.sort,
        )
    }
}
