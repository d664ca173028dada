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

class MatchEventsMapper(
    private val commonMapper: CommonMapper,
) {
    private fun mapGoal(fragment: ScoreChangeFragment?): MatchEventGoalModel? {
        if (fragment == null ||
            fragment.player == null ||
            fragment.team == null ||
            fragment.minute == null
        ) return null
        val statPlayer = fragment.assistant?.statPlayerFragment
        // A goal without an assistant still gets a non-null assistant line-up, an empty
        // LineUpPlayer, so the model never holds null here.
        val lineUpPlayer = statPlayer?.let { mapLineUpPlayer(it) } ?: LineUpPlayer()
        val team = fragment.player?.statPlayerFragment?.profile?.team
        val playerName = commonMapper.mapPlayerName(
            participantName = team?.name?.value as? String,
            playerTagId = fragment.player!!.statPlayerFragment.tag.id,
        )
        val teamSide = toTeamSide(fragment.team!!)
        // Here the player's name goes to nameFromTag and the profile name to nameFromStat; the
        // penalty shootout mapping assigns the same two sources the other way round.
        val nameFromTag = fragment.player!!.statPlayerFragment.name
        val nameFromStat = fragment.player!!.statPlayerFragment.profile?.name ?: ""
        // The earlier null check on minute is what makes these !! dereferences safe; dropping a
        // field from that check turns a skipped event into a crash.
        val minute = fragment.minute!!
        val addedTime = fragment.addedTime ?: 0
        val club = commonMapper.mapClub(fragment.player!!.statPlayerFragment.profile?.team)
        val playerLineUp = mapLineUpPlayer(fragment.player!!.statPlayerFragment)
        // Passes a null team to mapClub when there is no assistant, so whatever mapClub returns
        // for null becomes the assistant club.
        val assistant = commonMapper.mapClub(fragment.assistant?.statPlayerFragment?.profile?.team)
        return MatchEventGoalModel(
            nameFromTag = nameFromTag,
            nameFromStat = nameFromStat,
            player = playerName,
            minute = minute,
            addedTime = addedTime,
            teamSide = teamSide,
            isOwnGoal = fragment.type == "own_goal",
            assistantClub = assistant,
            assistantLineUp = lineUpPlayer,
            club = club,
            playerLineUp = playerLineUp,
        )
    }

    /**
     * Maps an injury timeline entry. It needs a player with stat data, a team and a minute,
     * otherwise it returns null and the event is dropped.
     */
    private fun mapInjury(penalty: MatchEventsFragment.MatchEventPenalty?): MatchEventInjure? {
        if (penalty == null ||
            penalty.player?.statPlayerFragment == null ||
            penalty.team == null ||
            penalty.minute == null
        ) return null
        val team = penalty.player?.statPlayerFragment?.profile?.team
        val playerName = commonMapper.mapPlayerName(
            participantName = team?.name?.value as? String,
            playerTagId = penalty.player!!.statPlayerFragment!!.tag.id,
        )
        val teamSide = toTeamSide(penalty.team!!)
        // Injury keeps only the player's name, under nameFromStat; no profile-name fallback is
        // read.
        val nameFromStat = penalty.player!!.statPlayerFragment!!.name
        val minute = penalty.minute!!
        val playerLineUp = mapLineUpPlayer(penalty.player!!.statPlayerFragment!!)
        val club = commonMapper.mapClub(penalty.player!!.statPlayerFragment!!.profile?.team)
        return MatchEventInjure(
            nameFromStat = nameFromStat,
            player = playerName,
            minute = minute,
            teamSide = teamSide,
            club = club,
            playerLineUp = playerLineUp,
        )
    }

    private fun mapPenaltyShootout(shootout: PenaltyShootoutFragment?): MatchEventPenaltyAfterEndGame? {
        if (shootout == null ||
            shootout.player == null ||
            shootout.status == null ||
            shootout.team == null ||
            shootout.status == StatPenaltyShootoutStatus.NOT_TAKEN_YET
        ) return null
        val teamSide = toTeamSide(shootout.team!!)
        val isGoal = shootout.status == StatPenaltyShootoutStatus.SCORED
        // A shootout kick without a minute is kept and shown at minute 0, unlike goals and cards,
        // which are dropped when the minute is missing.
        val minute = shootout.minute ?: 0
        val nameFromStat = shootout.player!!.statPlayerFragment.name
        val nameFromTag = shootout.player!!.statPlayerFragment.profile?.name ?: ""
        val playerTagId = shootout.player!!.statPlayerFragment.tag.id
        val club = commonMapper.mapClub(shootout.player!!.statPlayerFragment.profile?.team)
        val playerLineUp = mapLineUpPlayer(shootout.player!!.statPlayerFragment)
        return MatchEventPenaltyAfterEndGame(
            nameFromStat = nameFromStat,
            nameFromTag = nameFromTag,
            playerTagId = playerTagId,
            teamSide = teamSide,
            isGoal = isGoal,
            minute = minute,
            club = club,
            playerLineUp = playerLineUp,
        )
    }

    /**
     * Red, yellow and yellow-red cards share one shape and differ only in the PlayerCard value. A
     * card without a player stat fragment, a team or a minute is skipped.
     */
    private fun mapRedCard(redCard: RedCardFragment?): MatchEventCardModel? {
        if (redCard == null ||
            redCard.player?.statPlayerFragment == null ||
            redCard.team == null ||
            redCard.minute == null
        ) return null
        val playerName = commonMapper.mapPlayerName(
            participantName = redCard.player?.statPlayerFragment?.profile?.team?.name?.value as? String,
            playerTagId = redCard.player!!.statPlayerFragment!!.tag.id,
        )
        val minute = redCard.minute!!
        val playerCard = PlayerCard.RED
        val teamSide = toTeamSide(redCard.team!!)
        val nameFromTag = redCard.player!!.statPlayerFragment!!.name
        val nameFromStat = redCard.player!!.statPlayerFragment!!.profile?.name ?: ""
        val club = commonMapper.mapClub(redCard.player!!.statPlayerFragment!!.profile?.team)
        val playerLineUp = mapLineUpPlayer(redCard.player!!.statPlayerFragment!!)
        return MatchEventCardModel(
            nameFromTag = nameFromTag,
            nameFromStat = nameFromStat,
            player = playerName,
            playerCard = playerCard,
            minute = minute,
            teamSide = teamSide,
            club = club,
            playerLineUp = playerLineUp,
        )
    }

    private fun mapSubstitution(substitution: SubstitutionFragment?): MatchEventChangeModel? {
        if (substitution == null ||
            substitution.playerIn == null ||
            substitution.playerOut == null ||
            substitution.team == null ||
            substitution.minute == null
        ) return null
        val playerLeft = MatchEventPlayerChange(
            player1Name = substitution.playerOut!!.statPlayerFragment.name,
            player2Name = substitution.playerOut!!.statPlayerFragment.profile?.name ?: "",
            player1LineUp = mapLineUpPlayer(substitution.playerOut!!.statPlayerFragment),
            club = commonMapper.mapClub(substitution.playerOut!!.statPlayerFragment.profile?.team),
        )
        val playerJoined = MatchEventPlayerChange(
            player1Name = substitution.playerIn!!.statPlayerFragment.name,
            player2Name = substitution.playerIn!!.statPlayerFragment.profile?.name ?: "",
            player1LineUp = mapLineUpPlayer(substitution.playerIn!!.statPlayerFragment),
            club = commonMapper.mapClub(substitution.playerIn!!.statPlayerFragment.profile?.team),
        )
        // Skip the event only when both players carry no data at all
        if (playerLeft.player1LineUp.isEmpty() &&
            playerLeft.club.isEmpty() &&
            playerJoined.club.isEmpty() &&
            playerJoined.player1LineUp.isEmpty()
        ) return null
        // The player name for the whole event comes from the incoming player's team and tag, not
        // from the player leaving.
        val team = substitution.playerIn?.statPlayerFragment?.profile?.team
        val playerName = commonMapper.mapPlayerName(
            participantName = team?.name?.value as? String,
            playerTagId = substitution.playerIn!!.statPlayerFragment.tag.id,
        )
        val minute = substitution.minute!!
        val teamSide = toTeamSide(substitution.team!!)
        // player1 is always the player going off and player2 the one coming on, so consumers rely
        // on this order.
        return MatchEventChangeModel(
            nameFromTag = playerName,
            minute = minute,
            teamSide = teamSide,
            player1 = playerLeft,
            player2 = playerJoined,
        )
    }

    private fun mapYellowCard(yellowCard: YellowCardFragment?): MatchEventCardModel? {
        if (yellowCard == null ||
            yellowCard.player?.statPlayerFragment == null ||
            yellowCard.team == null ||
            yellowCard.minute == null
        ) return null
        val playerName = commonMapper.mapPlayerName(
            participantName = yellowCard.player?.statPlayerFragment?.profile?.team?.name?.value as? String,
            playerTagId = yellowCard.player!!.statPlayerFragment!!.tag.id,
        )
        val minute = yellowCard.minute!!
        val playerCard = PlayerCard.YELLOW
        val teamSide = toTeamSide(yellowCard.team!!)
        val nameFromTag = yellowCard.player!!.statPlayerFragment!!.name
        val nameFromStat = yellowCard.player!!.statPlayerFragment!!.profile?.name ?: ""
        val club = commonMapper.mapClub(yellowCard.player!!.statPlayerFragment!!.profile?.team)
        val playerLineUp = mapLineUpPlayer(yellowCard.player!!.statPlayerFragment!!)
        return MatchEventCardModel(
            nameFromTag = nameFromTag,
            nameFromStat = nameFromStat,
            player = playerName,
            playerCard = playerCard,
            minute = minute,
            teamSide = teamSide,
            club = club,
            playerLineUp = playerLineUp,
        )
    }

    private fun mapYellowRedCard(yellowRedCard: YellowRedCardFragment?): MatchEventCardModel? {
        if (yellowRedCard == null ||
            yellowRedCard.player?.statPlayerFragment == null ||
            yellowRedCard.team == null ||
            yellowRedCard.minute == null
        ) return null
        val playerName = commonMapper.mapPlayerName(
            participantName = yellowRedCard.player?.statPlayerFragment?.profile?.team?.name?.value as? String,
            playerTagId = yellowRedCard.player!!.statPlayerFragment!!.tag.id,
        )
        val minute = yellowRedCard.minute!!
        val playerCard = PlayerCard.RED_AFTER_YELLOW
        val teamSide = toTeamSide(yellowRedCard.team!!)
        val nameFromTag = yellowRedCard.player!!.statPlayerFragment!!.name
        val nameFromStat = yellowRedCard.player!!.statPlayerFragment!!.profile?.name ?: ""
        val club = commonMapper.mapClub(yellowRedCard.player!!.statPlayerFragment!!.profile?.team)
        val playerLineUp = mapLineUpPlayer(yellowRedCard.player!!.statPlayerFragment!!)
        return MatchEventCardModel(
            nameFromTag = nameFromTag,
            nameFromStat = nameFromStat,
            player = playerName,
            playerCard = playerCard,
            minute = minute,
            teamSide = teamSide,
            club = club,
            playerLineUp = playerLineUp,
        )
    }

    /**
     * Copies only first name, last name and number; a null field in the source stays null in the
     * result.
     */
    fun mapLineUpPlayer(statPlayerFragment: StatPlayerFragment): LineUpPlayer =
        LineUpPlayer(
            firstName = statPlayerFragment.firstName,
            lastName = statPlayerFragment.lastName,
            number = statPlayerFragment.number,
        )

    /**
     * Builds the full event feed for a match. Unknown types, null entries and events that fail
     * their mapper's checks are dropped, not reported, and a null events list gives an empty list.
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

                    // Injuries are read from onInjury itself rather than a named fragment, which
                    // is why mapInjury takes MatchEventPenalty.
                    StatEnumTypeTimeline.INJURY -> {
                        mapInjury(event.data?.onInjury)
                    }

                    StatEnumTypeTimeline.PENALTY_SHOOTOUT -> {
                        mapPenaltyShootout(event.data?.onPenaltyShootout?.penaltyShootoutFragment)
                    }

                    else -> {
                        null
                    }
                }
            } ?: listOf()
    }

    /**
     * Does the same as mapMatchEvents for a bare timeline list but has no INJURY branch, so injury
     * events never appear in this output.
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
     * Keeps only the three card types, in their original order; goals, substitutions and the rest
     * are dropped.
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
     * Matches "home" in any letter case; every other value, including an empty or unknown string,
     * maps to AWAY, so a malformed team field never drops the event.
     */
    fun toTeamSide(team: String): TeamSide =
        when (team.uppercase()) {
            "HOME" -> TeamSide.HOME
            else -> TeamSide.AWAY
        }

    companion object
}
