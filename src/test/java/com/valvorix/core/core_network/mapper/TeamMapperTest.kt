/*
 * Runs GetTeamInformationQuery for id "t1" inside StandInApollo.run. It passes the team statistics
 * branch and the recommended clubs to TeamMapper.mapTeam, which builds one team information model
 * or null. The assertions pin the squad counting rules, and how missing slugs and names in
 * trophies, current tournaments and recommendations come out as empty strings.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.team.AverageAge
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamInformationTournamentModel
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.core.core_network.StandInApollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A team's information block (squad summary, trophies, current tournaments, similar clubs), loaded
 * from the stand-in backend.
 */
class TeamMapperTest {

    /**
     * Both arguments are reached through safe calls, so missing data at any level hands nulls to
     * mapTeam instead of throwing here.
     */
    private fun load(folder: String?) = StandInApollo.run(folder) {
        val data = it.query(GetTeamInformationQuery(id = "t1")).execute().data
        TeamMapper(CommonMapper()).mapTeam(data?.stat?.football?.stat_team, data?.tagQueries?.recommendationList?.clubs)
    }

    @Test
    fun squadCountsTrophiesAndSimilarClubsAreReadFromTheTeam() {
        // The !! fails the test at once if the mapper returned no team for this folder.
        val team = load("team_information")!!
        assertEquals(TeamType.CLUB, team.teamType)
        // Only roster entries in the player role count; national players are those whose national team is the senior one.
        assertEquals(3, team.numberOfPlayers)
        assertEquals(1, team.numberOfNationalTeamPlayers)
        assertEquals(2, team.numberOfLegionnaires)
        assertEquals(AverageAge(26, 4), team.playersAverageAge)
        assertEquals(listOf(TeamInformationTournamentModel("sa", "serie-a", "Serie A")), team.trophies)
        // A current tournament without an id still appears in the list, with an empty id.
        assertEquals(listOf("sa", ""), team.currentTournaments?.map { it.id })
        // A recommended club missing its slug and name keeps its id, "c2", and gets empty strings
        // for both.
        assertEquals(
            listOf(TeamInformationRecommendationModel("c1", "inter", "Inter"), TeamInformationRecommendationModel("c2", "", "")),
            team.recommendations,
        )
    }

    @Test
    fun noDataGivesNoTeam() {
        // With a null folder the query returns no data, and mapTeam yields null rather than
        // throwing.
        assertNull(load(null))
    }
}
