/*
 * Builds Apollo MatchEventsFragment events by hand and checks what MatchEventsMapper makes of
 * them. Each helper makes one event type: it starts from data(), where every typed branch is null,
 * and copies in only the branch its type uses. The first test feeds a mixed list containing a null
 * entry, an unknown type and incomplete events. It checks which events survive, in what order, and
 * how their fields map. The second test checks that mapCardEvents keeps only cards.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPenaltyAfterEndGame
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment.Data
import com.valvorix.core.core_network.fragment.PenaltyShootoutFragment
import com.valvorix.core.core_network.fragment.ScoreChangeFragment
import com.valvorix.core.core_network.fragment.StatPlayerFragment
import com.valvorix.core.core_network.fragment.SubstitutionFragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment
import com.valvorix.core.core_network.fragment.YellowCardFragment
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** The match events a match page lists, built from the events of the match. */
class MatchEventsMapperTest {

    private val mapper = MatchEventsMapper(CommonMapper())

    /**
     * Builds a stat player whose last name is "L" plus the id and whose avatar is "img" plus the
     * id. Passing tagFirst adds a tag with id "t" plus the id, whose person extra carries that
     * first name; nameFromTag is read from there.
     */
    private fun player(id: String, first: String?, tagFirst: String? = null) = StatPlayerFragment(
        id = id, name = null, firstName = first, lastName = "L$id", avatar = StatPlayerFragment.Avatar("img$id"),
        tag = tagFirst?.let {
            StatPlayerFragment.Tag(
                "Tag", "t$id", TagPersonInfoFragment(
                    "t$id", null, TagPersonInfoFragment.Extra(
                        "TagPersonExtra",
                        TagPersonInfoFragment.OnTagPersonExtra(TagPersonInfoFragment.FirstName(it), null)
                    )
                )
            )
        },
    )

    /**
     * An event body with every branch null, which each helper below copies.
     */
    private fun data() = Data("", null, null, null, null, null, null, null)

    /**
     * A goal by player 1 (Ann, tag name Tag Ann) for team "home" with stoppage 2. Minute and type
     * vary, and with both null the first test expects the goal to be dropped.
     */
    private fun goal(minute: Int?, type: String?) = MatchEventsFragment.Event(
        StatEnumTypeTimeline.SCORE_CHANGE,
        data().copy(
            onScoreChange = MatchEventsFragment.OnScoreChange(
                "", ScoreChangeFragment(null, ScoreChangeFragment.Player("", player("1", "Ann", "Tag Ann")), "home", minute, 2, type)
            )
        )
    )

    /**
     * A yellow card for player 2, who has no tag, at minute 30. The team is a lowercase side
     * string.
     */
    private fun yellow(team: String) = MatchEventsFragment.Event(
        StatEnumTypeTimeline.YELLOW_CARD,
        data().copy(
            onYellowCard = MatchEventsFragment.OnYellowCard(
                "", YellowCardFragment(YellowCardFragment.Player("", player("2", "Bob")), team, 30)
            )
        )
    )

    /**
     * A shootout kick by player 3 for "AWAY", with no minute set.
     */
    private fun kick(status: StatPenaltyShootoutStatus) = MatchEventsFragment.Event(
        StatEnumTypeTimeline.PENALTY_SHOOTOUT,
        data().copy(
            onPenaltyShootout = MatchEventsFragment.OnPenaltyShootout(
                "", PenaltyShootoutFragment(PenaltyShootoutFragment.Player("", player("3", "Cid")), status, "AWAY", null)
            )
        )
    )

    /**
     * A substitution in which player 4 leaves and player 5 joins, for "Home", at minute 60.
     */
    private fun substitution() = MatchEventsFragment.Event(
        StatEnumTypeTimeline.SUBSTITUTION,
        data().copy(
            onSubstitution = MatchEventsFragment.OnSubstitution(
                "", SubstitutionFragment(
                    SubstitutionFragment.PlayerOut("", player("4", "Out")),
                    SubstitutionFragment.PlayerIn("", player("5", "In")), "Home", 60
                )
            )
        )
    )

    @Test
    fun eventsKeepTheirOrderWithNamesFromStatAndTagAndIncompleteOnesAreDropped() {
        val events = mapper.mapMatchEvents(
            MatchEventsFragment(
                listOf(
                    goal(minute = 12, type = "own_goal"),
                    goal(minute = null, type = null),
                    null,
                    MatchEventsFragment.Event(StatEnumTypeTimeline.UNKNOWN__, data()),
                    yellow("away"),
                    substitution(),
                    kick(StatPenaltyShootoutStatus.NOT_TAKEN_YET),
                    kick(StatPenaltyShootoutStatus.SCORED),
                )
            )
        )
        // Four of the eight entries remain. The goal with no minute or type, the null entry, the
        // UNKNOWN__ event and the kick not yet taken are dropped, and the rest keep their input
        // order.
        assertEquals(4, events.size)

        val goal = events[0] as MatchEventGoalModel
        // player and playerTagId are the ids of the stat player and of its tag, and image is the
        // player's avatar.
        assertEquals(listOf("1", "t1", "img1"), listOf(goal.player, goal.playerTagId, goal.image))
        // The type own_goal sets ownGoal, and the fragment's 2 becomes stoppageMin.
        assertEquals(Triple(12, 2, true), Triple(goal.minute, goal.stoppageMin, goal.ownGoal))
        assertEquals(TeamSide.HOME, goal.teamSide)
        // The stat name takes both firstName and lastName, while the tag name carries only the
        // tag's first name.
        assertEquals(LineUpPlayer(firstName = "Ann", lastName = "L1"), goal.nameFromStat)
        assertEquals(LineUpPlayer(firstName = "Tag Ann"), goal.nameFromTag)
        // With no assist in the fragment, the assist name is an empty LineUpPlayer rather than
        // null.
        assertEquals(LineUpPlayer(), goal.assistNameFromStat)

        val card = events[1] as MatchEventCardModel
        // The team string "away" maps to TeamSide.AWAY, just as "home" maps to HOME for the goal.
        assertEquals(PlayerCard.YELLOW to TeamSide.AWAY, card.card to card.teamSide)
        // Player 2 has no tag, so nameFromTag is an empty LineUpPlayer rather than null.
        assertEquals(LineUpPlayer(), card.nameFromTag)

        val change = events[2] as MatchEventChangeModel
        // The image is the joining player's avatar, and player below is also the joining player's
        // id.
        assertEquals(listOf("4", "5", "img5"), listOf(change.playerLeft.id, change.playerJoined.id, change.image))
        assertEquals("5", change.player)

        // A kick not taken yet is left out; a scored one without a minute shows at minute 0.
        val kick = events[3] as MatchEventPenaltyAfterEndGame
        // "AWAY" in capitals maps the same way as the card's lowercase "away".
        assertEquals(Triple(true, 0, TeamSide.AWAY), Triple(kick.goal, kick.minute, kick.teamSide))
    }

    @Test
    fun cardEventsLeaveOutEverythingButCards() {
        val events = mapper.mapCardEvents(MatchEventsFragment(listOf(goal(5, null), yellow("home"), substitution())))
        // Of a goal, a card and a substitution, only the card comes back.
        assertEquals(listOf(PlayerCard.YELLOW), events.map { (it as MatchEventCardModel).card })
    }
}
