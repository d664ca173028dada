/*
 * Checks TagLineUpNetworkSourceImpl for team "club-milan". loadTeamLineUp gives the squad with
 * team type, captain and one position per player. loadTeamLoanedPlayers gives the players out on
 * loan. lineUp always uses the "squad" folder and does not catch exceptions, so a failing call
 * ends the test.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.StatisticPersonDataModel
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.CountryListMapper
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.source.impl.TagLineUpNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A team's squad and its players out on loan, loaded from the stand-in backend.
 */
class TagLineUpNetworkSourceTest {

    /**
     * The call is an extension lambda on TagLineUpNetworkSource, so both reads share this wiring
     * and data.
     */
    private fun <T> lineUp(call: suspend TagLineUpNetworkSource.() -> T) = StandInApollo.run("squad") {
        TagLineUpNetworkSourceImpl(it, TagLineUpMapper(CommonMapper(), CountryListMapper())).call()
    }

    @Test
    fun theSquadComesWithPositionsCaptainAndTheLoanedPlayersApart() {
        val squad = lineUp { loadTeamLineUp("club-milan") }
        // lineUp holds a broader element type; the cast fails the test if any entry is not a
        // StatisticPersonDataModel.
        val players = squad.lineUp.map { it as StatisticPersonDataModel }
        assertEquals("t-p4", squad.captainTagId)
        assertEquals(TeamType.CLUB, squad.teamType)
        // Positions are compared in list order, so the mapping's order of players matters here.
        assertEquals(
            listOf(PlayersPosition.GOALKEEPER, PlayersPosition.DEFENDER, PlayersPosition.MIDFIELDER, PlayersPosition.FORWARD, PlayersPosition.FORWARD),
            players.map { it.position },
        )
        // statData is nullable; a player without statistics would give null here and fail the
        // check.
        assertEquals(7, players.first { it.tagId == "t-p4" }.statData?.goalsScored)

        val loaned = lineUp { loadTeamLoanedPlayers("club-milan") }
        // Each loaned player keeps the id of the team lending them and the name of the club they
        // play for.
        assertEquals(listOf("club-milan" to "Genoa"), loaned.map { it.teamLoanedFromId to it.clubName })
    }

}
