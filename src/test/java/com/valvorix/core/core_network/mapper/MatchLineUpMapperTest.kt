/*
 * Calls mapTeamPlayers on one team's line-up, with a list of match events and a substitute flag.
 * The side holds a starting goalkeeper, a non-starter, an entry with no starting flag and a null
 * entry. The tests check how these split into two lists and which events attach to which player.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayerLineUp
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPlayerChange
import com.valvorix.core.core_network.fragment.LineUpFragment
import com.valvorix.core.core_network.fragment.MatchTeamFragment
import com.valvorix.core.core_network.fragment.StatPlayerFragment
import com.valvorix.core.core_network.type.StatTypePlayer
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The line-up lists of a match page: starters and substitutes split by the starting flag, each
 * player with the events that concern them.
 */
class MatchLineUpMapperTest {

    private val mapper = MatchLineUpMapper(CommonMapper())

    /**
     * The line-up number and the stat player id are the same string, so the checks can identify
     * entries by id.
     */
    private fun entry(id: String, starting: Boolean?, type: StatTypePlayer? = null) = LineUpFragment.LineUpEntry(
        number = id, position = type, starting = starting,
        player = LineUpFragment.LineUpPlayer("statPlayer", StatPlayerFragment(id, "Player $id", null, null, null, null)),
    )

    /**
     * Entry 3 has a null starting flag and the last entry is null. Only the entry with starting
     * true counts as a starter.
     */
    private val side = LineUpFragment(
        matchTeamFragment = MatchTeamFragment(score = 0, penalties = 0, team = null), formation = null, statistics = null,
        lineUp = listOf(entry("1", true, StatTypePlayer.GOALKEEPER), entry("2", false), entry("3", null), null),
        coach = null,
    )

    @Test
    fun startersAndSubstitutesAreSplitByTheStartingFlag() {
        val starters = mapper.mapTeamPlayers(side, emptyList(), substitute = false)
        assertEquals(listOf("1"), starters.map { it.id })
        assertEquals(PlayerLineUp.STARTING, starters.single().playerLineUp)
        // The stat type GOALKEEPER maps to the position of the same name.
        assertEquals(PlayersPosition.GOALKEEPER, starters.single().playersPosition)
        val substitutes = mapper.mapTeamPlayers(side, emptyList(), substitute = true)
        // An entry with a null starting flag lands among the substitutes, and the null entry
        // appears in neither list.
        assertEquals(listOf("2", "3"), substitutes.map { it.id })
        assertEquals(setOf(PlayerLineUp.RESERVE), substitutes.map { it.playerLineUp }.toSet())
    }

    @Test
    fun aSubstitutionIsListedUnderBothPlayersAndNoOneElse() {
        // Only the id matters when events are matched to players, so the names are left empty.
        fun changed(id: String) = MatchEventPlayerChange(id, "", LineUpPlayer(), LineUpPlayer())
        val change = MatchEventChangeModel(
            image = "", minute = 60, teamSide = TeamSide.HOME, playerLeft = changed("1"), playerJoined = changed("2"),
        )
        // Starters come before substitutes, so the players are 1, 2 and 3 in that order.
        val players = mapper.mapTeamPlayers(side, listOf(change), substitute = false) +
            mapper.mapTeamPlayers(side, listOf(change), substitute = true)
        // The change is attached to player 1, who left, and to player 2, who joined, but not to
        // player 3.
        assertEquals(listOf(listOf(change), listOf(change), emptyList()), players.map { it.playerEvents })
    }
}
