/*
 * Turns match query results into domain models: lists of MatchSummary, several shapes of
 * MatchDetailsModel, broadcast info and a home/away team id pair. Field-level work goes to the
 * injected mappers. This class walks the nullable nested fragments, checks that both teams are
 * present, and builds venues, referees, penalty rows and tabled teaser lists itself. In each
 * detail method the match events are mapped once, and that same list feeds the line-up mappers,
 * the MatchEvent2 filter and the penalty pairing. The class keeps no state besides its injected
 * mappers.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringSafe
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.common.common_models.domain.match.MatchTeamIdsModel
import com.valvorix.common.common_models.domain.match.MatchTeamsModel
import com.valvorix.common.common_models.domain.match.PenaltyTeamSideModel
import com.valvorix.common.common_models.domain.match.TableItem
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent2
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPenaltyAfterEndGame
import com.valvorix.common.common_models.domain.tags.MatchTags
import com.valvorix.core.core_network.GetBroadcastUpdatesQuery
import com.valvorix.core.core_network.GetMatchBroadcastInfoQuery
import com.valvorix.core.core_network.GetMatchByIdQuery
import com.valvorix.core.core_network.GetMatchSquadByIdQuery
import com.valvorix.core.core_network.GetMatchStatisticsByIdQuery
import com.valvorix.core.core_network.LineUpResponse
import com.valvorix.core.core_network.MatchTeamIdsQuery
import com.valvorix.core.core_network.MatchesResponse
import com.valvorix.core.core_network.fragment.MatchEventsTimelineFragment
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.models.MatchBroadcastInfo
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.core.core_network.models.MatchSummary

class MatchMapper(
    private val matchHelperMapper: NetworkMatchMapper,
    private val teaserMatchesMapper: TeaserMatchesMapper,
    private val playersMapper: MatchLineUpMapper,
    private val statisticsMapper: StatisticsMapper,
    private val eventsMapper: MatchEventsMapper,
    private val commonMapper: CommonMapper,
    private val tableMapper: TournamentTableMapper,
    private val tagsMapper: TagMapper
) {

    /**
     * Returns null when the query gives no team ids object, and also when either side's team or id
     * is missing, so callers never get a pair with only one known side.
     */
    fun mapOfficial(data: MatchTeamIdsQuery.TeamIds?) =
        data?.let {
            val homeId = it.homeTeam?.team?.id
            val awayId = it.awayTeam?.team?.id
            if (awayId != null && homeId != null) {
                MatchTeamIdsModel(homeId = homeId, awayId = awayId)
            } else null
        }

    /**
     * A null update gives null. The fragment's cursor becomes the title, and the same fragment
     * goes to the helper mapper twice, once for the message items and once for the broadcast
     * value.
     */
    fun mapBroadcastUpdate(update: GetBroadcastUpdatesQuery.Get?) =
        update?.let {
            MatchBroadcastInfo(
                title = it.broadcastFragment.cursor,
                items = matchHelperMapper.mapBroadcastMessages(it.broadcastFragment),
                broadcast = matchHelperMapper.mapBroadcastsByStatus(it.broadcastFragment)
            )
        }

    /**
     * Shared by mapRecentMatches and mapLineUps. Both teams and their wrappers must be present: on
     * a null chain, the cast to the non-null MatchTeamFragment and the !! both throw, and the
     * exception stops the whole list mapping. The venue takes the tag's name and falls back to the
     * venue's own name; it is null when neither exists. With hasPenalties set, each shootout kick
     * becomes its own row through pairHomeAway; otherwise penalties is empty.
     */
    private fun mapMatchFragment(
        fragment: MatchEventsTimelineFragment
    ): MatchSummary {
        // Mapped once and reused for both line-ups, the MatchEvent2 filter and the penalty rows,
        // so all of them see the same set of events.
        val displayEvents = eventsMapper.mapTimelineEvents(fragment.events).toList()
        // The fragment time is in seconds, and the Long factor keeps the product in Long; for
        // example, 1700000000 becomes 1700000000000 ms.
        val startTimestampMs = 1000L * fragment.startTimestamp

        return MatchSummary(
            matchId = fragment.matchId,
            matchState = matchHelperMapper.mapMatchState(fragment.status),
            startTimestamp = startTimestampMs,
            homeTeam = matchHelperMapper.mapMatchTeam(fragment.homeTeam?.wrapper?.matchTeamFragment as MatchTeamFragment),
            awayTeam = matchHelperMapper.mapMatchTeam(fragment.awayTeam?.wrapper?.matchTeamFragment as MatchTeamFragment),
            homeTeamLineup = playersMapper.mapTeamPlayersDetail(
                players = fragment.homeTeam?.wrapper!!,
                events = displayEvents
            ),
            awayTeamLineup = playersMapper.mapTeamPlayersDetail(
                players = fragment.awayTeam?.wrapper!!,
                events = displayEvents
            ),
            matchEvents = displayEvents.filterIsInstance<MatchEvent2>(),
            venue = fragment.venue?.let {
                (it.tag?.tagInfo?.name ?: it.name)?.let { name ->
                    MatchStadiumModel(
                        it.id.orEmpty(),
                        it.tag?.id.orEmpty(),
                        name,
                        it.tag?.logo?.webp.toStringSafe()
                    )
                }
            },
            penalties = if (fragment.hasPenalties) pairHomeAway(events = displayEvents) else emptyList(),
            isFinished = fragment.isFinished
        )
    }

    /**
     * Maps each recent match item into a [MatchSummary].
     */
    fun mapRecentMatches(matches: List<MatchesResponse.Item>?): List<MatchSummary> =
        matches?.map { item ->
            mapMatchFragment(item.fragment)
        }.orEmpty()

    /**
     * Maps each line-up item into a [MatchSummary].
     */
    fun mapLineUps(matches: List<LineUpResponse.Item>?): List<MatchSummary> =
        matches?.map { item ->
            mapMatchFragment(item.fragment)
        }.orEmpty()

    /**
     * Tags rows by position for a team's last-matches table: the first is HEADER, the last is
     * FOOTER and the rest are ITEM, so three matches give HEADER, ITEM, FOOTER. Index 0 is tested
     * first, so a single match becomes a HEADER, and this method never produces SINGLE. Null input
     * yields an empty list, and every row is marked fromLastMatches = true.
     */
    private fun wrapTableItems(data: List<TeaserMatchModel>?) =
        data?.mapIndexed { index, item ->
            val itemProps = when (index) {
                0 -> TableItem.HEADER
                data.lastIndex -> TableItem.FOOTER
                else -> TableItem.ITEM
            }
            MatchMeetingItemModel(
                match = item,
                tableItem = itemProps,
                fromLastMatches = true
            )
        }.orEmpty()

    /**
     * Builds the head-to-head rows. Roles come from each item's index in the input list, counted
     * before mapIndexedNotNull drops the items for which mapTeaserMatch returns null. Rows are
     * marked fromLastMatches = false, which sets them apart from the rows built by wrapTableItems.
     * Null input yields an empty list.
     */
    private fun mapTeaserItems(data: List<MatchShortDataFragment>?) =
        data?.mapIndexedNotNull { index, item ->
            val itemProps = when {
                // Checked before the index tests, so a one-item list is SINGLE rather than HEADER.
                data.size == 1 -> TableItem.SINGLE
                index == 0 -> TableItem.HEADER
                index == data.lastIndex -> TableItem.FOOTER
                else -> TableItem.ITEM
            }
            teaserMatchesMapper.mapTeaserMatch(item)?.let {
                MatchMeetingItemModel(
                    match = it,
                    tableItem = itemProps,
                    fromLastMatches = false
                )
            }
        }.orEmpty()

    /**
     * Wraps each shootout kick into a [MatchTeamsModel] on its own side.
     */
    private fun pairHomeAway(events: List<Any?>) =
        events.filterIsInstance<MatchEventPenaltyAfterEndGame>()
            .mapNotNull { item ->
                val home =
                    item.takeIf { it.teamSide == TeamSide.HOME }
                val away =
                    item.takeIf { it.teamSide == TeamSide.AWAY }
                // A kick whose teamSide is neither HOME nor AWAY yields no row. For kicks H, A the
                // result is two rows: the first has only a home side and the second has only an
                // away side.
                if (home == null && away == null) {
                    return@mapNotNull null
                }
                // pairEvents fills the empty side with defaults, so each row still has both
                // models.
                pairEvents(home, away)
            }

    /**
     * Groups shootout kicks in order, two at a time, into one home/away row. A full chunk counts
     * only if it holds one home kick and one away kick. Two kicks from the same side are dropped,
     * while an odd trailing kick forms a row on its own side. For example, kicks H, A, H, H, A
     * give [H, A] and [A] as rows, while [H, H] is dropped.
     */
    private fun pairEventsBySide(events: List<Any?>): List<MatchTeamsModel> =
        events.filterIsInstance<MatchEventPenaltyAfterEndGame>()
            // Pairs shootout kicks two by two into home/away.
            // Drops full pairs that lack a home or an away kick.
            .chunked(2).mapNotNull { pair ->
                val home =
                    pair.firstOrNull { it.teamSide == TeamSide.HOME }
                val away =
                    pair.firstOrNull { it.teamSide == TeamSide.AWAY }
                // Both sides must be present in a full chunk. Only an odd trailing kick may form a
                // partial row.
                if (pair.size == 2 && (home == null || away == null) || home == null && away == null) {
                    // && binds tighter than ||, so this reads as (a full chunk missing either
                    // side) or (no side found at all). The second part also drops a lone trailing
                    // kick that is neither HOME nor AWAY.
                    return@mapNotNull null
                }
                // Rows keep the order of the events list, one row per accepted chunk.
                pairEvents(home, away)
            }

    /**
     * Builds one shootout row. A missing side gets an empty id, tag id and image, goal = false and
     * default LineUpPlayer names. Because goal uses == true, a null goal also counts as not
     * scored.
     */
    private fun pairEvents(
        home: MatchEventPenaltyAfterEndGame?,
        away: MatchEventPenaltyAfterEndGame?
    ) = MatchTeamsModel(
        homeModel = PenaltyTeamSideModel(
            id = home?.player.orEmpty(),
            tagId = home?.playerTagId.orEmpty(),
            goal = home?.goal == true,
            image = home?.image.orEmpty(),
            nameFromTag = home?.nameFromTag ?: LineUpPlayer(),
            nameFromStat = home?.nameFromStat ?: LineUpPlayer()
        ),
        awayModel = PenaltyTeamSideModel(
            id = away?.player.orEmpty(),
            tagId = away?.playerTagId.orEmpty(),
            goal = away?.goal == true,
            image = away?.image.orEmpty(),
            nameFromTag = away?.nameFromTag ?: LineUpPlayer(),
            nameFromStat = away?.nameFromStat ?: LineUpPlayer()
        )
    )

    /**
     * RU: Предназначен для обработки записи matchDetail, создание общей модели Match.
     */
    fun mapMatchDetail(
        data: GetMatchByIdQuery.Stat_match?,
        broadcast: GetMatchByIdQuery.Get?,
        userId: String?
    ): MatchDetailsModel? {
        if (data == null) return null
        val homeLineUp = data.matchTeams.homeTeam?.lineUpFragment
        val homeDetails = homeLineUp?.matchTeamFragment?.team
        val awayLineUp = data.matchTeams.awayTeam?.lineUpFragment
        val awayDetails = awayLineUp?.matchTeamFragment?.team
        // Both line-ups and both team details are required. If any of the four is missing, the
        // whole detail model is null, which lets the rest of the method use them without null
        // checks.
        if (homeLineUp == null || homeDetails == null || awayLineUp == null || awayDetails == null) return null
        // Built once because the same tags go into the model and into mapTables, which takes the
        // tournament tag id from them.
        val tags = tagsMapper.toTagFromTournament(
            tagFragment = data.season.tagSeasonsFragment.tournament.tag?.tagTournamentInfoFragment,
            tagTitle = commonMapper.mapTagName(
                tag = data.season.tagSeasonsFragment.tournament.tag?.tagTournamentInfoFragment,
                name = data.season.tagSeasonsFragment.tournament.name
            )
        )

        // Mapped once here and shared by the four line-up calls, the MatchEvent2 filter and
        // pairEventsBySide.
        val events = eventsMapper.mapMatchEvents(data.matchEvents)
        // tableStanding below is the last entry of this list, or null when every stage was
        // dropped.
        val table = mapTables(
            data = data.season.tagSeasonsFragment,
            tags = tags,
            awayId = awayDetails.id,
            homeId = homeDetails.id
        )
        // startTimestamp converts seconds to milliseconds. round parses currentMinute and falls
        // back to 0 on null or non-numeric text, so "45" gives 45 and "45+2" gives 0. Referee
        // types are compared in upper case, so "main" and "Main" both match MAIN. The first MAIN
        // referee fills homeScore and the first FOURTH OFFICIAL fills awayScore. The versus win,
        // loss and draw counts default to 0 when absent. penalties uses pairEventsBySide only when
        // hadPenalties is set.
        return MatchDetailsModel(
            matchId = data.id,
            isFinished = data.isUserSubscribed,
            startTimestamp = (data.scheduledAtStamp * 1000L),
            matchState = matchHelperMapper.mapMatchState(data.status),
            matchStage = matchHelperMapper.mapMatchStage(data.periodId),
            round = data.currentMinute?.toIntOrNull() ?: 0,
            tournamentName = commonMapper.resolveCountryName(
                country = data.venue?.country?.countryFragment,
                tournamentName = data.venue?.name
            ),
            tournamentTour = data.roundName,
            tags = tags,
            venue = data.venue?.let {
                (it.tag?.title?.defaultValue ?: it.name)?.let { name ->
                    MatchStadiumModel(
                        it.id.orEmpty(),
                        it.tag?.id.orEmpty(),
                        name,
                        (it.tag?.logo?.webp as? String).orEmpty()
                    )
                }
            },
            attendance = data.attendance,
            homeTeam = matchHelperMapper.mapMatchTeam(homeLineUp.matchTeamFragment),
            homeLastResults = matchHelperMapper.mapTeamFormResults(homeDetails.formResults),
            homeStartLineUp = playersMapper.mapTeamPlayers(
                response = homeLineUp,
                events = events,
                substitute = false
            ),
            homeReserveLineUp = playersMapper.mapTeamPlayers(
                response = homeLineUp,
                events = events,
                substitute = true
            ),
            homeSeason = playersMapper.mapCoach(homeLineUp.coach?.coachInfo),
            homeTeamLastMatches = wrapTableItems(homeDetails.formResults?.mapNotNull { item ->
                item?.match?.matchShortDataFragment?.let {
                    // Form results whose match or short fragment is missing are skipped, as are
                    // those for which mapTeaserMatch returns null. The remaining teasers then get
                    // HEADER, ITEM and FOOTER roles in wrapTableItems.
                    teaserMatchesMapper.mapTeaserMatch(it)
                }
            }),
            awayLastResults = matchHelperMapper.mapTeamFormResults(awayDetails.formResults),
            awayTeam = matchHelperMapper.mapMatchTeam(awayLineUp.matchTeamFragment),
            awayStartLineUp = playersMapper.mapTeamPlayers(
                response = awayLineUp,
                events = events,
                substitute = false
            ),
            awayReserveLineUp = playersMapper.mapTeamPlayers(
                response = awayLineUp,
                events = events,
                substitute = true
            ),
            awaySeason = playersMapper.mapCoach(awayLineUp.coach?.coachInfo),
            awayTeamLastMatches = wrapTableItems(awayDetails.formResults
                ?.mapNotNull { item ->
                    item?.match?.matchShortDataFragment?.let {
                        // Built with the same filtering as the home side, so both last-match
                        // tables follow one rule.
                        teaserMatchesMapper.mapTeaserMatch(it)
                    }
                }),
            homeScore = data.referees?.firstOrNull { item ->
                item?.type?.uppercase() == "MAIN"
            }?.let { item ->
                mapReferee(item)
            },
            awayScore = data.referees?.firstOrNull { item ->
                item?.type?.uppercase() == "FOURTH OFFICIAL"
            }?.let { item ->
                mapReferee(item)
            },
            extraEvents = data.referees?.filterNot { it?.type?.uppercase() == "MAIN" || it?.type?.uppercase() == "FOURTH OFFICIAL" }
                ?.mapNotNull { item ->
                    item?.let {
                        // Each referee not typed MAIN or FOURTH OFFICIAL lands here, with null
                        // entries dropped. If none remain, ifEmpty turns the list into null rather
                        // than leaving it empty.
                        mapReferee(item)
                    }
                }?.ifEmpty { null },
            matchEvents = events.filterIsInstance<MatchEvent2>(),
            penalties = if (data.hadPenalties) pairEventsBySide(events) else emptyList(),
            meetingsHistory = mapTeaserItems(data.versus?.matches?.mapNotNull { item ->
                item?.matchShortDataFragment
            }),
            homeRank = data.versus?.stat?.win ?: 0,
            awayRank = data.versus?.stat?.loss ?: 0,
            matchNumber = data.versus?.stat?.draw ?: 0,
            tableData = table,
            tableStanding = table.lastOrNull(),
            statistics = statisticsMapper.mapStatistics(
                homeLineUp.statistics,
                awayLineUp.statistics
            ),
            liveInfo = matchHelperMapper.mapMatch(
                teams = data.matchTeams,
                matchId = data.id,
            ),
            subtitle = broadcast?.broadcastFragment?.cursor,
            broadcast = matchHelperMapper.mapBroadcastsByStatus(broadcast?.broadcastFragment),
            isHighlighted = data.existsBroadcast,
            priority = data.coverageLevel,
            slug = userId
        )
    }

    /**
     * The name prefers the tag's default title and falls back to the referee's own name. The logo
     * is used only when it is a String; any other value, or no logo, gives an empty image.
     */
    private fun mapReferee(referee: GetMatchByIdQuery.Referee) =
        MatchRefereeModel(
            id = referee.id,
            tagId = referee.tag?.id.orEmpty(),
            name = referee.tag?.title?.defaultValue ?: referee.name,
            image = (referee.tag?.logo?.webp as? String).orEmpty()
        )

    /**
     * Maps each season stage with the tournament and season names and the tournament tag id.
     * Stages for which mapStage returns null are dropped.
     */
    private fun mapTables(
        data: TagSeasonsFragment,
        tags: MatchTags?,
        awayId: String?,
        homeId: String?
    ) = data.stages.mapNotNull { item ->
        tableMapper.mapStage(
            tournamentName = data.tournament.name,
            seasonName = data.name,
            tournamentTag = tags?.tagId,
            stage = item
        )
    }

    /**
     * RU: Предназначен для обработки записи match, создание общей модели Match.
     */
    fun mapMatch(
        data: GetMatchBroadcastInfoQuery.Stat_match?,
        details: GetMatchBroadcastInfoQuery.Get?,
        userId: String?
    ) = data?.takeIf {
        // Both teams must have a line-up with team details, otherwise the result is null; this
        // check is what makes the !! on matchTeams below hold. This model carries only header
        // data: state, stage, timing, tags, venue, both teams and broadcast. It has no line-ups,
        // events, tables or statistics.
        it.matchTeams.homeTeam?.lineUpFragment?.matchTeamFragment?.team != null &&
            it.matchTeams.awayTeam?.lineUpFragment?.matchTeamFragment?.team != null
    }?.let { model ->
        MatchDetailsModel(
            matchId = model.id,
            isFinished = model.isUserSubscribed,
            startTimestamp = (model.scheduledAtStamp * 1000L),
            matchState = matchHelperMapper.mapMatchState(model.status),
            matchStage = matchHelperMapper.mapMatchStage(model.periodId),
            round = model.currentMinute.toIntOrNull() ?: 0,
            tournamentName = commonMapper.resolveCountryName(
                country = model.venue?.country?.countryFragment,
                tournamentName = model.venue?.name
            ),
            tournamentTour = model.roundName,
            tags = tagsMapper.toTagFromTournament(
                tagFragment = model.season.tagSeasonsFragment.tournament.tag?.tagTournamentInfoFragment,
                tagTitle = commonMapper.mapTagName(
                    tag = model.season.tagSeasonsFragment.tournament.tag?.tagTournamentInfoFragment,
                    name = model.season.tagSeasonsFragment.tournament.name
                )
            ),
            venue = model.venue?.let {
                (it.tag?.title?.defaultValue ?: it.name)?.let { name ->
                    MatchStadiumModel(
                        it.id.orEmpty(),
                        it.tag?.id.orEmpty(),
                        name,
                        (it.tag?.logo?.webp as? String).orEmpty()
                    )
                }
            },
            awayTeam = matchHelperMapper.mapMatchTeam(model.matchTeams.awayTeam!!.lineUpFragment.matchTeamFragment),
            homeTeam = matchHelperMapper.mapMatchTeam(model.matchTeams.homeTeam!!.lineUpFragment.matchTeamFragment),
            subtitle = details?.broadcastFragment?.cursor,
            broadcast = matchHelperMapper.mapBroadcastsByStatus(details?.broadcastFragment),
            slug = userId
        )
    }

    /**
     * RU: Предназначен для обработки записи matchInfo, создание общей модели Match.
     */
    fun mapMatchInfo(
        data: GetMatchSquadByIdQuery.Stat_match?,
        userId: String?
    ): MatchDetailsModel? {
        if (data == null) return null
        val homeLineUp = data.matchTeams.homeTeam?.lineUpFragment
        val homeDetails = homeLineUp?.matchTeamFragment?.team
        val awayLineUp = data.matchTeams.awayTeam?.lineUpFragment
        val awayDetails = awayLineUp?.matchTeamFragment?.team
        // Same precondition as mapMatchDetail: a missing line-up or missing team details on either
        // side gives null.
        if (homeLineUp == null || homeDetails == null || awayLineUp == null || awayDetails == null) return null
        val tags = tagsMapper.toTagFromTournament(
            tagFragment = data.season.tagSeasonsFragment.tournament.tag?.tagTournamentInfoFragment,
            tagTitle = commonMapper.mapTagName(
                tag = data.season.tagSeasonsFragment.tournament.tag?.tagTournamentInfoFragment,
                name = data.season.tagSeasonsFragment.tournament.name
            )
        )
        // Shared by the four line-up calls, the MatchEvent2 filter and pairEventsBySide. This
        // model leaves out form results, referees, head-to-head data, tables, statistics and
        // broadcast.
        val events = eventsMapper.mapMatchEvents(data.matchEvents)

        return MatchDetailsModel(
            matchId = data.id,
            isFinished = data.isUserSubscribed,
            startTimestamp = (data.scheduledAtStamp * 1000L),
            matchState = matchHelperMapper.mapMatchState(data.status),
            matchStage = matchHelperMapper.mapMatchStage(data.periodId),
            round = data.currentMinute?.toIntOrNull() ?: 0,
            tournamentName = commonMapper.resolveCountryName(
                country = data.venue?.country?.countryFragment,
                tournamentName = data.venue?.name
            ),
            tournamentTour = data.roundName,
            tags = tags,
            venue = data.venue?.let {
                (it.tag?.title?.defaultValue ?: it.name)?.let { name ->
                    MatchStadiumModel(
                        it.id.orEmpty(),
                        it.tag?.id.orEmpty(),
                        name,
                        (it.tag?.logo?.webp as? String).orEmpty()
                    )
                }
            },
            attendance = data.attendance,
            homeTeam = matchHelperMapper.mapMatchTeam(homeLineUp.matchTeamFragment),
            homeStartLineUp = playersMapper.mapTeamPlayers(
                response = homeLineUp,
                events = events,
                substitute = false
            ),
            homeReserveLineUp = playersMapper.mapTeamPlayers(
                response = homeLineUp,
                events = events,
                substitute = true
            ),
            homeSeason = playersMapper.mapCoach(homeLineUp.coach?.coachInfo),
            awayTeam = matchHelperMapper.mapMatchTeam(awayLineUp.matchTeamFragment),
            awayStartLineUp = playersMapper.mapTeamPlayers(
                response = awayLineUp,
                events = events,
                substitute = false
            ),
            awayReserveLineUp = playersMapper.mapTeamPlayers(
                response = awayLineUp,
                events = events,
                substitute = true
            ),
            awaySeason = playersMapper.mapCoach(awayLineUp.coach?.coachInfo),
            matchEvents = events.filterIsInstance<MatchEvent2>(),
            penalties = if (data.hadPenalties) pairEventsBySide(events) else emptyList(),
            liveInfo = matchHelperMapper.mapMatch(
                teams = data.matchTeams,
                matchId = data.id,
            ),
            slug = userId
        )
    }

    /**
     * RU: Предназначен для обработки записи matchSummary, создание короткой модели Match для summary.
     */
    fun mapMatchSummary(data: GetMatchStatisticsByIdQuery.Stat_match?): MatchDetailsModel? {
        // The chain starts with a safe call, so null data leaves all four values null, and the
        // check below catches it together with missing teams.
        val homeLineUp = data?.matchTeams?.homeTeam?.lineUpFragment
        val homeDetails = homeLineUp?.matchTeamFragment?.team
        val awayLineUp = data?.matchTeams?.awayTeam?.lineUpFragment
        val awayDetails = awayLineUp?.matchTeamFragment?.team
        if (data == null || homeLineUp == null || homeDetails == null || awayLineUp == null || awayDetails == null) return null
        // Only card events are mapped here, narrowed to MatchEvent2; this model has no penalty
        // pairing.
        val events = eventsMapper.mapCardEvents(matchEvents = data.matchEvents)
            .filterIsInstance<MatchEvent2>()
        // The summary fills teams, last-match tables, head-to-head rows with win, loss and draw
        // counts, statistics and priority. The arguments left out, such as timestamp, state, venue
        // and line-ups, take the constructor's defaults.
        return MatchDetailsModel(
            matchId = data.id,
            isFinished = data.isUserSubscribed,
            homeTeam = matchHelperMapper.mapMatchTeam(homeLineUp.matchTeamFragment),
            homeTeamLastMatches = wrapTableItems(homeDetails.formResults
                ?.mapNotNull { item ->
                    item?.match?.matchShortDataFragment?.let {
                        teaserMatchesMapper.mapTeaserMatch(it)
                    }
                }),
            awayTeam = matchHelperMapper.mapMatchTeam(awayLineUp.matchTeamFragment),
            awayTeamLastMatches = wrapTableItems(awayDetails.formResults
                ?.mapNotNull { item ->
                    item?.match?.matchShortDataFragment?.let {
                        teaserMatchesMapper.mapTeaserMatch(it)
                    }
                }),
            matchEvents = events,
            meetingsHistory = mapTeaserItems(
                data = data.versus?.matches
                    ?.mapNotNull { item ->
                        item?.matchShortDataFragment
                    }),
            homeRank = data.versus?.stat?.win ?: 0,
            awayRank = data.versus?.stat?.loss ?: 0,
            matchNumber = data.versus?.stat?.draw ?: 0,
            statistics = statisticsMapper.mapStatistics(
                homeLineUp.statistics,
                awayLineUp.statistics
            ),
            priority = data.coverageLevel,
        )
    }
}
