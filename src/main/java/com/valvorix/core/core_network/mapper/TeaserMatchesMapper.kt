/*
 * Turns short match fragments into teaser models. The two full-teaser overloads route through
 * mapTeaser, while short teasers have their own builder; both use mapTeam for each side and
 * NetworkMatchMapper for state and stage. The list builders concatenate past, current and coming
 * matches and let null entries fall out. Start times arrive in seconds and are scaled to
 * milliseconds.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.BettingOddsModel
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamShortDataFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * Builds match teasers from the short match fragments. A match without both teams gives null.
 */
class TeaserMatchesMapper(
    private val matchHelperMapper: NetworkMatchMapper,
) {

    /**
     * The teaser fragment carries no subscription or odds, so these are fixed to false and an
     * empty list.
     */
    fun mapTeaserMatch(fragment: MatchShortTeaserDataFragment): TeaserMatchModel? =
        mapTeaser(
            id = fragment.id,
            status = fragment.matchStatus,
            periodId = fragment.periodId,
            scheduledAtStamp = fragment.scheduledAtStamp,
            currentMinute = fragment.currentMinute,
            roundName = fragment.roundName,
            home = fragment.home?.teamFragment,
            away = fragment.away?.teamFragment,
            userSubscribed = false,
            bettingOdds = emptyList(),
        )

    /**
     * A null fragment gives null. Subscription holds only for an explicit true, and odds are
     * filtered by mapBettingOdds.
     */
    fun mapTeaserMatch(fragment: MatchShortDataFragment?): TeaserMatchModel? =
        fragment?.let {
            mapTeaser(
                id = it.id,
                status = it.matchStatus,
                periodId = it.periodId,
                scheduledAtStamp = it.scheduledAtStamp,
                currentMinute = it.currentMinute,
                roundName = it.roundName,
                home = it.home?.teamFragment,
                away = it.away?.teamFragment,
                userSubscribed = it.isUserSubscribed == true,
                bettingOdds = mapBettingOdds(it.bettingOdds),
            )
        }

    /**
     * Past matches first, then the current one, then the coming ones; matches without both teams
     * are left out.
     */
    fun mapTeaserMatches(
        last: List<MatchShortDataFragment?>,
        current: MatchShortDataFragment?,
        next: List<MatchShortDataFragment?>,
    ): List<TeaserMatchModel> = (last + current + next).mapNotNull { mapTeaserMatch(it) }

    /**
     * The same order as [mapTeaserMatches], as short teasers.
     */
    fun mapShortTeaserMatches(
        last: List<MatchShortTeaserDataFragment?>,
        current: MatchShortTeaserDataFragment?,
        next: List<MatchShortTeaserDataFragment?>,
    ): List<ShortTeaserMatchModel> = (last + current + next).mapNotNull { it?.let(::mapShortTeaserMatch) }

    /**
     * Null when there is no match to show.
     */
    fun mapPopularTeaserMatches(list: List<GetPopularTeaserMatchesQuery.PopularMatch>?): List<ShortTeaserMatchModel>? =
        list?.mapNotNull { mapShortTeaserMatch(it.matchShortTeaserDataFragment) }?.takeIf { it.isNotEmpty() }

    /**
     * Mirrors mapTeaser but also keeps the penalty flag, which is true only when sent as true, and
     * carries no subscription or odds.
     */
    fun mapShortTeaserMatch(fragment: MatchShortTeaserDataFragment): ShortTeaserMatchModel? {
        // A missing side turns the whole match into null, with the home side checked first.
        val homeTeam = mapTeam(fragment.home?.teamFragment) ?: return null
        val awayTeam = mapTeam(fragment.away?.teamFragment) ?: return null
        // A currentMinute of 67 becomes "67", and null becomes an empty string.
        return ShortTeaserMatchModel(
            id = fragment.id,
            matchState = matchHelperMapper.mapMatchState(fragment.matchStatus),
            matchStage = matchHelperMapper.mapMatchStage(fragment.periodId),
            startTime = fragment.scheduledAtStamp * 1000L,
            currentMinute = fragment.currentMinute?.toString().orEmpty(),
            homeTeamModel = homeTeam,
            awayTeamModel = awayTeam,
            hadPenalties = fragment.hadPenalties == true,
            roundName = fragment.roundName.orEmpty(),
        )
    }

    private fun mapTeaser(
        id: String,
        status: MatchStatus,
        periodId: StatPeriodId?,
        scheduledAtStamp: Int,
        currentMinute: Int?,
        roundName: String?,
        home: MatchTeamShortDataFragment?,
        away: MatchTeamShortDataFragment?,
        userSubscribed: Boolean,
        bettingOdds: List<BettingOddsModel>,
    ): TeaserMatchModel? {
        val homeTeam = mapTeam(home) ?: return null
        val awayTeam = mapTeam(away) ?: return null
        // scheduledAtStamp is an Int, and multiplying by 1000L widens it to Long first. So 1700000
        // seconds becomes 1700000000 milliseconds without Int overflow.
        return TeaserMatchModel(
            id = id,
            matchState = matchHelperMapper.mapMatchState(status),
            matchStage = matchHelperMapper.mapMatchStage(periodId),
            // The server sends seconds
            startTime = scheduledAtStamp * 1000L,
            currentMinute = currentMinute?.toString().orEmpty(),
            homeTeamModel = homeTeam,
            awayTeamModel = awayTeam,
            roundName = roundName.orEmpty(),
            userSubscribed = userSubscribed,
            bettingOdds = bettingOdds,
        )
    }

    /**
     * The tag's title and logo come first, the team's own name and logo second.
     */
    private fun mapTeam(fragment: MatchTeamShortDataFragment?): MatchTeamStatsModel? {
        // A null fragment or team yields null, which drops the match in every caller.
        val team = fragment?.team ?: return null
        val tagInfo = team.tag?.tagTeamInfoFragment
        // An empty tag title or logo falls back to the team's own. The casts give an empty logo
        // when neither value is a non-empty String. A missing score or penalty score counts as 0.
        return MatchTeamStatsModel(
            team = TeamTagModel(
                id = team.id,
                tagId = team.tag?.id.orEmpty(),
                name = tagInfo?.title?.defaultValue?.takeIf { it.isNotEmpty() } ?: team.name,
                logo = (tagInfo?.logo?.url as? String)?.takeIf { it.isNotEmpty() }
                    ?: (team.logo?.main as? String).orEmpty(),
            ),
            goals = fragment.score ?: 0,
            penalties = fragment.penaltyScore ?: 0,
        )
    }

    /**
     * Only odds with a bookmaker and all three prices are kept.
     */
    private fun mapBettingOdds(list: List<MatchShortDataFragment.BettingOdd>?): List<BettingOddsModel> =
        list?.mapNotNull { odd ->
            val bookmaker = odd.bookmaker ?: return@mapNotNull null
            // An odd without an hxa block is skipped.
            val hxa = odd.hxa ?: return@mapNotNull null
            // All three prices must be present, checked as home, away and then draw, or the odd is
            // skipped. A missing bookmaker name becomes empty, and a null odds list gives an empty
            // list.
            BettingOddsModel(
                bookmakerId = bookmaker.id,
                bookmakerName = bookmaker.name.orEmpty(),
                homeWin = hxa.h?.toFloat() ?: return@mapNotNull null,
                awayWin = hxa.a?.toFloat() ?: return@mapNotNull null,
                draw = hxa.x?.toFloat() ?: return@mapNotNull null,
            )
        }.orEmpty()
}
