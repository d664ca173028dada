/*
 * Exercises the team and tournament transfers reducers directly, with the real UI mappers. Those
 * mappers get a resource manager that returns "s" for everything and a date formatter that passes
 * strings through. The team reducer's functions are extensions on Orbit's IntentContext, so each
 * step wraps a state in IntentContext and calls them inside with(reducer). The tournament reducer
 * takes and returns states plainly. Each check starts from a state built here and compares the
 * state returned, covering first loads, failed loads, further pages and a window change.
 */
package com.valvorix.features.tags

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.transfers.TagTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferTeam
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.PriceFormatUIUtils
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.RenderItemsCombiner
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TransfersFilterMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SeasonFilterUiModel
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.orbitmvi.orbit.syntax.IntentContext

/** The rules the transfers screens' lists rest on: what a first load, a failed load and a further page do to the state. */
class TagTransfersReducersTest {

    /**
     * Every ResourceManager method returns "s", so no assertion here depends on real strings.
     */
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResourceManager::class.java)) { _, _, _ -> "s" } as ResourceManager

    /**
     * parseDate and parseTimestamp give null, formatDate returns its input unchanged, and
     * formatTimestamp gives an empty string.
     */
    private object Dates : DateUtils {
        override fun parseDate(date: String, pattern: String): Date? = null
        override fun formatDate(dateString: String, inputPattern: String, outPattern: String) = dateString
        override fun parseTimestamp(date: String, format: String): Long? = null
        override fun formatTimestamp(timestamp: Long, pattern: String) = ""
    }

    /**
     * Only the player's name varies, while teamOut is null and the price is 0.
     */
    private fun transfer(player: String) = TagTransferModel(
        player = TransfersPlayer(player, player, player, "", "", "", "", PlayersPosition.FORWARD, null),
        teamIn = TransferTeam("in", "In", "", "in"), teamOut = null, startDate = "", endDate = "",
        price = 0, transferCurrency = "EUR", transferType = TransferType.TRANSFER,
    )

    /**
     * hasMore defaults to false, so a page ends the list unless told otherwise.
     */
    private fun page(vararg players: String, hasMore: Boolean = false) =
        TransfersData(tagHRU = "", transfers = players.map(::transfer), hideTransferBlock = false, hasMore = hasMore)

    /**
     * Holds one news item with hasMore true, so a successful first load also advances the news
     * paging.
     */
    private val news = NewsData(listOf(NewsFeed("n1", "News", 0, 0, mainNews = false, mainSection = false, specialLabel = "", image = "", link = "")), hasMore = true)

    @Test
    fun teamFirstLoadFailsAsAWholeScreenErrorButAFailedBannerAlone() {
        val reducer = TeamTransfersReducer(NewsUIMapper(), TeamTransfersUIMapper(strings, Dates, DateTimeUIUtils, PriceFormatUIUtils()), RenderItemsCombiner(), TransfersFilterMapper(strings, TransfersUtil()))
        // The reducer's member extension functions are reachable only inside with(reducer). The
        // request start is applied first, so both results below start from a loading state.
        val start = with(reducer) { IntentContext(TagTeamTransfersState(year = 2024, window = TransfersWindow.SUMMER)).onLoadInitialRequestStart() }
        // The banner fails in both cases, so only the data result decides between error and
        // content.
        val noBanner = OperationResult.Failure<HeaderBannerAd?>(IllegalStateException())

        // With the data failing too, the render items are only an ErrorContentItem, initialError
        // is set and loading is over.
        val failed = with(reducer) { IntentContext(start).onLoadInitialResult(noBanner, OperationResult.Failure(IllegalStateException())) }
        assertEquals(listOf(ErrorContentItem::class), failed.renderState.screenRenderItems.map { it::class })
        assertTrue(failed.initialError && !failed.initialLoading)

        val loaded = with(reducer) { IntentContext(start).onLoadInitialResult(noBanner, OperationResult.Success(page("a") to news)) }
        // The transfers load even though the banner failed.
        assertEquals(listOf("a"), loaded.loadedTransferItems.map { it.player.name })
        // the news page moves on, so the next page asked for is the second
        assertEquals(2, loaded.newsState.page)
        // The news follows the transfers at the end of the render items.
        assertTrue(loaded.renderState.screenRenderItems.last() is NewsFeed)
    }

    @Test
    fun tournamentFirstLoadReplacesTheTransfersAFurtherPageAddsToThemAndANewWindowStartsOver() {
        val reducer = TournamentTransfersReducer(NewsUIMapper(), TournamentTransfersUIMapper(strings, Dates, DateTimeUIUtils, TransfersUtil(), PriceFormatUIUtils()), RenderItemsCombiner())
        // Starts at page 3 with one old transfer, so a first load must both reset the page and
        // drop that transfer.
        val old = TagTournamentTransfersState(year = 2024, window = TransfersWindow.SUMMER, transferPage = 3, loadedTransferItems = listOf(transfer("old")))

        // firstLoading true replaces the list: page 3 with "old" becomes ["a"], and the next page
        // to ask for becomes 2.
        val first = reducer.reduceTransfers(old, OperationResult.Success(page("a", hasMore = true)), firstLoading = true)
        assertEquals(listOf("a") to 2, first.loadedTransferItems.map { it.player.name } to first.transferPage)
        // A further page appends: ["a"] plus ["b"] gives ["a", "b"], and the page moves from 2 to
        // 3.
        val next = reducer.reduceTransfers(first, OperationResult.Success(page("b")), firstLoading = false)
        assertEquals(listOf("a", "b") to 3, next.loadedTransferItems.map { it.player.name } to next.transferPage)

        // A failed further page sets transferError but keeps the two loaded transfers.
        val failedPage = reducer.reduceTransfers(next, OperationResult.Failure(IllegalStateException()), firstLoading = false)
        assertTrue(failedPage.transferError && failedPage.loadedTransferItems.size == 2)
        // The same failure on a first load is reported as initialError instead.
        val failedFirst = reducer.reduceTransfers(next, OperationResult.Failure(IllegalStateException()), firstLoading = true)
        assertTrue(failedFirst.initialError)

        // Picking the 2023 winter window starts over: page 1, the new year and window, no
        // transfers and transferLoading set.
        val winter = reducer.applyOnWindowClick(next, SeasonFilterUiModel("", 2023, TransfersWindow.WINTER))
        assertEquals(Triple(1, 2023, TransfersWindow.WINTER), Triple(winter.transferPage, winter.year, winter.window))
        assertTrue(winter.loadedTransferItems.isEmpty() && winter.transferLoading)
    }
}
