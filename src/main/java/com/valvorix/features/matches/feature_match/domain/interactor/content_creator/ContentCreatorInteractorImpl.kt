/*
 * Turns one MatchDetailsModel, plus broadcast maps and play-off rounds, into the DisplayableItem
 * blocks of a match screen: score banner, events, statistics, line-ups, broadcast feed, table
 * filters, last results, rank rows and subscription. Most builders return null rather than an
 * empty list when their source data is empty, so a caller can drop that block. Several builders
 * compose others: createLastResultsItems calls buildHomeTeamItems and buildAwayTeamItems,
 * createAdditionalItems calls createLineUpItems, buildAdItem and buildLineUpItems, and
 * buildMatchEventItems passes events through sortEventsForState. Ads come from the AdsRepository
 * and table filter rows from TableFiltersUIMapper. The class keeps no state of its own between
 * calls, though buildMatchScore sets a flag on the last element of the extraEvents list it is
 * given.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.content_creator

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ads.AdDomainModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.PlayerLineUp
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageStatusModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.table.TablePlayOffRoundModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBetAndWatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButtonModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort
import com.valvorix.features.matches.feature_match.domain.model.BroadcastSortSelectorModel
import com.valvorix.features.matches.feature_match.domain.model.EmptyPlaceholderItem
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.MatchBannerItem
import com.valvorix.features.matches.feature_match.domain.model.MatchCategory
import com.valvorix.features.matches.feature_match.domain.model.MatchEventFooterItem
import com.valvorix.features.matches.feature_match.domain.model.MatchFormationsItemModel
import com.valvorix.features.matches.feature_match.domain.model.MatchHeader
import com.valvorix.features.matches.feature_match.domain.model.MatchMeetingModel
import com.valvorix.features.matches.feature_match.domain.model.StatisticsHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.MatchShortInfoModel
import com.valvorix.features.matches.feature_match.domain.model.MatchStatusBlock
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.domain.model.MatchTabModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel
import com.valvorix.features.matches.feature_match.domain.model.StatisticsFooterModel
import java.util.UUID

/**
 * Implements MatchContentCreator. adsManager is used only by buildAdItem and insertAdIfNeeded,
 * adBetAndWatchUIMapper only by mapAd, and filtersUIMapper only by buildTableFilters.
 */
internal class ContentCreatorInteractorImpl(
    private val adsManager: AdsRepository,
    private val filtersUIMapper: TableFiltersUIMapper,
    private val adBetAndWatchUIMapper: AdsMapper
) : MatchContentCreator {

    /**
     * Builds the banner from venue, attendance, homeScore, awayScore and extraEvents, and returns
     * null when none of them holds anything to show.
     */
    override fun buildMatchScore(data: MatchDetailsModel): MatchBannerItem? {
        // Any non-null field passes this first check except attendance, which must also be
        // non-zero; for example venue null, attendance 0 and every other field null returns null
        // here.
        val shouldShow = data.venue != null ||
                (data.attendance != null && data.attendance != 0) ||
                data.homeScore != null ||
                data.awayScore != null ||
                data.extraEvents != null
        if (!shouldShow) return null

        // With two or more extraEvents the last one gets last = true, while a single element is
        // left unflagged. This writes into the objects held by data, so a repeated call sets the
        // same flag again.
        data.extraEvents?.let { events ->
            if (events.size > 1) {
                data.extraEvents?.lastOrNull()?.last = true
            }
        }
        // Nothing to display when every referee and stadium field is blank and attendance is zero
        if (
            data.venue?.name.isNullOrEmpty() &&
            data.attendance == 0 &&
            data.homeScore?.name.isNullOrEmpty() &&
            data.extraEvents.isNullOrEmpty() &&
            data.awayScore?.name.isNullOrEmpty()
        ) {
            // The check above compares attendance with 0 directly, so a null attendance never
            // satisfies it and the banner is built with the defaults below.
            return null
        }
        // Missing parts become empty models, 0 attendance or an empty list, so the banner itself
        // holds no nulls.
        return data.run {
            MatchBannerItem(
                matchId = matchId,
                stadium = venue ?: MatchStadiumModel.createEmpty(),
                attendance = attendance ?: 0,
                referee = homeScore ?: MatchRefereeModel.createEmpty(),
                refereeAssistants = extraEvents ?: emptyList(),
                refereeReserve = awayScore ?: MatchRefereeModel.createEmpty()
            )
        }
    }

    /**
     * Offers the all-comments button only when at least one message in any status group has an
     * icon other than EMPTY or ATTENTION, the same test createKeyMomentBroadcastItems uses. A null
     * map, an empty map or a map holding only such messages gives null.
     */
    override fun buildAllCommentsButton(
        broadcastMessages: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?
    ): BroadcastButtonModel? {
        return broadcastMessages?.let { messages ->
            messages.flatMap { it.value }.any {
                it.iconType != MatchBroadcastIconType.EMPTY &&
                        it.iconType != MatchBroadcastIconType.ATTENTION
            }
        }?.let {
            if (it)
                BroadcastButtonModel(
                    button = BroadcastButton.ALL_COMMENTS
                )
            else
                null
        }
    }

    /**
     * Returns null for an empty history. Otherwise the result is a MatchCategory with the meeting
     * count, a MatchMeetingModel summary, then the meetings in the given order, so 3 meetings give
     * 5 items. Null head-to-head totals become 0, and draws come from headToHeadTeam1Draws.
     */
    override fun buildMeetingsHistory(
        meetingsHistory: List<MatchMeetingItemModel>,
        headToHeadTeam1Wins: Int?,
        headToHeadTeam1Draws: Int?,
        headToHeadTeam2Wins: Int?,
        matchId: String,
        awayLogo: String,
        homeLogo: String
    ): List<DisplayableItem?>? {
        return if (meetingsHistory.isNotEmpty()) {
            listOf(
                MatchCategory(
                    matchID = matchId,
                    count = meetingsHistory.size
                ),
                MatchMeetingModel(
                    id = matchId,
                    homeTeamLogo = homeLogo,
                    awayTeamLogo = awayLogo,
                    homeTeamWins = headToHeadTeam1Wins ?: 0,
                    awayTeamWins = headToHeadTeam2Wins ?: 0,
                    draws = headToHeadTeam1Draws ?: 0
                )
            ) + meetingsHistory
        } else null
    }

    /**
     * Offers both sort orders and preselects the one getBroadcastSort picks for the match state.
     */
    override fun createBroadcastHeader(matchState: MatchState): BroadcastSortSelectorModel {
        return BroadcastSortSelectorModel(
            sorts = listOf(
                BroadcastMessagesSort.NEWEST_TO_OLDEST,
                BroadcastMessagesSort.OLDEST_TO_NEWEST
            ),
            selected = getBroadcastSort(matchState)
        )
    }

    /**
     * Ended matches read oldest first; every other state, live and not started included, reads
     * newest first.
     */
    override fun getBroadcastSort(matchState: MatchState): BroadcastMessagesSort {
        return if (matchState == MatchState.MATCH_ENDED) {
            BroadcastMessagesSort.OLDEST_TO_NEWEST
        } else {
            BroadcastMessagesSort.NEWEST_TO_OLDEST
        }
    }

    /**
     * Returns null when the home team has no last matches; otherwise a home-side
     * LastFiveHeaderModel followed by those matches. A missing team name or logo becomes an empty
     * string.
     */
    override fun buildHomeTeamItems(data: MatchDetailsModel): List<DisplayableItem>? {
        return data.homeTeamLastMatches.ifEmpty { null }?.let {
            listOf(
                LastFiveHeaderModel(
                    teamName = data.homeTeam?.team?.name ?: "",
                    teamLogo = data.homeTeam?.team?.logo ?: "",
                    isEven = true,
                    teamSide = TeamSide.HOME
                )
            ) + it
        }
    }

    /**
     * Mirrors buildHomeTeamItems for the away side, using awayTeamLastMatches and TeamSide.AWAY.
     */
    override fun buildAwayTeamItems(data: MatchDetailsModel): List<DisplayableItem>? {
        return data.awayTeamLastMatches.ifEmpty { null }?.let {
            listOf(
                LastFiveHeaderModel(
                    teamName = data.awayTeam?.team?.name ?: "",
                    teamLogo = data.awayTeam?.team?.logo ?: "",
                    isEven = true,
                    teamSide = TeamSide.AWAY
                )
            ) + it
        }
    }

    /**
     * Returns null when there are no events. Otherwise the list is a MatchHeader, at most seven
     * goal, change or card events, and a footer.
     */
    override fun buildMatchEventItems(data: MatchDetailsModel): List<DisplayableItem>? {
        return data.matchEvents.ifEmpty { null }?.let { matchEvents ->
            val mutableList: MutableList<DisplayableItem> = mutableListOf(
                MatchHeader(
                    homeLogo = data.homeTeam?.team?.logo ?: "",
                    awayLogo = data.awayTeam?.team?.logo ?: "",
                    round = data.round,
                    state = data.matchState
                )
            )
            // Sorting happens before take(7). For a match that is not live the order is reversed
            // first, so the seven kept are the last seven of the source order, the last one first.
            mutableList.addAll(
                sortEventsForState(
                    events = matchEvents.filter {
                        // Any other event type is dropped before the limit of seven is applied.
                        it is MatchEventGoalModel || it is MatchEventChangeModel || it is MatchEventCardModel
                    }.map { it as DisplayableItem },
                    matchState = data.matchState
                ).take(7)
            )
            // The footer flags use the size of all events, not of the filtered list: 9 events of
            // which 5 are goals, changes or cards show those 5 and still set showMoreButton and
            // showFilters.
            mutableList.add(
                MatchEventFooterItem(
                    showMoreButton = matchEvents.size > 7,
                    showFilters = matchEvents.size > 7
                )
            )
            mutableList
        }
    }

    /**
     * Keeps goals and RED or RED_AFTER_YELLOW cards, each copied with mainEvent = true, so the
     * source events are not modified. No events gives null; events with none qualifying give an
     * empty list.
     */
    override fun buildRedCardEvents(data: MatchDetailsModel): List<DisplayableItem>? {
        return data.matchEvents.ifEmpty { null }?.filter {
            it is MatchEventGoalModel ||
                    (it is MatchEventCardModel &&
                            (
                                    it.card == PlayerCard.RED ||
                                            it.card == PlayerCard.RED_AFTER_YELLOW
                                    ))
        }?.map {
            when (it) {
                is MatchEventGoalModel -> it.copy(mainEvent = true)
                is MatchEventCardModel -> it.copy(mainEvent = true)
                is MatchEventChangeModel -> it.copy(mainEvent = true)
                else -> it as DisplayableItem
            }
        }
    }

    /**
     * Returns null when priority is below 11 or there are no statistics. Otherwise it builds a
     * header with both logos and each side's cards from getCardsForSide, the first five
     * statistics, and a footer; 8 statistics give 7 items with showMoreButton set.
     */
    override fun buildLineUpSection(data: MatchDetailsModel): List<DisplayableItem>? {
        return if (
            data.priority < 11
        ) {
            null
        } else if (data.statistics.isNotEmpty()) {
            val homeCards = data.getCardsForSide(TeamSide.HOME)
            val awayCards = data.getCardsForSide(TeamSide.AWAY)
            mutableListOf<DisplayableItem>().apply {
                add(
                    StatisticsHeaderModel(
                        homeLogo = data.homeTeam?.team?.logo ?: "",
                        awayLogo = data.awayTeam?.team?.logo ?: "",
                        homeCards = homeCards,
                        awayCards = awayCards
                    )
                )
                addAll(data.statistics.take(5))
                add(StatisticsFooterModel(showMoreButton = data.statistics.size > 5))
            }
        } else null
    }

    /**
     * Only live or ended matches get a formations item. round is passed as timeMinute, and missing
     * penalties become 0.
     */
    override fun createFormationsItem(data: MatchDetailsModel): MatchFormationsItemModel? {
        return data.run {
            if (matchState == MatchState.MATCH_LIVE || matchState == MatchState.MATCH_ENDED) {
                MatchFormationsItemModel(
                    matchId = matchId,
                    matchState = matchState,
                    matchStage = matchStage,
                    timeMinute = round,
                    awayPenalties = awayTeam?.penalties ?: 0,
                    homePenalties = homeTeam?.penalties ?: 0
                )
            } else null
        }
    }

    /**
     * Not part of the interface; createAdditionalItems calls it. Returns null when both line-up
     * lists are null or empty. Otherwise it starts with a HOME-side team button, then the home
     * line-up, or an EmptyPlaceholderItem when only the away line-up exists. The away list only
     * decides whether the block is built; its items are never added.
     */
    fun buildLineUpItems(
        awayLineups: List<DisplayableItem>?,
        homeLineups: List<DisplayableItem>?,
        awayName: String,
        homeName: String,
        awayLogo: String,
        homeLogo: String,
        matchId: String
    ): List<DisplayableItem>? {
        if (!homeLineups.isNullOrEmpty() || !awayLineups.isNullOrEmpty()) {
            return mutableListOf<DisplayableItem>().apply {
                add(
                    MatchTeamButtonModel(
                        id = matchId,
                        homeTeamName = homeName,
                        awayTeamName = awayName,
                        awayTeamLogo = awayLogo,
                        homeTeamLogo = homeLogo,
                        teamSide = TeamSide.HOME
                    )
                )
                if (homeLineups.isNullOrEmpty()) add(EmptyPlaceholderItem()) else addAll(homeLineups)
            }
        } else return null
    }

    /**
     * The tab bar appears only when isLineupAvailable holds, and the chosen tab is passed through
     * unchanged.
     */
    override fun createTabsBlock(data: MatchDetailsModel, selectedTab: MatchTab): DisplayableItem? {
        return if (isLineupAvailable(data)) {
            MatchTabModel(matchTab = selectedTab)
        } else null
    }

    /**
     * True only when the live info has players in formations and both starting line-ups are
     * non-empty; a null liveInfo counts as having no formations.
     */
    private fun isLineupAvailable(data: MatchDetailsModel): Boolean {
        return data.liveInfo?.playersInFormations.isNullOrEmpty().not() &&
                data.awayStartLineUp.isNotEmpty() &&
                data.homeStartLineUp.isNotEmpty()
    }

    /**
     * Delegates to the injected AdsMapper, passing the ad as given, null included.
     */
    override fun mapAd(ad: AdDomainModel?): AdsBetAndWatchUIModel {
        return adBetAndWatchUIMapper.map(ad)
    }

    /**
     * A null map gives null. The flattened list is cut by limitBroadcastMessages unless expanded
     * is true.
     */
    override fun createAllBroadcastItems(
        broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?, sort: BroadcastMessagesSort,
        expanded: Boolean
    ): List<DisplayableItem>? {
        // Each status group becomes its header followed by its messages sorted by sort. The
        // list of groups is then sorted the same way, so in NEWEST_TO_OLDEST both the groups and
        // the messages inside them run in reverse map order.
        return broadcast?.map {
            listOf<DisplayableItem>(MatchBroadcastMessageStatusModel(matchStatus = it.key)) + it.value.sortBroadcastMessages(
                sort = sort
            )
        }?.sortBroadcastMessages(sort = sort)?.flatten()?.limitBroadcastMessages(showAll = expanded)
    }

    /**
     * Works like createAllBroadcastItems, but each group keeps only messages whose icon is neither
     * EMPTY nor ATTENTION. A group left with none becomes an empty list, so after flatten its
     * status header is missing as well.
     */
    override fun createKeyMomentBroadcastItems(
        broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
        sort: BroadcastMessagesSort,
        expanded: Boolean
    ): List<DisplayableItem>? {
        return broadcast?.map { entry ->
            val filtered = entry.value.filter {
                it.iconType != MatchBroadcastIconType.EMPTY &&
                        it.iconType != MatchBroadcastIconType.ATTENTION
            }.sortBroadcastMessages(sort = sort)
            if (filtered.isNotEmpty()) {
                listOf<DisplayableItem>(MatchBroadcastMessageStatusModel(matchStatus = entry.key)) + filtered
            } else {
                emptyList()
            }
        }?.sortBroadcastMessages(sort = sort)?.flatten()?.limitBroadcastMessages(showAll = expanded)
    }

    /**
     * Both sides' line-ups are built first, and the layout then depends on ad availability. With
     * no ad the list is liveInfo, when present, followed by the block from buildLineUpItems. With
     * an ad it is the ad then liveInfo, and the line-ups are left out. An empty result becomes
     * null.
     */
    override fun createAdditionalItems(data: MatchDetailsModel): List<DisplayableItem>? {
        val awayLineups = createLineUpItems(
            matchId = data.matchId,
            startLineup = data.awayStartLineUp,
            reserveLineup = data.awayReserveLineUp,
            season = data.awaySeason
        )
        val homeLineups = createLineUpItems(
            matchId = data.matchId,
            startLineup = data.homeStartLineUp,
            reserveLineup = data.homeReserveLineUp,
            season = data.homeSeason
        )
        return mutableListOf<DisplayableItem>().apply {
            val ad = buildAdItem(data)
            if (ad == null) {
                data.liveInfo?.let { add(it) }
                addAll(
                    buildLineUpItems(
                        awayLineups = awayLineups,
                        homeLineups = homeLineups,
                        awayName = data.awayTeam?.team?.name ?: "",
                        homeName = data.homeTeam?.team?.name ?: "",
                        awayLogo = data.awayTeam?.team?.logo ?: "",
                        homeLogo = data.homeTeam?.team?.logo ?: "",
                        matchId = data.matchId
                    ) ?: emptyList()
                )
            } else {
                add(ad)
                data.liveInfo?.let { add(it) }
            }
        }.ifEmpty { null }
    }

    /**
     * Requests the STAT / ONLINE ad state only when ads are enabled. Otherwise it returns null,
     * which makes createAdditionalItems show the line-ups instead.
     */
    private fun buildAdItem(data: MatchDetailsModel): DisplayableItem? =
        if (adsManager.isAdsEnabled()) {
            adsManager.getAdItemState(AdRequest(AdSectionType.STAT, AdPageType.ONLINE))
        } else {
            null
        }

    /**
     * Missing team id, tagId, name or logo become empty strings, and missing goals become 0.
     * Timestamp, state and last results are passed on as they are.
     */
    override fun createMatchHeader(data: MatchDetailsModel): MatchSubscriptionHeader {
        return data.run {
            MatchSubscriptionHeader(
                matchId = matchId,
                homeTeam = TeamTagModel(
                    id = homeTeam?.team?.id ?: "",
                    tagId = homeTeam?.team?.tagId ?: "",
                    name = homeTeam?.team?.name ?: "",
                    logo = homeTeam?.team?.logo ?: ""
                ),
                awayTeam = TeamTagModel(
                    id = awayTeam?.team?.id ?: "",
                    tagId = awayTeam?.team?.tagId ?: "",
                    name = awayTeam?.team?.name ?: "",
                    logo = awayTeam?.team?.logo ?: ""
                ),
                homeScore = homeTeam?.goals ?: 0,
                awayScore = awayTeam?.goals ?: 0,
                timestamp = startTimestamp,
                state = matchState,
                homeLastResults = homeLastResults,
                awayLastResults = awayLastResults
            )
        }
    }

    /**
     * Walks the rounds, then their match groups, then each group's teaser matches, and stops with
     * true at the first MATCH_LIVE. Null or empty input gives false.
     */
    override fun hasLiveMatch(data: List<TablePlayOffRoundModel>?): Boolean {
        return data?.any {
            it.matches.any { match ->
                match.matches.any { teaserMatchModel ->
                    teaserMatchModel.matchState == MatchState.MATCH_LIVE
                }
            }
        } ?: false
    }

    /**
     * The country field is filled from tournamentName and the tournament field from tags. A
     * missing name or venue becomes an empty string.
     */
    override fun createMatchInfo(response: MatchDetailsModel): MatchShortInfoModel {
        return response.run {
            MatchShortInfoModel(
                matchId = matchId,
                country = tournamentName ?: "",
                tour = tournamentTour,
                tournament = tags,
                stadium = venue?.name ?: ""
            )
        }
    }

    /**
     * Returns null when tableData is empty. Otherwise the result is one TableFiltersUIData row
     * followed by the rows from buildFilters, or an EmptyItem when there are none. Stage filters
     * are always included. Side, group or playoff filters are added for a REGULAR, GROUP or
     * PLAYOFF stage type, and a null tableStanding adds none of them.
     */
    override fun buildTableFilters(data: MatchDetailsModel, selectedGroup: String?): List<DisplayableItem>? {
        return data.tableData.run {
            if (isEmpty()) {
                null
            } else {
                mutableListOf<DisplayableItem>().apply {
                    val filters = mutableListOf<TableFiltersUIModel>()
                    filters.addAll(
                        filtersUIMapper.buildStageFilters(
                            stages = data.tableData
                        )
                    )
                    if (data.tableStanding?.stageType == TableStageType.REGULAR) {
                        filters.addAll(filtersUIMapper.buildSideFilters())
                    }
                    if (data.tableStanding?.stageType == TableStageType.GROUP) {
                        filters.addAll(
                            filtersUIMapper.buildGroupFilters(
                                table = data.tableStanding
                            )
                        )
                    }
                    if (data.tableStanding?.stageType == TableStageType.PLAYOFF) {
                        filters.addAll(
                            filtersUIMapper.buildPlayoffFilters(
                                table = data.tableStanding
                            )
                        )
                    }
                    // Elements that are not DisplayableItem are dropped when added below, so an
                    // allFilters holding only such elements gives no rows and no EmptyItem.
                    val allFilters = filtersUIMapper.buildFilters(
                        table = data.tableStanding
                    )
                    // The filter row always carries the same fixed id, whichever stage or group is
                    // selected.
                    add(
                        TableFiltersUIData(
                            id = "tag_table_filters_item_id",
                            items = filters
                        )
                    )
                    if (allFilters.isEmpty()) {
                        add(EmptyItem())
                    } else {
                        addAll(allFilters.filterIsInstance<DisplayableItem>())
                    }
                }
            }
        }
    }

    override fun sortEventsForState(
        events: List<DisplayableItem>,
        matchState: MatchState
    ): List<DisplayableItem> {
        // Live matches keep the given order and every other state reverses it, e.g. [a, b, c]
        // becomes [c, b, a].
        return when (matchState) {
            MatchState.MATCH_LIVE -> events
            else -> events.reversed()
        }
    }

    override fun insertAdIfNeeded(
        index: Int,
        data: MutableList<in DisplayableItem>,
        insertCount: Int
    ): Int {
        // On an even index an ad state is appended to the end of data, not inserted at index, and
        // 0 is returned. On an odd index nothing is added and index comes back unchanged: index 4
        // appends an ad and returns 0, while index 3 returns 3.
        if (index % 2 == 0) {
            data.add(element = adsManager.getAdItemState(AdRequest(AdSectionType.STAT, AdPageType.ONLINE)))
            return 0
        }
        return index
    }

    /**
     * A new random chat id is made on every call, so repeated calls for one match give different
     * ids. subscriptionEnabled is true for live matches as well as for matches not yet started.
     */
    override fun createSubscriptionBlock(response: MatchDetailsModel): MatchSubscriptionModel = MatchSubscriptionModel(
        id = UUID.randomUUID().toString(),
        matchId = response.matchId,
        subscribedToMatch = false,
        link = response.slug ?: "",
        subscriptionEnabled = response.matchState == MatchState.MATCH_NOT_STARTED ||
                response.matchState == MatchState.MATCH_LIVE
    )

    /**
     * Returns null when there are no starters, even if reserves or season exist. Otherwise the
     * list is a STARTING block with the starters, then a RESERVE block with the reserves when
     * there are any, then a COACH block with season when it is not null.
     */
    override fun createLineUpItems(
        matchId: String,
        startLineup: List<MatchPlayerModel>,
        reserveLineup: List<MatchPlayerModel>,
        season: MatchPlayerModel?
    ): List<DisplayableItem>? {
        if (startLineup.isNotEmpty()) {
            return mutableListOf<DisplayableItem>().apply {
                add(MatchStatusBlock(matchId, PlayerLineUp.STARTING))
                addAll(startLineup)
                if (reserveLineup.isNotEmpty()) {
                    add(MatchStatusBlock(matchId, PlayerLineUp.RESERVE))
                    addAll(reserveLineup)
                }
                if (season != null) {
                    add(MatchStatusBlock(matchId, PlayerLineUp.COACH))
                    add(season)
                }
            }
        }
        return null
    }

    /**
     * Always built with TeamSide.HOME, using empty strings for missing names or logos.
     */
    override fun createTeamsItem(matchData: MatchDetailsModel): MatchTeamButtonModel = MatchTeamButtonModel(
        id = matchData.matchId,
        homeTeamName = matchData.homeTeam?.team?.name ?: "",
        awayTeamName = matchData.awayTeam?.team?.name ?: "",
        homeTeamLogo = matchData.homeTeam?.team?.logo ?: "",
        awayTeamLogo = matchData.awayTeam?.team?.logo ?: "",
        teamSide = TeamSide.HOME
    )

    override fun createLastResultsItems(matchData: MatchDetailsModel): List<DisplayableItem>? {
        val home = buildHomeTeamItems(matchData)
        val away = buildAwayTeamItems(matchData)
        // Null is returned only when both sides are null, so one side alone still yields a list,
        // with home items before away items.
        if (home == null && away == null) return null
        return home.orEmpty() + away.orEmpty()
    }

    // The match details carry no news, so there is no news block to build.
    override fun createNewsItems(matchData: MatchDetailsModel): List<DisplayableItem>? = null

    /**
     * Gives a single short-info item when tags are present or tournamentName is non-empty, and
     * null otherwise.
     */
    override fun createTournamentItems(matchData: MatchDetailsModel): List<DisplayableItem>? =
        if (matchData.tags != null || !matchData.tournamentName.isNullOrEmpty()) {
            listOf(createMatchInfo(matchData))
        } else {
            null
        }

    // The home and away teams' rows of the match's standing, in table order.
    override fun createTeamRankItems(matchData: MatchDetailsModel, awayTeamId: String?): List<DisplayableItem>? {
        val standing = matchData.tableStanding ?: return null
        val homeTeamId = matchData.homeTeam?.team?.id
        // Regular rows come before group rows, so distinctBy keeps a team's regular-stage row when
        // it appears in both. The home id is read from the match, while the away id comes from the
        // caller.
        val rows = standing.regulars.orEmpty().flatMap { it.allMatches } +
                standing.groups.orEmpty().flatMap { it.teams }
        // When neither team has a row, the result is null rather than an empty list.
        return rows
            .filter { it.teamId == homeTeamId || it.teamId == awayTeamId }
            .distinctBy { it.teamId }
            .ifEmpty { null }
    }

    /**
     * NEWEST_TO_OLDEST reverses the list, treating the source order as oldest first;
     * OLDEST_TO_NEWEST returns it untouched.
     */
    private fun <T> List<T>.sortBroadcastMessages(sort: BroadcastMessagesSort): List<T> = when (sort) {
        BroadcastMessagesSort.NEWEST_TO_OLDEST -> this.reversed()
        BroadcastMessagesSort.OLDEST_TO_NEWEST -> this
    }

    // Unless showAll is set, items after the fourth broadcast message are dropped
    private fun List<DisplayableItem>.limitBroadcastMessages(showAll: Boolean): List<DisplayableItem> =
        if (showAll) {
            this
        } else {
            // The counter changes inside the filter predicate, which depends on filter visiting
            // items in order. Headers do not count, so a header is kept until the fifth message is
            // reached. For example, header A, three messages, header B and two messages keep six
            // items and drop only the last message.
            var broadcastCount = 0
            this.filter {
                if (it is MatchBroadcastMessageModel) broadcastCount++
                broadcastCount <= 4
            }
        }
}
