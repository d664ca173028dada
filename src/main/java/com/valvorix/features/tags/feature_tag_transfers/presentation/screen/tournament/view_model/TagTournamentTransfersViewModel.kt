/*
 * Drives a tournament transfers screen that shows two paged lists, transfers and news, held in one
 * Orbit state that is changed only through the two reducers. On creation and on reload both lists
 * are fetched in parallel with first-loading semantics. Paging, retry, window changes and filter
 * changes each start fetches that read page, sort, year, window, direction and selected teams from
 * the state at the moment they run. Three job fields hold the running fetches so that a newer
 * request can cancel an older one before its result is reduced. Clicks on news, comments and
 * players go to the navigator, and several actions are reported to the analytics tracker.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfers
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_utils.extension.launchJob
import com.valvorix.common.common_utils.result_api.combineResults
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNews
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SeasonFilterUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TagTournamentTransfersViewModel(
    private val tagId: String,
    private val statObjectId: String,
    internal val commonStateReducer: TournamentTransfersReducer,
    private val filterStateReducer: TournamentFiltersReducer,
    private val getTournamentTransfersInteractor: GetTournamentTransfers,
    private val getTournamentParticipantsInteractor: TournamentsDomainInteractor,
    private val getTransferNewsInteractor: GetTransferNews,
    private val transfersUtil: TransfersUtil,
    private val analyticsTracker: AnalyticsTracker,
    private val navigator: AppNavigator
) : ViewModel(), ContainerHost<TagTournamentTransfersState, Nothing> {

    /**
     * Each transfers fetch is stored here so that the next transfers fetch can cancel it first and
     * only the latest page request reaches the reducer.
     */
    private var transfersJob: Job? = null
    private var newsJob: Job? = null
    /**
     * Set and cancelled only by the combined reload that follows a filter change.
     */
    private var reloadJob: Job? = null

    /**
     * Whether the news request held in newsJob is a first load, so it can be started again the same way.
     */
    private var newsFirstLoading = true

    /**
     * The first year, window and sort come from transfersUtil, and onCreate starts the first
     * parallel load of both lists.
     */
    override val container: Container<TagTournamentTransfersState, Nothing> = container(
        initialState = TagTournamentTransfersState(
            year = transfersUtil.currentYear(),
            window = transfersUtil.currentWindow(),
            sort = transfersUtil.defaultSort()
        ),
        onCreate = { initialLoading() }
    )

    /**
     * A reload is the same path as the first load: the state is reset through onInitialLoading and
     * both lists are fetched again as first loads.
     */
    fun reloadTransfers() = initialLoading()

    fun loadMoreNews() = loadNextNews()

    /**
     * The load-more event is tracked even when there are no more pages, because the
     * hasMoreTransfers check only runs later inside the intent.
     */
    fun loadMoreTransfers() {
        loadNextTransfers()
        analyticsTracker.trackLoadMore()
    }

    fun onNewsClick(id: String, link: String) = intent { navigator.openNews(id) }

    fun onCommentsClick(id: String) = intent { navigator.openComments(id) }

    fun onFilterClick() = intent {
        reduce { filterStateReducer.updateFilters(state) }
    }

    /**
     * Filter events other than these three fall into the else branch and change nothing.
     */
    fun onFilterEvent(event: FilterEvents) = intent {
        when (event) {
            is FilterEvents.OpenFilter -> reduce { filterStateReducer.updateFilters(state) }
            is FilterEvents.Closed -> reduce { filterStateReducer.clearFilters(state) }
            is FilterEvents.FiltersApplied -> applyFilters(event)
            else -> Unit
        }
    }

    fun onNewsTitleBecomesVisible(id: String) = intent {
        analyticsTracker.trackNewsTitleVisible()
    }

    fun onPlayerClick(playerId: String) {
        navigator.openPlayer(playerId)
        analyticsTracker.trackPlayerClick(playerId)
    }

    fun onSortClick(model: OffsetItemUiModel) =
        intent { reduce { commonStateReducer.applyOnSortClick(state, model) } }

    /**
     * Retry reuses the paging paths with their guards, so a news retry does nothing while
     * canLoadMoreNews is false. An id that matches neither constant is only tracked.
     */
    fun onRetryClick(itemId: String) = intent {
        analyticsTracker.trackRetryClick()
        when (itemId) {
            TransfersUtil.NEWS -> loadNextNews()
            TransfersUtil.TRANSFERS -> loadNextTransfers()
        }
    }

    fun onWindowClick(model: SeasonFilterUiModel) = intent {
        reduce {
            commonStateReducer.applyOnWindowClick(state, model)
        }
        // This runs after the reduce above, so the fetch already uses the newly selected window.
        // Both jobs are cancelled so that a response for the previous window cannot overwrite the
        // new list. A news request that was still running is started again.
        val restartNews = newsJob?.isActive == true
        transfersJob?.cancel()
        newsJob?.cancel()
        transfersJob = launchJob {
            val transfers = fetchTransfers()
            reduce {
                commonStateReducer.reduceTransfers(state, transfers, firstLoading = false)
            }
        }
        if (restartNews) {
            // The flag is copied into a local before launching, so the restarted request reduces
            // in the same mode as the cancelled one even if the field changes before it finishes.
            val firstLoading = newsFirstLoading
            newsJob = launchJob {
                val news = fetchNews()
                reduce {
                    commonStateReducer.reduceNews(state, news, firstLoading = firstLoading)
                }
            }
        }
    }

    fun screenShown() = intent { analyticsTracker.trackScreenShown(statObjectId) }

    /**
     * Both running fetches are cancelled and the state is reset before anything is launched. One
     * parent job then starts news and transfers as two children, so each list is reduced as soon
     * as its own response arrives.
     */
    private fun initialLoading() = intent {
        transfersJob?.cancel()
        newsJob?.cancel()
        reduce { commonStateReducer.onInitialLoading(state) }
        // Reset so that a window click made during this load restarts the news request as a first
        // load.
        newsFirstLoading = true
        launchJob {
            newsJob = launch {
                val news = fetchNews()
                reduce {
                    commonStateReducer.reduceNews(
                        state,
                        news,
                        firstLoading = true
                    )
                }
            }
            transfersJob = launch {
                val transfers = fetchTransfers()
                reduce {
                    commonStateReducer.reduceTransfers(state, transfers, firstLoading = true)
                }
            }
        }
    }

    private fun loadNextTransfers() = intent {
        // When no further transfer page exists the call does nothing; otherwise the earlier page
        // request is cancelled first.
        if (state.hasMoreTransfers) {
            transfersJob?.cancel()
            transfersJob = launchJob {
                val transfersResult = fetchTransfers()
                reduce {
                    commonStateReducer.reduceTransfers(state, transfersResult, firstLoading = false)
                }
            }
        }
    }

    private fun loadNextNews() = intent {
        if (canLoadMoreNews(state)) {
            newsJob?.cancel()
            // Recorded as a later page so that a window click restarting this request keeps it a
            // later-page load.
            newsFirstLoading = false
            newsJob = launchJob {
                val newsResult = fetchNews()
                reduce {
                    commonStateReducer.reduceNews(state, newsResult, firstLoading = false)
                }
            }
        }
    }

    /**
     * Paging news needs all three conditions. For example, hasMore true with loading true gives
     * false, and so does any state with initialError set.
     */
    private fun canLoadMoreNews(
        state: TagTournamentTransfersState
    ) = state.newsState.hasMore &&
            !state.newsState.loading &&
            !state.initialError

    /**
     * The request is built from the state as it is when the call runs, so a fetch started after a
     * reduce already sees the new window, sort or filters. Pages hold 25 transfers, and the
     * selected team ids are passed as a list.
     */
    private suspend fun SimpleSyntax<TagTournamentTransfersState, Nothing>.fetchTransfers(): OperationResult<TransfersPage> =
        getTournamentTransfersInteractor.execute(
            intent = TournamentsTransfersIntent(
                tournamentId = statObjectId,
                pageSize = NEXT_LOAD_COUNT,
                targetPage = state.transferPage,
                order = state.sort,
                year = state.year,
                window = state.window,
                direction = state.transferDirectionType,
                selectedTeams = state.selectedTeamsIds.toList()
            )
        )

    /**
     * News is requested by tagId, 30 items per page, starting at the page number kept in
     * newsState.
     */
    private suspend fun SimpleSyntax<TagTournamentTransfersState, Nothing>.fetchNews() =
        getTransferNewsInteractor.getTransferNews(tagId, NEWS_LOAD_COUNT, state.newsState.page)

    private suspend fun SimpleSyntax<TagTournamentTransfersState, Nothing>.applyFilters(event: FilterEvents.FiltersApplied) {
        // Transfers and news are reloaded only when the selected teams or transfer direction changed
        val needToLoadTransfers = state.selectedTeamsIds != event.selectedIds ||
                (state.transferDirectionType != event.direction)
        // The comparison above is made against the state before this reduce applies the event.
        reduce {
            filterStateReducer.onFilterEvent(state, event)
        }
        if (needToLoadTransfers) {
            reloadTransfersWithNews()
        }
    }

    /**
     * Both fetches are handed to combineResults in the caller's coroutine scope, which yields one
     * result holding the transfers page and the news together.
     */
    private suspend fun CoroutineScope.getReloadTransfersWithNewsResult(
        intent: SimpleSyntax<TagTournamentTransfersState, Nothing>
    ): OperationResult<Pair<TransfersPage, NewsData>> = combineResults(
        scope = this,
        { intent.fetchTransfers() },
        { intent.fetchNews() }
    )

    /**
     * The running jobs, an earlier reload included, are cancelled first so that a late page from
     * an earlier request cannot land on top of the reloaded lists, and both lists start over from
     * page 1 before they are fetched. Both parts are then reduced with first-loading semantics.
     */
    private fun reloadTransfersWithNews() = intent {
        transfersJob?.cancel()
        newsJob?.cancel()
        reloadJob?.cancel()
        reduce { commonStateReducer.onInitialLoading(state) }
        reloadJob = launchJob {
            // The intent's syntax is passed in so that both fetches read the state that was just
            // reset by onInitialLoading.
            val result = getReloadTransfersWithNewsResult(this@intent)
            reduce {
                // One reduce applies both lists at once, instead of two separate reduces as in the
                // first load.
                commonStateReducer.reduce(
                    state,
                    result = result,
                    newsFirstLoading = true,
                    transferFirstLoading = true
                )
            }
        }
    }

    companion object {
        /**
         * Transfer page size used by every transfers fetch. News page size is 30.
         */
        private const val NEXT_LOAD_COUNT = 25
        private const val NEWS_LOAD_COUNT = 30
    }
}
