/*
 * Drives an Orbit MVI screen listing a team's transfers alongside related news, with an optional
 * header banner ad. All state changes go through the two reducers. The screen's first load and
 * every sort or filter-data change call reloadAll: it fetches the banner, then requests transfers
 * and news together. Each list then pages on its own through loadNextTransfers and loadNextNews.
 * Three Job fields track these loads so that a newer load can cancel an older one. A reload
 * cancels all three.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchJob
import com.valvorix.common.common_utils.result_api.combineAsync
import com.valvorix.common.common_utils.result_api.operationResultOf
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNews
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersFilterReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId keys the news requests, while statObjectId keys the transfer requests and the screen-shown
 * analytics event. showHeaderBanner decides whether a banner ad is requested at all.
 */
internal class TagTeamTransfersViewModel(
    private val tagId: String,
    private val statObjectId: String,
    private val showHeaderBanner: Boolean,
    private val commonStateReducer: TeamTransfersReducer,
    private val filterStateReducer: TeamTransfersFilterReducer,
    private val getTeamTransfersInteractor: TeamTransfersInteractor,
    private val getTransferNewsInteractor: GetTransferNews,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val transfersUtil: TransfersUtil,
    private val analyticsTracker: AnalyticsTracker,
    private val eventMediator: EventMediator,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<TagTeamTransfersState, Nothing> {

    /**
     * Holds the running next-page news load so that a newer one can cancel it. reloadAll cancels
     * it too.
     */
    private var newsJob: Job? = null

    /**
     * Holds the combined first-page load. Each reloadAll cancels it before starting a new one, so
     * a superseded reload is cancelled.
     */
    private var reloadJob: Job? = null

    /**
     * The year, window and direction come from TransfersUtil defaults. onCreate starts the reload
     * before subscribing to the bottom-tab topic.
     */
    override val container: Container<TagTeamTransfersState, Nothing> = container(
        initialState = TagTeamTransfersState(
            year = transfersUtil.currentYear(),
            window = transfersUtil.currentWindow(),
            transferDirectionType = transfersUtil.defaultTransferDirectionType(),
        ),
        onCreate = {
            reloadAll()
            subscribeOnBottomTabReselected()
        },
    )

    fun onFilterClick() = intent {
        reduce {
            with(commonStateReducer) { onFilterClick() }
        }
    }

    fun onFilterEvent(event: FilterEvents) = intent {
        when (event) {
            is FilterEvents.OpenFilter -> {
                reduce {
                    with(commonStateReducer) { openFilter() }
                }
                // The filter is opened in state before the analytics event is sent.
                analyticsTracker.trackFilterOpened()
            }

            is FilterEvents.FilterEvent -> {
                applyFilters(event)
            }

            is FilterEvents.Closed -> reduce { filterStateReducer.clearFilterItems(state) }

            else -> Unit
        }
    }

    fun onInitialErrorRetryClick() = intent {
        reloadAll()
    }

    /**
     * Needs no intent wrapper because loadNextNews is itself an intent.
     */
    fun onNewsListEndReached() {
        loadNextNews()
    }

    fun onNewsClick(id: String, link: String) = intent {
        navigator.openNews(id)
    }

    fun onNewsTitleBecomesVisible(id: String) = intent {
        analyticsTracker.trackNewsTitleVisible()
    }

    /**
     * Only the NEWS and TRANSFERS ids trigger a retry; any other id does nothing.
     */
    fun onRetryClick(itemId: String) = intent {
        when (itemId) {
            TransfersUtil.NEWS -> {
                loadNextNews()
            }

            TransfersUtil.TRANSFERS -> {
                loadNextTransfers()
            }
        }
    }

    fun onTransfersListEndReached() {
        loadNextTransfers()
        // This is tracked on every call, even when loadNextTransfers returns early because a load
        // is running.
        analyticsTracker.trackTransfersListEndReached()
    }

    fun onSortClick(model: OffsetItemUiModel) = intent {
        reduce {
            with(commonStateReducer) { changeSort(model) }
        }
        // The sort is written into state first, so the loadTransfers call inside reloadAll reads
        // the new sort.
        reloadAll()
    }

    /**
     * Not an intent, so navigation and tracking run directly on the caller.
     */
    fun onPlayerClick(playerId: String) {
        navigator.openPlayer(playerId)
        analyticsTracker.trackPlayerClick(playerId = playerId)
    }

    fun onCommentsClick(id: String) = intent {
        navigator.openComments(id)
    }

    fun screenShown() = intent {
        analyticsTracker.trackScreenShown(statObjectId)
    }

    private var transfersJob: Job? = null

    private fun loadNextTransfers() = intent {
        // No request starts while state.transferLoading is true. Otherwise any earlier transfers
        // job is cancelled before the new one is launched.
        if (state.transferLoading) return@intent

        transfersJob?.cancel()
        transfersJob = launchJob {
            reduce {
                with(commonStateReducer) { onTransfersRequestStart() }
            }
            // loadTransfers reads the page and filters from state at this point, after the
            // request-start reduce.
            val result = loadTransfers()
            reduce {
                with(commonStateReducer) { onLoadNextTransfersResult(result) }
            }
        }
    }

    /**
     * The arguments are passed by position: statObjectId, the page size of 25, the current
     * transfer page, then sort, year, window and direction.
     */
    private suspend fun SimpleSyntax<TagTeamTransfersState, Nothing>.loadTransfers(): OperationResult<TransfersPage> =
        getTeamTransfersInteractor.execute(
            TeamTransfersIntent(
                statObjectId,
                TEAM_TRANSFER_SCREEN_TRANSFER_PAGE_SIZE,
                state.transferPage,
                state.sort,
                state.year,
                state.window,
                state.transferDirectionType,
            )
        )

    /**
     * Requests news for tagId, 30 items per page, at the page held in newsState.
     */
    private suspend fun SimpleSyntax<TagTeamTransfersState, Nothing>.loadTransferNews(): OperationResult<NewsData> =
        getTransferNewsInteractor.getTransferNews(
            tagId,
            COMMON_NEWS_PAGE_SIZE,
            state.newsState.page,
        )

    private fun reloadAll() = intent {
        // All three jobs are cancelled first, so a page load started under the old sort or filters
        // cannot reduce its result after the reload.
        transfersJob?.cancel()
        newsJob?.cancel()
        reloadJob?.cancel()

        reloadJob = launchJob {
            reduce {
                with(commonStateReducer) { onLoadInitialRequestStart() }
            }
            // The banner is awaited before the combined request begins. With showHeaderBanner
            // false, a result wrapping null is used instead.
            val headerBanner = loadHeaderBanner()
            // Passes the enclosing intent's syntax so that both loaders read state through it.
            val result = getInitialLoadResult(this@intent)
            reduce {
                with(commonStateReducer) { onLoadInitialResult(headerBanner, result) }
            }
        }
    }

    // Transfers and news are requested together for the initial load.
    private suspend fun getInitialLoadResult(
        intent: SimpleSyntax<TagTeamTransfersState, Nothing>,
    ) = combineAsync(
        { intent.loadTransfers() },
        { intent.loadTransferNews() },
    )

    private suspend fun loadHeaderBanner() =
        if (showHeaderBanner) getHeaderBannerAdInteractor.execute()
        else operationResultOf(null)

    /**
     * Collecting inside an intent keeps that intent suspended for as long as the topic flow keeps
     * emitting.
     */
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator
            .sendEventsByTopics(EVENT_TOPIC_BOTTOM_TAB_RESELECTED)
            .collect { }
    }

    private suspend fun SimpleSyntax<TagTeamTransfersState, Nothing>.applyFilters(
        filterEvent: FilterEvents.FilterEvent
    ) {
        // Computed before the reduce, so the comparison sees the values the event is about to
        // replace.
        val filtersDataChanged = hasFilterDataChanged(
            currentState = state, currentEvent = filterEvent
        )
        reduce {
            filterStateReducer.applyFilterEvent(state, filterEvent)
        }
        // A reload happens only when year, window or direction differs; other changes in the event
        // just update state.
        if (filtersDataChanged) reloadAll()
    }

    private fun hasFilterDataChanged(
        currentState: TagTeamTransfersState,
        currentEvent: FilterEvents.FilterEvent,
    ): Boolean {
        // Example: state year 2023 with window A, and an event with year 2023 and window B, gives
        // true. If all three values match, it gives false and no reload happens.
        return currentState.year != currentEvent.year
                || currentState.window != currentEvent.window
                || currentState.transferDirectionType != currentEvent.direction
    }

    /**
     * A next news page is allowed only while more pages exist, no news load is running and the
     * initial load is not in progress.
     */
    private fun canLoadNextNews(state: TagTeamTransfersState): Boolean =
        state.newsState.hasMore && !state.newsState.loading && !state.initialLoading

    private fun loadNextNews() = intent {
        if (canLoadNextNews(state)) {
            // Unlike the transfers path, the loading flag is not set here before the request; the
            // check relies on newsState alone.
            newsJob?.cancel()
            newsJob = launchJob {
                val result = loadTransferNews()
                reduce {
                    with(commonStateReducer) { loadNextNewsResult(result) }
                }
            }
        }
    }

    companion object {
        /**
         * These are the page sizes sent with every transfers and news request respectively.
         */
        private const val TEAM_TRANSFER_SCREEN_TRANSFER_PAGE_SIZE = 25
        private const val COMMON_NEWS_PAGE_SIZE = 30
        private const val EVENT_TOPIC_BOTTOM_TAB_RESELECTED = "bottom_tab_reselected"
    }

}
