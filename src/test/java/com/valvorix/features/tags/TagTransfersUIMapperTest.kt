/*
 * Checks how the team and tournament transfers UI mappers turn a transfers state into list items:
 * the frame around the rows, prices, club fields, background types and footers. Strings answers
 * every string with "s" and every count as "<quantity> y". Dates keeps only the first ten
 * characters of a date, so the expected texts follow from the mappers alone. Each test builds a
 * state of transfers, maps it, and inspects the items by position and type.
 */
package com.valvorix.features.tags

import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.transfers.TagTransferModel
import com.valvorix.common.common_models.domain.transfers.TransferTeam
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransfersPlayer
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.PriceFormatUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_utils.date.DateUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.EmptyItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.PlaceholderUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersHeader
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TagTransfersUIMapperTest {

    /**
     * Every string resource becomes "s" and every plural becomes the quantity plus " y". A label
     * like "2023 s" therefore shows the year and one resource string.
     */
    private object Strings : ResourceManager {
        override fun getString(resId: Int) = "s"
        override fun getString(resId: Int, vararg formatArgs: Any) = "s"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = "$quantity y"
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any) = "$quantity y"
    }

    /**
     * formatDate keeps the first ten characters, so "2024-07-01T00:00:00Z" becomes "2024-07-01".
     */
    private object Dates : DateUtils {
        override fun parseDate(date: String, pattern: String): Date? = null
        override fun formatDate(dateString: String, inputPattern: String, outPattern: String) = dateString.take(10)
        override fun parseTimestamp(date: String, format: String): Long? = null
        override fun formatTimestamp(timestamp: Long, pattern: String) = ""
    }

    /**
     * Both clubs are set and differ, so the from and to fields can be told apart, and each club's
     * logo carries its side's name.
     */
    private fun transfer(player: String, price: Long, currency: String) = TagTransferModel(
        player = TransfersPlayer(player, "tag-$player", player, "", "", "logo-$player", "", PlayersPosition.GOALKEEPER, CareerJobTitle.MANAGER),
        teamIn = TransferTeam("in", "Club In", "logo-in", "tag-in"),
        teamOut = TransferTeam("out", "Club Out", "logo-out", "tag-out"),
        startDate = "2024-07-01T00:00:00Z",
        endDate = "",
        price = price,
        transferCurrency = currency,
        transferType = TransferType.TRANSFER,
    )

    /**
     * Shared by the two tournament tests below.
     */
    private val tournamentMapper = TournamentTransfersUIMapper(Strings, Dates, DateTimeUIUtils, TransfersUtil(), PriceFormatUIUtils())

    @Test
    fun tournamentRowsFrameTheTransfersAndPriceOnlyKnownCurrencies() {
        val state = TagTournamentTransfersState(
            year = 2023,
            window = TransfersWindow.WINTER,
            hasMoreTransfers = true,
            loadedTransferItems = listOf(transfer("a", 5_000_000, "EUR"), transfer("b", 300, "CHF")),
        )

        val items = tournamentMapper.map(state)

        // The six items are a vertical space, the header, the two rows, the placeholder at index
        // 4, and a last item that is not checked.
        assertEquals(6, items.size)
        assertTrue(items.first() is VerticalSpaceUIModel)
        // The year comes first, then the resource string.
        assertEquals("2023 s", (items[1] as TransfersHeader).currentSeasonLabel)
        val rows = items.filterIsInstance<TransferItem>()
        // 5_000_000 EUR is expected as "€5 s". The CHF price stays empty, since only known
        // currencies are priced.
        assertEquals(listOf("€5 s", ""), rows.map { it.price })
        // clubFrom and its image come from teamOut, and clubTo comes from teamIn.
        assertEquals(listOf("Club Out", "Club In", "logo-out"), listOf(rows[0].clubFrom, rows[0].clubTo, rows[0].clubFromImageUrl))
        // more pages follow, so no row closes the card
        assertEquals(listOf(BackgroundMainType.FLAT, BackgroundMainType.FLAT), rows.map { it.backgroundType })
        // PlaceholderUiModel is a single object, so identity is compared.
        assertTrue(items[4] === PlaceholderUiModel)
    }

    @Test
    fun loadingWinsOverErrorAndTheLastRowClosesTheCardOnlyWithoutFooter() {
        val loaded = TagTournamentTransfersState(
            year = 2023,
            window = TransfersWindow.SUMMER,
            loadedTransferItems = listOf(transfer("a", 0, "EUR")),
        )

        // With no more pages, the only row closes the card with BOTTOM_ROUNDED.
        val closed = tournamentMapper.map(loaded).filterIsInstance<TransferItem>().single()
        assertEquals(BackgroundMainType.BOTTOM_ROUNDED, closed.backgroundType)
        // A price of 0 shows no price at all.
        assertEquals("", closed.price)

        // drop(3) skips the space, the header and the row. With loading and error both set, the
        // footer is two items with LoadingItem first.
        val footer = tournamentMapper.map(loaded.copy(transferLoading = true, transferError = true)).drop(3)
        assertTrue(footer[0] is LoadingItem)
        assertEquals(2, footer.size)

        // Without transfers only two items remain, and the last is an EmptyItem.
        assertEquals(2, tournamentMapper.map(loaded.copy(loadedTransferItems = emptyList())).size)
        assertTrue(tournamentMapper.map(loaded.copy(loadedTransferItems = emptyList())).last() === EmptyItem)
    }

    @Test
    fun teamBlockHiddenGivesNoRowsAndItsHeaderOffersNoWindows() {
        val mapper = TeamTransfersUIMapper(Strings, Dates, DateTimeUIUtils, PriceFormatUIUtils())
        val state = TagTeamTransfersState(year = 2024, window = TransfersWindow.SUMMER, loadedTransferItems = listOf(transfer("a", 1_500, "USD")))

        // hideTransferBlock drops every item, the header included.
        assertTrue(mapper.buildItems(state.copy(hideTransferBlock = true)).isEmpty())
        val items = mapper.buildItems(state)
        // The header sits at index 1, after the leading item, and offers no season windows but two
        // sort types.
        val header = items[1] as TransfersHeader
        assertTrue(header.seasonFilters.isEmpty())
        assertEquals(2, header.sortTypeValues.size)
        val row = items.filterIsInstance<TransferItem>().single()
        // 1_500 USD is expected as "$1.5 s", and clubToImageUrl takes teamIn's logo.
        assertEquals("$1.5 s" to "logo-in", row.price to row.clubToImageUrl)
    }
}
