/*
 * Turns network fragment and query types into the domain models behind match screens: line-ups and
 * formations, recent form results, league table rows, team scores, match stages and states, and
 * live broadcast messages. The only dependency is CommonMapper, which resolves logo URLs,
 * placeholders, positions and flags, so the class holds no mutable state and its methods can be
 * called in any order. Table rows are built in two steps: mapTableRow turns each last-match
 * fragment into a MatchCircle, and mapTableTeam takes that list as lastMatches. Every broadcast
 * message goes through mapBroadcastMessage, and the results are then either grouped by match
 * status or filtered down to update and delete events.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.extensions.asString
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchFormationsModel
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.PlayerIdentity
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastImage
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageUpdateType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.table.MatchCircle
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.core.core_network.FormQuery
import com.valvorix.core.core_network.FootballTagPostsFeedQuery
import com.valvorix.core.core_network.TeamFormQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment2
import com.valvorix.core.core_network.fragment.BroadcastMessageFragment
import com.valvorix.core.core_network.fragment.LastMatchResultFragment
import com.valvorix.core.core_network.fragment.LineUpFragment
import com.valvorix.core.core_network.fragment.MatchFragment2
import com.valvorix.core.core_network.fragment.MatchTeamShortDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.fragment.TableLineFragment
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatResult

/**
 * Keeps nothing but commonMapper, so one instance can serve many calls and no call depends on an
 * earlier one.
 */
class NetworkMatchMapper(
    private val commonMapper: CommonMapper
) {

    /**
     * Returns null unless both sides produce a non-empty player list, so a match with a line-up
     * for only one team gets no formation model at all.
     */
    fun mapMatch(
        teams: MatchTeamsFragment,
        matchId: String
    ): MatchFormationsModel? {
        // Each side is null when its formation or lines are missing, or when any single player
        // lacks a tag identity.
        val homeLineupsList = mapPlayerLineUps(
            teams.homeTeam?.lineUpFragment?.formation
        )
        val awayLineupsList = mapPlayerLineUps(
            teams.awayTeam?.lineUpFragment?.formation
        )
        // These hold the team objects, not URLs; their tag logo and default logo are passed to
        // mapLogoUrl further down.
        val homeTeamLogo = teams.homeTeam?.lineUpFragment?.matchTeamFragment?.team
        val awayTeamLogo = teams.awayTeam?.lineUpFragment?.matchTeamFragment?.team

        // Also covers the empty case: a formation whose lines hold no players gives an empty list,
        // and that counts as missing.
        if (homeLineupsList.isNullOrEmpty() || awayLineupsList.isNullOrEmpty()) return null

        // The id is the class's simple name with matchId appended, e.g. matchId "42" gives
        // "MatchFormationsModel42", so it is stable for one match.
        val formationId = MatchFormationsModel::class.simpleName + matchId
        // Home players come first, then away players, each side keeping its line order.
        val playersList = homeLineupsList + awayLineupsList
        // A missing scheme becomes an empty string rather than null.
        val homeFormationName = teams.homeTeam?.lineUpFragment?.formation?.scheme.orEmpty()
        val awayFormationName = teams.awayTeam?.lineUpFragment?.formation?.scheme.orEmpty()
        // The tag's main logo URL is passed as the medium logo and the team's own logo URL as the
        // default; CommonMapper decides which one is used.
        val homeLogo = commonMapper.mapLogoUrl(
            logoMedium = homeTeamLogo?.tag?.logoFragment?.main?.url?.asString(),
            logoDefault = homeTeamLogo?.logo?.url
        )
        val awayLogo = commonMapper.mapLogoUrl(
            logoMedium = awayTeamLogo?.tag?.logoFragment?.main?.url?.asString(),
            logoDefault = awayTeamLogo?.logo?.url
        )
        return MatchFormationsModel(
            id = formationId,
            playersInFormations = playersList,
            homeTeamLogo = homeLogo,
            awayTeamLogo = awayLogo,
            homeTeamFormationName = homeFormationName,
            awayTeamFormationName = awayFormationName
        )
    }

    /**
     * The four form mappers share one pattern. A null list gives an empty list, and null entries
     * or results other than WIN, DRAW or LOSE are dropped, so [WIN, null, DRAW] yields [WIN, DRAW]
     * and the output can be shorter than the input.
     */
    fun mapTeamFormResults(list: List<MatchTeamFragment.MatchTeamResultFragment?>?): List<MatchResultState> {
        return list?.mapNotNull { result ->
            mapResultState(result?.result)
        }.orEmpty()
    }

    /**
     * Same rules as mapTeamFormResults, applied to items from the team form query.
     */
    fun mapLastFormResults(list: List<TeamFormQuery.TeamFormItem?>?): List<MatchResultState> {
        return list?.mapNotNull { result ->
            mapResultState(result?.result)
        }.orEmpty()
    }

    /**
     * Same rules, applied to the last-form items of the tag posts feed query.
     */
    fun mapSecondFormResults(list: List<FootballTagPostsFeedQuery.LastFormItem?>?): List<MatchResultState> {
        return list?.mapNotNull { result ->
            mapResultState(result?.result)
        }.orEmpty()
    }

    /**
     * Same rules, applied to the form nodes of the form query.
     */
    fun mapStatResults(list: List<FormQuery.FormResultNode?>?): List<MatchResultState> {
        return list?.mapNotNull { result ->
            mapResultState(result?.result)
        }.orEmpty()
    }

    /**
     * A null fragment gives null. Otherwise the circle always carries the match id, but its result
     * is null when the status is not win, draw or lose.
     */
    fun mapTableRow(fragment: LastMatchResultFragment?): MatchCircle? {
        return if (fragment == null) null else {
            MatchCircle(
                matchId = fragment.match.id, result = mapResultState(result = fragment.result)
            )
        }
    }

    /**
     * Pure delegation, so line-up players and any other callers map positions the same way.
     */
    fun mapPlayerPosition(position: Position?): PlayersPosition? = commonMapper.mapPlayerPosition(position)

    /**
     * Compares the raw string for exact, case-sensitive equality with each legend's value and
     * returns the first match in the listed order; null or unknown strings give null.
     */
    fun mapTournamentLegend(value: String?): TournamentLegend? = when (value) {
        TournamentLegend.CHAMPIONS_LEAGUE.value -> TournamentLegend.CHAMPIONS_LEAGUE
        TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION.value -> TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION
        TournamentLegend.EUROPA_LEAGUE.value -> TournamentLegend.EUROPA_LEAGUE
        TournamentLegend.EUROPA_LEAGUE_QUALIFICATION.value -> TournamentLegend.EUROPA_LEAGUE_QUALIFICATION
        TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF.value -> TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF
        TournamentLegend.UEFA_CONFERENCE_LEAGUE.value -> TournamentLegend.UEFA_CONFERENCE_LEAGUE
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS.value -> TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS.value -> TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS
        TournamentLegend.RELEGATION_PLAY_OFF.value -> TournamentLegend.RELEGATION_PLAY_OFF
        TournamentLegend.RELEGATION.value -> TournamentLegend.RELEGATION
        TournamentLegend.EIGHT_FINALS.value -> TournamentLegend.EIGHT_FINALS
        TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF.value -> TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF
        TournamentLegend.MIDDLE_PLAY_OFF.value -> TournamentLegend.MIDDLE_PLAY_OFF
        TournamentLegend.RELEGATION_ROUND.value -> TournamentLegend.RELEGATION_ROUND
        TournamentLegend.FINAL_TOURNAMENT.value -> TournamentLegend.FINAL_TOURNAMENT
        TournamentLegend.PLAY_OFF.value -> TournamentLegend.PLAY_OFF
        TournamentLegend.POSSIBLE_PLAY_OFF.value -> TournamentLegend.POSSIBLE_PLAY_OFF
        TournamentLegend.CONMEBOL_LEBERTADORES.value -> TournamentLegend.CONMEBOL_LEBERTADORES
        TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS.value -> TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS
        TournamentLegend.CONMEBOL_SUDAMERICANA.value -> TournamentLegend.CONMEBOL_SUDAMERICANA
        TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS.value -> TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS
        TournamentLegend.CAF_CHAMPIONS_LEAGUE.value -> TournamentLegend.CAF_CHAMPIONS_LEAGUE
        TournamentLegend.CAF_CONFEDERATION_CUP.value -> TournamentLegend.CAF_CONFEDERATION_CUP
        TournamentLegend.PROMOTION.value -> TournamentLegend.PROMOTION
        TournamentLegend.PROMOTION_PLAY_OFF.value -> TournamentLegend.PROMOTION_PLAY_OFF
        TournamentLegend.AFC_CHAMPIONS_LEAGUE.value -> TournamentLegend.AFC_CHAMPIONS_LEAGUE
        TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS.value -> TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS
        TournamentLegend.CHAMPIONSHIP_ROUND.value -> TournamentLegend.CHAMPIONSHIP_ROUND
        else -> null
    }

    /**
     * A null tableLine gives null. mapLegendAndRankChange set to false suppresses both legend and
     * rank change, while hideRankChange suppresses only the rank change.
     */
    fun mapTableTeam(
        tableLine: TableLineFragment?,
        teamId: String? = null,
        matchTeamId: String? = null,
        isHighlighted: Boolean = false,
        mapLegendAndRankChange: Boolean = true,
        hideRankChange: Boolean = false,
        lastMatches: List<MatchCircle>
    ): TableTeam? {
        return tableLine?.let {
            val team = tableLine.team
            val tag = team.tag
            // A missing tag gives an empty team name and null tag inputs to the logo mapping,
            // which falls back to the team's own logo fields.
            TableTeam(
                teamId = team.id,
                teamName = tag?.name ?: "",
                teamLogoPlaceholder = commonMapper.mapLogoPlaceholder(tag?.logoFragment, team.logoDefault),
                teamLogo = commonMapper.mapLogoUrl(tag?.logoFragment?.main?.url as? String, team.logo.url),
                games = tableLine.games,
                wins = tableLine.wins,
                draws = tableLine.draws,
                losses = tableLine.losses,
                score = tableLine.score,
                goalDiff = tableLine.goalDiff,
                points = tableLine.points,
                position = tableLine.position,
                rank = tableLine.rank,
                legend = mapLegend(
                    mapTeamLegend = mapLegendAndRankChange,
                    value = tableLine.legend
                ),
                rankChange = mapRankChange(
                    mapRankChange = mapLegendAndRankChange,
                    hideRankChange = hideRankChange,
                    value = tableLine.rankChange
                ),
                group = tableLine.group,
                isHighlighted = isHighlighted,
                isSelected = team.id == teamId || team.id == matchTeamId,
                lastResults = lastMatches.mapNotNull { it.result },
                lastMatchId = lastMatches.lastOrNull()?.matchId.orEmpty(),
            )
        }
    }

    /**
     * Acts only as a gate. When the flag is off the legend is null even if the string would match.
     */
    private fun mapLegend(mapTeamLegend: Boolean, value: String?): TournamentLegend? =
        if (mapTeamLegend) {
            mapTournamentLegend(value)
        } else {
            null
        }

    /**
     * Both conditions must hold, e.g. mapRankChange true with hideRankChange true gives null.
     */
    private fun mapRankChange(mapRankChange: Boolean, hideRankChange: Boolean, value: Int): TableRankChange? =
        if (mapRankChange && !hideRankChange) {
            mapRankChangeValue(value)
        } else {
            null
        }

    /**
     * Only the sign counts: +3 gives UP, -1 gives DOWN and 0 gives STAYED. Unlike mapRankChange,
     * this accepts null and returns null for it.
     */
    fun mapRankChangeValue(value: Int?): TableRankChange? {
        if (value == null) return null

        return when {
            value > 0 -> TableRankChange.UP
            value < 0 -> TableRankChange.DOWN
            else -> TableRankChange.STAYED
        }
    }

    /**
     * A missing team gives empty id, tag id and name. The tag id is taken from the tag's title,
     * not its id, and goals and penalties are copied without defaults.
     */
    fun mapMatchTeam(
        matchTeamFragment: MatchTeamFragment
    ): MatchTeamStatsModel {
        return MatchTeamStatsModel(
            team = TeamTagModel(
                id = matchTeamFragment.team?.id.orEmpty(),
                tagId = matchTeamFragment.team?.tag?.title.orEmpty(),
                name = matchTeamFragment.team?.name.orEmpty(),
                logo = commonMapper.mapLogoUrl(
                    logoMedium = matchTeamFragment.team?.tag?.logoFragment?.main?.url as? String,
                    logoDefault = matchTeamFragment.team?.logo?.url
                )
            ),
            goals = matchTeamFragment.score,
            penalties = matchTeamFragment.penalties
        )
    }

    /**
     * The same for a team in a short match; the tag's title and logo come before the team's own.
     */
    fun mapMatchScore(teamFragment: MatchTeamShortDataFragment?): MatchTeamStatsModel {
        val team = teamFragment?.team
        val tagInfo = team?.tag?.tagTeamInfoFragment
        // Here tagId is the tag's real id. A title whose defaultValue is empty also falls back to
        // the team name, and a null fragment gives empty strings with zero goals and penalties.
        return MatchTeamStatsModel(
            team = TeamTagModel(
                id = team?.id.orEmpty(),
                tagId = team?.tag?.id.orEmpty(),
                name = tagInfo?.title?.defaultValue?.takeIf { it.isNotEmpty() } ?: team?.name.orEmpty(),
                logo = commonMapper.mapLogoUrl(logoMedium = tagInfo?.logo?.url as? String, logoDefault = team?.logo?.main),
            ),
            goals = teamFragment?.score ?: 0,
            penalties = teamFragment?.penaltyScore ?: 0,
        )
    }

    /**
     * A null fragment gives a placeholder with empty strings and zero score, so callers never have
     * to handle null.
     */
    fun mapMatchScore(
        matchFragment: MatchFragment2?
    ): MatchTeamStatsModel {
        return matchFragment?.let {
            // The field choices match mapMatchTeam: the tag title serves as tagId and the tag's
            // main logo is tried before the team logo.
            val teamTag = TeamTagModel(
                id = matchFragment.team?.id.orEmpty(),
                tagId = matchFragment.team?.tag?.title.orEmpty(),
                name = matchFragment.team?.name.orEmpty(),
                logo = commonMapper.mapLogoUrl(
                    logoMedium = matchFragment.team?.tag?.logoFragment?.main?.url as? String,
                    logoDefault = matchFragment.team?.logo?.url
                )
            )
            MatchTeamStatsModel(
                team = teamTag,
                goals = matchFragment.score,
                penalties = matchFragment.penalties
            )
        } ?: kotlin.run {
            // The placeholder team has empty id, tag id, name and logo.
            val teamTag = TeamTagModel(
                id = "",
                tagId = "",
                name = "",
                logo = ""
            )
            MatchTeamStatsModel(
                team = teamTag,
                goals = 0,
                penalties = 0
            )
        }
    }

    /**
     * Any other value, null included, gives null; the form and table mappers rely on this to drop
     * unusable results.
     */
    private fun mapResultState(result: StatResult?): MatchResultState? = when (result) {
        StatResult.WIN -> MatchResultState.WIN
        StatResult.DRAW -> MatchResultState.DRAW
        StatResult.LOSE -> MatchResultState.LOSE
        else -> null
    }


    /**
     * Null lines and null players are skipped and the lines are flattened into one list in order.
     * The return null below is a non-local return out of this function, because mapNotNull is
     * inline, so a single player with no identity makes the whole result null.
     */
    private fun mapPlayerLineUps(playersList: LineUpFragment.Formation?): List<MatchPlayerModel>? {
        return playersList?.lines?.mapNotNull { line ->
            line?.players?.mapNotNull { player ->
                if (player == null) return@mapNotNull null
                // A player without identity invalidates the whole line-up
                val identity = player.tag?.identity ?: return null
                // A missing info block leaves the avatar, the stat id and every name field empty,
                // and the position is mapped from null.
                val playerInfo = player.info
                // Each player carries two name sources: the tag identity's short name and the stat
                // block's name, line-up name, number and captain mark.
                MatchPlayerModel(
                    image = playerInfo?.profile?.playerFragment?.avatar.orEmpty(),
                    playerNumber = player.number,
                    playersPosition = mapPlayerPosition(playerInfo?.position),
                    countryFlag = commonMapper.mapPlayerFlag(playerInfo?.profile?.playerFragment),
                    id = playerInfo?.profile?.playerFragment?.statObject?.id?.toString().orEmpty(),
                    tagId = identity.id,
                    nameFromTag = LineUpPlayer(id = identity.id, name = identity.shortName),
                    nameFromStat = LineUpPlayer(
                        name = playerInfo?.name.orEmpty(),
                        nickname = player.info?.lineUpName.orEmpty(),
                        number = player.info?.lineUpNumber.orEmpty(),
                        captain = player.info?.captainMark.orEmpty()
                    )
                )
            }
        }?.flatten()

    }


    /**
     * Always returns a stage. Unlisted values and null give UNKNOWN, full time maps to ENDED and
     * pre-match to NOT_STARTED.
     */
    fun mapMatchStage(id: StatPeriodId?): MatchStage = when(id) {
        StatPeriodId.FIRST_HALF -> MatchStage.FIRST_HALF
        StatPeriodId.HALF_TIME -> MatchStage.HALF_TIME
        StatPeriodId.SECOND_HALF -> MatchStage.SECOND_HALF
        StatPeriodId.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME -> MatchStage.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME
        StatPeriodId.EXTRA_TIME_FIRST_HALF -> MatchStage.EXTRA_TIME_FIRST_HALF
        StatPeriodId.EXTRA_TIME_HALF_TIME -> MatchStage.EXTRA_TIME_HALF_TIME
        StatPeriodId.EXTRA_TIME_SECOND_HALF -> MatchStage.EXTRA_TIME_SECOND_HALF
        StatPeriodId.END_OF_EXTRA_TIME_BEFORE_PENALTIES -> MatchStage.END_OF_EXTRA_TIME_BEFORE_PENALTIES
        StatPeriodId.PENALTY_SHOOTOUT -> MatchStage.PENALTY
        StatPeriodId.FULL_TIME -> MatchStage.ENDED
        StatPeriodId.PRE_MATCH -> MatchStage.NOT_STARTED
        else -> MatchStage.UNKNOWN
    }

    /**
     * ENDED and CLOSED both become MATCH_ENDED, and the three delay statuses all become
     * MATCH_POSTPONED. Any other value falls back to MATCH_NOT_STARTED, not to an unknown state.
     */
    fun mapMatchState(status: MatchStatus): MatchState = when(status) {
        MatchStatus.NOT_STARTED -> MatchState.MATCH_NOT_STARTED
        MatchStatus.LIVE -> MatchState.MATCH_LIVE
        MatchStatus.ENDED -> MatchState.MATCH_ENDED
        MatchStatus.CLOSED -> MatchState.MATCH_ENDED
        MatchStatus.CANCELLED -> MatchState.MATCH_CANCELED
        MatchStatus.ABANDONED -> MatchState.MATCH_ABANDONED
        MatchStatus.START_DELAYED -> MatchState.MATCH_POSTPONED
        MatchStatus.DELAYED -> MatchState.MATCH_POSTPONED
        MatchStatus.POSTPONED -> MatchState.MATCH_POSTPONED
        else -> MatchState.MATCH_NOT_STARTED
    }

    /**
     * Unlisted types give null, and the message is still kept without an icon.
     */
    private fun mapBroadcastIconType(type: BroadcastMessageIconType?): MatchBroadcastIconType? = when (type) {
        BroadcastMessageIconType.ATTENTION -> MatchBroadcastIconType.ATTENTION
        BroadcastMessageIconType.GOAL -> MatchBroadcastIconType.GOAL
        BroadcastMessageIconType.YELLOW_CARD -> MatchBroadcastIconType.YELLOW_CARD
        BroadcastMessageIconType.RED_CARD -> MatchBroadcastIconType.RED_CARD
        BroadcastMessageIconType.YELLOW_RED_CARD -> MatchBroadcastIconType.YELLOW_RED_CARD
        BroadcastMessageIconType.SUBSTITUTION -> MatchBroadcastIconType.SUBSTITUTION
        BroadcastMessageIconType.EMPTY -> MatchBroadcastIconType.EMPTY
        else -> null
    }

    /**
     * A null image or URL gives no image. The aspect ratio is width over height, with a missing
     * width counting as 0 and a zero or missing height replaced by 1, e.g. 1600 by 900 gives about
     * 1.78 and 500 by 0 gives 500.
     */
    private fun mapBroadcastImage(image: BroadcastMessageFragment.Image?): MatchBroadcastImage? {
        return image?.url?.toString()?.let {
            MatchBroadcastImage(
                url = it,
                aspectRatio = (image.size?.width ?: 0f) / (image.size?.height?.takeIf { height -> height != 0 } ?: 1)
            )
        }
    }

    /**
     * A null here makes mapBroadcastMessage discard the whole message.
     */
    private fun mapBroadcastStatus(status: BroadcastMessageMatchStatus?): MatchBroadcastStatus? = when (status) {
        BroadcastMessageMatchStatus.BEFORE_MATCH -> MatchBroadcastStatus.BEFORE_MATCH
        BroadcastMessageMatchStatus.FIRST_TIME -> MatchBroadcastStatus.FIRST_TIME
        BroadcastMessageMatchStatus.BREAK -> MatchBroadcastStatus.BREAK
        BroadcastMessageMatchStatus.SECOND_TIME -> MatchBroadcastStatus.SECOND_TIME
        BroadcastMessageMatchStatus.MATCH_FINISHED -> MatchBroadcastStatus.MATCH_FINISHED
        BroadcastMessageMatchStatus.OVERTIME -> MatchBroadcastStatus.OVERTIME
        else -> null
    }

    /**
     * Gives null for a null fragment or for a match status that cannot be mapped; the elvis return
     * inside the constructor arguments exits before the model is built. The update type stays null
     * unless the caller passes one.
     */
    private fun mapBroadcastMessage(
        fragment: BroadcastMessageFragment?,
        updateType: BroadcastMessageUpdateType? = null
    ): MatchBroadcastMessageModel? {
        return if (fragment == null) null else {
            MatchBroadcastMessageModel(
                id = fragment.id,
                matchStatus = mapBroadcastStatus(fragment.matchStatus) ?: return null,
                messageUpdateType = mapBroadcastUpdateType(updateType),
                iconType = mapBroadcastIconType(fragment.iconType),
                minute = fragment.matchTime,
                title = fragment.title,
                text = fragment.text,
                image = mapBroadcastImage(fragment.image)
            )
        }
    }

    /**
     * Messages without a fragment or with an unmapped status are dropped. groupBy keeps the
     * original message order within each group, and only statuses that actually occur become keys;
     * a null fragment gives an empty map.
     */
    fun mapBroadcastsByStatus(fragment: BroadcastFragment2?): Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>> {
        return fragment?.let {
            fragment.messages.mapNotNull { broadcast ->
                broadcast.broadcastMessageFragment?.let { info ->
                    mapBroadcastMessage(info, null)
                }
            }.groupBy { matchBroadcast ->
                matchBroadcast.matchStatus
            }
        }.orEmpty()
    }

    /**
     * An update is dropped if it has no message, its message cannot be mapped, or its update type
     * is neither UPDATE nor DELETE. A null fragment gives an empty list.
     */
    fun mapBroadcastMessages(fragment: BroadcastFragment2?): List<MatchBroadcastMessageModel> {
        return fragment?.let {
            fragment.updates.mapNotNull { broadcast ->
                broadcast.message?.let { info ->
                    mapBroadcastMessage(
                        fragment = info.broadcastMessageFragment,
                        updateType = broadcast.updateType
                    )
                }
            }.filter { matchBroadcast ->
                matchBroadcast.messageUpdateType != null
            }
        }.orEmpty()
    }

    /**
     * Only UPDATE and DELETE are recognised. Every other value maps to null, which makes
     * mapBroadcastMessages filter the update out.
     */
    private fun mapBroadcastUpdateType(type: BroadcastMessageUpdateType?): MatchBroadcastMessageUpdateType? =
        when (type) {
            BroadcastMessageUpdateType.UPDATE -> MatchBroadcastMessageUpdateType.UPDATE
            BroadcastMessageUpdateType.DELETE -> MatchBroadcastMessageUpdateType.DELETE
            else -> null
        }


}
