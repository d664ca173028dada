/*
 * Turns network match-event fragments into domain ContentItems: goals, cards, substitutions,
 * injuries and shootout penalties. Each public method walks a nullable event list, switches on the
 * event's StatEnumTypeTimeline type and hands the matching fragment to one private mapper. That
 * mapper returns null when a required field is missing, and mapNotNull drops it, so the output
 * keeps the input order but can be shorter. Player names come from two places: the stat fragment's
 * own first and last name, and the names on the player's tag. Both are always filled, with empty
 * strings when missing.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventInjure
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPenaltyAfterEndGame
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPlayerChange
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchEventsTimelineFragment
import com.valvorix.core.core_network.fragment.PenaltyShootoutFragment
import com.valvorix.core.core_network.fragment.RedCardFragment
import com.valvorix.core.core_network.fragment.ScoreChangeFragment
import com.valvorix.core.core_network.fragment.StatPlayerFragment
import com.valvorix.core.core_network.fragment.SubstitutionFragment
import com.valvorix.core.core_network.fragment.YellowCardFragment
import com.valvorix.core.core_network.fragment.YellowRedCardFragment
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * Keeps no state between calls, so the same instance can map any number of event lists one after
 * another.
 */
class MatchEventsMapper(
    private val commonMapper: CommonMapper,
) {
    /**
     * Scorer, team and minute are required, and a goal missing any of them is dropped from the
     * list. The assistant is optional.
     */
    private fun mapGoal(fragment: ScoreChangeFragment?): MatchEventGoalModel? {
        if (fragment == null ||
            fragment.player == null ||
            fragment.team == null ||
            fragment.minute == null
        ) return null
        val assistantFragment = fragment.assistant?.statPlayerFragment
        // A goal without an assistant still gets non-null assistant names, empty LineUpPlayers,
        // so the model never holds null here.
        val assistNameFromStat = assistantFragment?.let { mapLineUpPlayer(it) } ?: LineUpPlayer()
        val assistNameFromTag = assistantFragment?.let { mapTagLineUpPlayer(it) } ?: LineUpPlayer()
        val teamSide = toTeamSide(fragment.team)
        val nameFromTag = mapTagLineUpPlayer(fragment.player.statPlayerFragment)
        val nameFromStat = mapLineUpPlayer(fragment.player.statPlayerFragment)
        val minute = fragment.minute
        // A missing added time becomes 0, so a goal in minute 90 with no added time maps to minute
        // 90, stoppageMin 0.
        val addedTime = fragment.addedTime ?: 0
        // ownGoal is true only for the exact type string "own_goal". Any other value, including
        // null or "OWN_GOAL", maps as a regular goal.
        return MatchEventGoalModel(
            nameFromTag = nameFromTag,
            nameFromStat = nameFromStat,
            player = fragment.player.statPlayerFragment.id,
            playerTagId = fragment.player.statPlayerFragment.tag?.id.orEmpty(),
            image = mapImage(fragment.player.statPlayerFragment),
            minute = minute,
            stoppageMin = addedTime,
            teamSide = teamSide,
            ownGoal = fragment.type == "own_goal",
            assistNameFromTag = assistNameFromTag,
            assistNameFromStat = assistNameFromStat,
        )
    }

    /**
     * Reads an injury from the MatchEventPenalty type of MatchEventsFragment. Unlike the other
     * mappers it sets no tag id and no added time.
     */
    private fun mapInjury(penalty: MatchEventsFragment.MatchEventPenalty?): MatchEventInjure? {
        if (penalty == null ||
            penalty.player?.statPlayerFragment == null ||
            penalty.team == null ||
            penalty.minute == null
        ) return null
        val teamSide = toTeamSide(penalty.team)
        val minute = penalty.minute
        // The guard above has already returned for a null player or statPlayerFragment, so both
        // assertions hold here.
        val player = penalty.player!!.statPlayerFragment!!
        return MatchEventInjure(
            nameFromStat = mapLineUpPlayer(player),
            nameFromTag = mapTagLineUpPlayer(player),
            player = player.id,
            image = mapImage(player),
            minute = minute,
            teamSide = teamSide,
        )
    }

    /**
     * Shootout attempts with status NOT_TAKEN_YET are dropped, as are those missing a player,
     * status or team. The minute may be missing.
     */
    private fun mapPenaltyShootout(shootout: PenaltyShootoutFragment?): MatchEventPenaltyAfterEndGame? {
        if (shootout == null ||
            shootout.player == null ||
            shootout.status == null ||
            shootout.team == null ||
            shootout.status == StatPenaltyShootoutStatus.NOT_TAKEN_YET
        ) return null
        val teamSide = toTeamSide(shootout.team)
        // Only SCORED counts as a goal. Every other status that passed the guard maps to goal =
        // false.
        val isGoal = shootout.status == StatPenaltyShootoutStatus.SCORED
        // Unlike goals and cards, a missing minute does not drop the attempt. It becomes minute 0.
        val minute = shootout.minute ?: 0
        val nameFromStat = mapLineUpPlayer(shootout.player.statPlayerFragment)
        val nameFromTag = mapTagLineUpPlayer(shootout.player.statPlayerFragment)
        val playerTagId = shootout.player.statPlayerFragment.tag?.id.orEmpty()
        return MatchEventPenaltyAfterEndGame(
            nameFromStat = nameFromStat,
            nameFromTag = nameFromTag,
            player = shootout.player.statPlayerFragment.id,
            playerTagId = playerTagId,
            image = mapImage(shootout.player.statPlayerFragment),
            teamSide = teamSide,
            goal = isGoal,
            minute = minute,
        )
    }

    /**
     * The three card mappers have the same shape and guard. They differ only in the PlayerCard
     * constant they set, here RED.
     */
    private fun mapRedCard(redCard: RedCardFragment?): MatchEventCardModel? {
        if (redCard == null ||
            redCard.player?.statPlayerFragment == null ||
            redCard.team == null ||
            redCard.minute == null
        ) return null
        // The guard has already rejected a null player or statPlayerFragment, so this assertion
        // cannot throw.
        val player = redCard.player!!.statPlayerFragment
        val minute = redCard.minute
        val playerCard = PlayerCard.RED
        val teamSide = toTeamSide(redCard.team)
        return MatchEventCardModel(
            nameFromTag = mapTagLineUpPlayer(player),
            nameFromStat = mapLineUpPlayer(player),
            player = player.id,
            playerTagId = player.tag?.id.orEmpty(),
            image = mapImage(player),
            card = playerCard,
            minute = minute,
            teamSide = teamSide,
        )
    }

    /**
     * Both players, the team and the minute are required. Each player is built with its id, tag id
     * and both name sources.
     */
    private fun mapSubstitution(substitution: SubstitutionFragment?): MatchEventChangeModel? {
        if (substitution == null ||
            substitution.playerIn == null ||
            substitution.playerOut == null ||
            substitution.team == null ||
            substitution.minute == null
        ) return null
        // The outgoing player (playerOut) becomes playerLeft, and the incoming one (playerIn)
        // becomes playerJoined.
        val playerLeft = MatchEventPlayerChange(
            id = substitution.playerOut.statPlayerFragment.id,
            tagId = substitution.playerOut.statPlayerFragment.tag?.id.orEmpty(),
            nameFromStat = mapLineUpPlayer(substitution.playerOut.statPlayerFragment),
            nameFromTag = mapTagLineUpPlayer(substitution.playerOut.statPlayerFragment),
        )
        // Both players are built before the emptiness check below, because it compares their
        // names. For example, if only the outgoing player has lastName "Ruiz", the event is kept.
        val playerJoined = MatchEventPlayerChange(
            id = substitution.playerIn.statPlayerFragment.id,
            tagId = substitution.playerIn.statPlayerFragment.tag?.id.orEmpty(),
            nameFromStat = mapLineUpPlayer(substitution.playerIn.statPlayerFragment),
            nameFromTag = mapTagLineUpPlayer(substitution.playerIn.statPlayerFragment),
        )
        // Skip the event only when both players carry no data at all
        if (playerLeft.nameFromStat == LineUpPlayer() &&
            playerLeft.nameFromTag == LineUpPlayer() &&
            playerJoined.nameFromTag == LineUpPlayer() &&
            playerJoined.nameFromStat == LineUpPlayer()
        ) return null
        val minute = substitution.minute
        val teamSide = toTeamSide(substitution.team)
        // The event's image is the incoming player's, not the one of the player leaving.
        return MatchEventChangeModel(
            image = mapImage(substitution.playerIn.statPlayerFragment),
            minute = minute,
            teamSide = teamSide,
            playerLeft = playerLeft,
            playerJoined = playerJoined,
        )
    }

    /**
     * Same guard and fields as mapRedCard, with PlayerCard.YELLOW.
     */
    private fun mapYellowCard(yellowCard: YellowCardFragment?): MatchEventCardModel? {
        if (yellowCard == null ||
            yellowCard.player?.statPlayerFragment == null ||
            yellowCard.team == null ||
            yellowCard.minute == null
        ) return null
        val player = yellowCard.player!!.statPlayerFragment
        val minute = yellowCard.minute
        val playerCard = PlayerCard.YELLOW
        val teamSide = toTeamSide(yellowCard.team)
        return MatchEventCardModel(
            nameFromTag = mapTagLineUpPlayer(player),
            nameFromStat = mapLineUpPlayer(player),
            player = player.id,
            playerTagId = player.tag?.id.orEmpty(),
            image = mapImage(player),
            card = playerCard,
            minute = minute,
            teamSide = teamSide,
        )
    }

    /**
     * A second yellow is kept as one event, marked RED_AFTER_YELLOW, not as a yellow plus a red.
     */
    private fun mapYellowRedCard(yellowRedCard: YellowRedCardFragment?): MatchEventCardModel? {
        if (yellowRedCard == null ||
            yellowRedCard.player?.statPlayerFragment == null ||
            yellowRedCard.team == null ||
            yellowRedCard.minute == null
        ) return null
        val player = yellowRedCard.player!!.statPlayerFragment
        val minute = yellowRedCard.minute
        val playerCard = PlayerCard.RED_AFTER_YELLOW
        val teamSide = toTeamSide(yellowRedCard.team)
        return MatchEventCardModel(
            nameFromTag = mapTagLineUpPlayer(player),
            nameFromStat = mapLineUpPlayer(player),
            player = player.id,
            playerTagId = player.tag?.id.orEmpty(),
            image = mapImage(player),
            card = playerCard,
            minute = minute,
            teamSide = teamSide,
        )
    }

    /**
     * Copies only first and last name; a null field in the source becomes empty in the result.
     */
    fun mapLineUpPlayer(statPlayerFragment: StatPlayerFragment): LineUpPlayer =
        LineUpPlayer(
            firstName = statPlayerFragment.firstName.orEmpty(),
            lastName = statPlayerFragment.lastName.orEmpty(),
        )

    // The names the player's tag gives; a player without a tag gets an empty LineUpPlayer.
    private fun mapTagLineUpPlayer(statPlayerFragment: StatPlayerFragment): LineUpPlayer =
        statPlayerFragment.tag?.tagPersonInfoFragment?.extra?.onTagPersonExtra.let {
            // The let above is called without ?., so it runs even when the tag chain is null. The
            // inner ?. reads are what turn a missing tag into empty strings.
            LineUpPlayer(
                firstName = it?.firstName?.defaultValue.orEmpty(),
                lastName = it?.lastName?.defaultValue.orEmpty(),
            )
        }

    /**
     * Uses avatar.main only when it is a String. A missing avatar, or a main value of another
     * type, gives an empty image.
     */
    private fun mapImage(statPlayerFragment: StatPlayerFragment): String =
        (statPlayerFragment.avatar?.main as? String).orEmpty()

    /**
     * A null events list gives an empty list. A null event, or one whose type has no branch here,
     * is dropped, as is any event whose mapper returns null.
     */
    fun mapMatchEvents(matchEvents: MatchEventsFragment): List<ContentItem> {
        return matchEvents
            .events
            ?.mapNotNull { event ->
                when (event?.type) {
                    StatEnumTypeTimeline.SCORE_CHANGE -> {
                        mapGoal(event.data?.onScoreChange?.scoreChangeFragment)
                    }

                    StatEnumTypeTimeline.YELLOW_CARD -> {
                        mapYellowCard(event.data?.onYellowCard?.yellowCardFragment)
                    }

                    StatEnumTypeTimeline.YELLOW_RED_CARD -> {
                        mapYellowRedCard(event.data?.onYellowRedCard?.yellowRedCardFragment)
                    }

                    StatEnumTypeTimeline.RED_CARD -> {
                        mapRedCard(event.data?.onRedCard?.redCardFragment)
                    }

                    StatEnumTypeTimeline.SUBSTITUTION -> {
                        mapSubstitution(event.data?.onSubstitution?.substitutionFragment)
                    }

                    StatEnumTypeTimeline.INJURY -> {
                        mapInjury(event.data?.onInjury)
                    }

                    StatEnumTypeTimeline.PENALTY_SHOOTOUT -> {
                        mapPenaltyShootout(event.data?.onPenaltyShootout?.penaltyShootoutFragment)
                    }

                    else -> {
                        // Covers null events and every type without its own branch, so these never
                        // reach a mapper.
                        null
                    }
                }
            } ?: listOf()
    }

    /**
     * Handles the same types as mapMatchEvents except INJURY. Injury events land in the else
     * branch and are dropped. A null list gives an empty result.
     */
    fun mapTimelineEvents(list: List<MatchEventsTimelineFragment.TimelineEvent?>?): List<ContentItem> {
        return list?.mapNotNull { event ->
            when (event?.type) {
                StatEnumTypeTimeline.SCORE_CHANGE -> {
                    mapGoal(event.data?.onScoreChange?.scoreChangeFragment)
                }

                StatEnumTypeTimeline.YELLOW_CARD -> {
                    mapYellowCard(event.data?.onYellowCard?.yellowCardFragment)
                }

                StatEnumTypeTimeline.YELLOW_RED_CARD -> {
                    mapYellowRedCard(event.data?.onYellowRedCard?.yellowRedCardFragment)
                }

                StatEnumTypeTimeline.RED_CARD -> {
                    mapRedCard(event.data?.onRedCard?.redCardFragment)
                }

                StatEnumTypeTimeline.PENALTY_SHOOTOUT -> {
                    mapPenaltyShootout(event.data?.onPenaltyShootout?.penaltyShootoutFragment)
                }

                StatEnumTypeTimeline.SUBSTITUTION -> {
                    mapSubstitution(event.data?.onSubstitution?.substitutionFragment)
                }

                else -> {
                    null
                }
            }
        } ?: listOf()
    }

    /**
     * Keeps only yellow, yellow-red and red cards from the same events list, mapped exactly as in
     * mapMatchEvents. All other types are dropped.
     */
    fun mapCardEvents(matchEvents: MatchEventsFragment): List<ContentItem> {
        return matchEvents
            .events
            ?.mapNotNull { event ->
                when (event?.type) {
                    StatEnumTypeTimeline.YELLOW_CARD -> {
                        mapYellowCard(event.data?.onYellowCard?.yellowCardFragment)
                    }

                    StatEnumTypeTimeline.YELLOW_RED_CARD -> {
                        mapYellowRedCard(event.data?.onYellowRedCard?.yellowRedCardFragment)
                    }

                    StatEnumTypeTimeline.RED_CARD -> {
                        mapRedCard(event.data?.onRedCard?.redCardFragment)
                    }

                    else -> {
                        null
                    }
                }
            } ?: listOf()
    }

    /**
     * Compares case-insensitively, and everything that is not "HOME" counts as away. For example,
     * "home" → HOME, "Away" → AWAY, and "" or "neutral" → AWAY.
     */
    fun toTeamSide(team: String): TeamSide =
        when (team.uppercase()) {
            "HOME" -> TeamSide.HOME
            else -> TeamSide.AWAY
        }

    companion object
}
