/*
 * Checks TransfersNetworkSourceImpl for a tournament's transfers page and a team's transfers page.
 * load builds the source with a TransfersMapper and a TagTeamTransfersMapper and runs the chosen
 * suspend call under runCatching. tournamentIntent and teamIntent fix the filters sent with each
 * page: size, page number, sort, year, window and direction. The tests read the single transfer
 * kept on each page: its player, teams, type and price. They also read the page's hasMore flag.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferTeam
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TransfersWindow
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TagTeamTransfersMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.source.impl.TransfersNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The transfers pages of a tournament and of a team, loaded from the stand-in backend.
 */
class TransfersNetworkSourceTest {

    /**
     * The call is an extension lambda on TransfersNetworkSource, so both pages share this wiring
     * and data.
     */
    private fun <T> load(folder: String?, call: suspend TransfersNetworkSource.() -> T) = StandInApollo.run(folder) {
        runCatching {
            TransfersNetworkSourceImpl(
                it,
                TransfersMapper(LanguageMapper(), CommonMapper()),
                TagTeamTransfersMapper(LanguageMapper(), CommonMapper()),
            ).call()
        }
    }

    /**
     * pageSize 3 is the number the hasMore check below compares against. selectedTeams is empty,
     * so no team is singled out.
     */
    private val tournamentIntent = TournamentsTransfersIntent(
        tournamentId = "t1", pageSize = 3, targetPage = 1, order = TransfersSortType.DESC_DATE, year = 2024,
        window = TransfersWindow.SUMMER, direction = TransfersDirection.ALL, selectedTeams = emptyList(),
    )
    /**
     * The team page asks for incoming winter transfers sorted by price, ten per page.
     */
    private val teamIntent = TeamTransfersIntent(
        teamId = "m", pageSize = 10, targetPage = 1, order = TransfersSortType.DESC_PRICE, year = 2024,
        window = TransfersWindow.WINTER, direction = TransfersDirection.IN,
    )

    @Test
    fun tournamentPageKeepsTransfersWithAnIncomingTeamAndAKnownType() {
        val page = load("transfers") { getTournamentTransfers(tournamentIntent, "en") }.getOrThrow()
        // Only one transfer is kept on the page, yet hasMore below is true for a page size of 3.
        // So hasMore depends on what the response returned, not on how many transfers the mapping
        // kept.
        val transfer = page.transfers.single()
        assertEquals("Rafa", transfer.player.name)
        assertEquals(PlayersPosition.FORWARD, transfer.player.position)
        // A player who has a position but no job title maps careerJobTitle to null.
        assertNull(transfer.player.careerJobTitle)
        assertEquals(TransferTeam(id = "l", title = "Lille", logo = "l.png", tagId = "tag-l"), transfer.teamOut)
        assertEquals(TransferType.TRANSFER, transfer.transferType)
        // The price is a Long; the team page below shows a missing price read as 0.
        assertEquals(1_500_000L, transfer.price)
        // tagHRU is filled on the page itself, separately from the transfers it holds.
        assertEquals("serie-a", page.tagHRU)
        // Three transfers came back for a page of three, so another page may follow.
        assertTrue(page.hasMore)
    }

    @Test
    fun teamPageMapsAManagersLoanWithoutAnOutgoingTeam() {
        val page = load("transfers") { getTeamTransfers(teamIntent, "en") }.getOrThrow()
        val transfer = page.transfers.single()
        // Here the job title is set while the tournament case above had none, so both fields come
        // from the player's own data.
        assertEquals(CareerJobTitle.MANAGER, transfer.player.careerJobTitle)
        assertEquals(TransferType.LOAN, transfer.transferType)
        // A loan with no team it comes from keeps teamOut null instead of failing the mapping.
        assertNull(transfer.teamOut)
        assertEquals(0L, transfer.price)
        // One transfer on a page of ten means no further page is expected.
        assertFalse(page.hasMore)
    }

    @Test
    fun noDataThrowsEmptyServerDataException() {
        // With no data the team page throws EmptyServerDataException, which exceptionOrNull reads
        // from the Result.
        assertTrue(load(null) { getTeamTransfers(teamIntent, "en") }.exceptionOrNull() is EmptyServerDataException)
    }
}
