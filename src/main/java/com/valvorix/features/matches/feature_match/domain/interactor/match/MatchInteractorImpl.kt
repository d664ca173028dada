/*
 * Loads one match's details and turns them into a single screen state for the match screen. On
 * success, `mapResponseToState` builds the lineups, tables and events, and `buildContentItems`
 * builds the main list, placing an ad slot after each block it adds when ads are on. A failed
 * result and any exception thrown while loading or mapping both become an error state. Repository
 * calls and list building run on the IO dispatcher.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.match

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator
import com.valvorix.features.matches.feature_match.domain.model.BroadcastDivider
import com.valvorix.features.matches.feature_match.domain.model.EmptyPlaceholderItem
import com.valvorix.features.matches.feature_match.domain.model.MatchScreenState
import com.valvorix.features.matches.feature_match.domain.model.ShowMoreItem
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class MatchInteractorImpl(
    private val contentCreator: MatchContentCreator,
    private val matchRepository: MatchRepository,
    private val adsManager: AdsRepository,
    private val dispatcherProvider: DispatcherProvider,
) : MatchInteractor {

    /**
     * Emits exactly one state per collection: the repository result is mapped as either success or
     * failure, and nothing is emitted again unless the flow is collected again.
     */
    override fun observeMatch(matchId: String, seasonId: String): Flow<MatchScreenState> = flow {
        emit(
            when (val result = matchRepository.getMatchDetails(matchId, seasonId)) {
                is OperationResult.Success -> mapResponseToState(matchData = result.data)
                is OperationResult.Failure -> mapErrorToState(error = result.exception)
            }
        )
    }.catch { error ->
        Logger.logError(error)
        // The catch sits above `flowOn`, so the mapping code also runs on the IO dispatcher.
        // Exceptions thrown by `getMatchDetails` or by the mapping are logged, then shown as the
        // same error state that a `Failure` result produces.
        emit(mapErrorToState(error))
    }.flowOn(dispatcherProvider.ioDispatcher)

    /**
     * Switches to the IO dispatcher so the stored flag can be read safely from the main thread.
     */
    override suspend fun isNeedShowMatchNotificationsDescription(): Boolean = withContext(dispatcherProvider.ioDispatcher) {
        matchRepository.isNeedShowMatchNotificationsDescription()
    }

    /**
     * Persists the opt-out on the IO dispatcher; returns only after the repository write finishes.
     */
    override suspend fun setDontShowMatchNotificationsDescription() {
        withContext(dispatcherProvider.ioDispatcher) {
            matchRepository.setDontShowMatchNotificationsDescription()
        }
    }

    /**
     * Builds the full success state. Home and away lineups are built the same way from their own
     * start, reserve and season data; `buildContentItems` supplies the main list.
     */
    private fun mapResponseToState(matchData: MatchDetailsModel): MatchScreenState {
        val homeTeamLineup = with(matchData) {
            contentCreator.createLineUpItems(
                matchId = matchId,
                startLineup = homeStartLineUp,
                reserveLineup = homeReserveLineUp,
                season = homeSeason
            )
        }
        val awayTeamLineup = with(matchData) {
            contentCreator.createLineUpItems(
                matchId = matchId,
                startLineup = awayStartLineUp,
                reserveLineup = awayReserveLineUp,
                season = awaySeason
            )
        }
        val matchCommonItems = buildContentItems(matchData = matchData)
        return with(matchData) {
            // A null or empty lineup becomes a single `EmptyPlaceholderItem` so the tab is never
            // blank. `playoffItems` keeps only events that are `ContentItem`s. `selectedTable`
            // picks the first table whose `playOffs` has a live match, else the last table, and is
            // null when `tableData` is empty.
            MatchScreenState(
                matchCommonItems = matchCommonItems,
                matchStatistics = statistics,
                awayTeamLineup = if (awayTeamLineup.isNullOrEmpty()) listOf(EmptyPlaceholderItem()) else awayTeamLineup,
                homeTeamLineup = if (homeTeamLineup.isNullOrEmpty()) listOf(EmptyPlaceholderItem()) else homeTeamLineup,
                playoffItems = contentCreator.sortEventsForState(events = matchEvents.filterIsInstance<ContentItem>(), matchState = matchState),
                homeLastMatches = homeTeamLastMatches,
                awayLastMatches = awayTeamLastMatches,
                tableData = tableData,
                selectedTable = tableData.firstOrNull { it.playOffs != null && contentCreator.hasLiveMatch(it.playOffs) }
                    ?: tableData.lastOrNull(),
                awayTeamId = awayTeam?.team?.id,
                awayTeam = awayTeam,
                homeTeam = homeTeam,
                formations = liveInfo,
                isLoading = false,
                broadcast = broadcast,
                isHighlighted = isHighlighted,
                state = matchState,
                subscribeText = subtitle,
                broadcastSort = contentCreator.getBroadcastSort(matchState = matchState)
            )
        }
    }

    /**
     * The error state holds a single `ErrorContentItem` in the main list and keeps the cause;
     * every other field keeps the `MatchScreenState` default.
     */
    private fun mapErrorToState(error: Throwable): MatchScreenState {
        return MatchScreenState(
            matchCommonItems = listOf(ErrorContentItem()),
            error = error
        )
    }

    // When ads are enabled, an ad slot is inserted after each block that was added
    private fun buildContentItems(matchData: MatchDetailsModel): List<ContentItem> {
        // The order of the adds below is the order the screen shows blocks in, and each ad slot
        // lands right after the block just added.
        val sortedItems = mutableListOf<ContentItem>()
        val isAdsEnabled = adsManager.isAdsEnabled()
        // Each `insertAdIfNeeded` call gets the previous result plus one, and its return value
        // replaces this counter. Ad placement therefore depends on how many earlier blocks were
        // present.
        var adsIncrement = 0
        sortedItems.add(contentCreator.createSubscriptionBlock(response = matchData))
        sortedItems.add(contentCreator.createMatchHeader(data = matchData))
        sortedItems.add(contentCreator.createTeamsItem(matchData = matchData))
        if (isAdsEnabled) {
            // Subscription, header and teams are always added, so this first ad check always runs
            // when ads are on.
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        val formationsItem = contentCreator.createFormationsItem(data = matchData)
        // Optional blocks are skipped when null, and so is the ad check after them. For example, a
        // match with no formations gets no ad at this point, and the counter is not advanced.
        formationsItem?.let { sortedItems.add(formationsItem) }
        if (isAdsEnabled && formationsItem != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        // An empty penalty list becomes null, so it adds nothing and triggers no ad check.
        val penaltyList = matchData.penalties.takeIf { it.isNotEmpty() }?.let {
            contentCreator.sortEventsForState(events = it, matchState = matchData.matchState)
        }
        penaltyList?.let { sortedItems.addAll(it) }
        if (isAdsEnabled && penaltyList != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        val lineupPenalties = contentCreator.buildRedCardEvents(data = matchData)
        // Red-card events are sorted for the match state before being added, like the penalties
        // above.
        lineupPenalties?.let { sortedItems.addAll(contentCreator.sortEventsForState(events = it, matchState = matchData.matchState)) }
        if (isAdsEnabled && lineupPenalties != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        val broadcastSort = contentCreator.getBroadcastSort(matchState = matchData.matchState)
        val broadcasts = contentCreator.createAllBroadcastItems(broadcast = matchData.broadcast, sort = broadcastSort)
        // Null and empty broadcast lists are both treated as absent: no divider, no rows and no ad
        // check.
        if (!broadcasts.isNullOrEmpty()) {
            // The divider comes before the broadcast rows and is added only when there is at
            // least one broadcast; the sort selector is the broadcast tab's, which this list can't draw.
            sortedItems.add(BroadcastDivider())
            sortedItems.addAll(broadcasts)
            // All broadcast rows are added; the threshold only decides whether a `ShowMoreItem`
            // follows. With 5 broadcasts the list gets 5 rows plus `ShowMoreItem`, while with 4 it
            // gets just the 4 rows.
            if (broadcasts.size > BROADCAST_PREVIEW_SIZE) {
                sortedItems.add(ShowMoreItem())
            }
        }
        if (isAdsEnabled && !broadcasts.isNullOrEmpty()) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        val headToHeadItems = contentCreator.buildLineUpSection(data = matchData)
        headToHeadItems?.let { sortedItems.addAll(headToHeadItems) }
        if (isAdsEnabled && headToHeadItems != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        val lastResultsItems = contentCreator.createLastResultsItems(matchData = matchData)
        lastResultsItems?.let { sortedItems.addAll(lastResultsItems) }
        if (isAdsEnabled && lastResultsItems != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        // `selectedGroup` is null here because the main list is built before any table group has
        // been chosen.
        val tableItems = contentCreator.buildTableFilters(data = matchData, selectedGroup = null)
        tableItems?.let { sortedItems.addAll(tableItems) }
        if (isAdsEnabled && tableItems != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        // Missing team logos fall back to an empty string. Null entries in the returned history
        // are dropped, so only `ContentItem`s reach the list.
        val matchInfoItems = with(matchData) {
            contentCreator.buildMeetingsHistory(
                meetingsHistory = meetingsHistory,
                headToHeadTeam1Wins = homeRank,
                headToHeadTeam1Draws = matchNumber,
                headToHeadTeam2Wins = awayRank,
                matchId = matchId,
                homeLogo = homeTeam?.team?.logo ?: "",
                awayLogo = awayTeam?.team?.logo ?: ""
            )?.filterNotNull()
        }
        matchInfoItems?.let { sortedItems.addAll(matchInfoItems) }
        if (isAdsEnabled && matchInfoItems != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        val newsItems = contentCreator.createNewsItems(matchData = matchData)
        newsItems?.let { sortedItems.addAll(it) }
        if (isAdsEnabled && newsItems != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        val tournamentItems = contentCreator.createTournamentItems(matchData = matchData)
        tournamentItems?.let { sortedItems.addAll(tournamentItems) }
        if (isAdsEnabled && tournamentItems != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        // The away team id is passed separately, so `createTeamRankItems` gets null when there is
        // no away team.
        val teamRankItems = contentCreator.createTeamRankItems(matchData = matchData, awayTeamId = matchData.awayTeam?.team?.id)
        teamRankItems?.let { sortedItems.addAll(it) }
        if (isAdsEnabled && teamRankItems != null) {
            adsIncrement = contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        val banner = contentCreator.buildMatchScore(data = matchData)
        banner?.let { sortedItems.add(it) }
        if (isAdsEnabled && banner != null) {
            // This is the last block, so the counter returned here is not stored.
            contentCreator.insertAdIfNeeded(adsIncrement + 1, sortedItems)
        }
        if (sortedItems.count() == 1) sortedItems.add(EmptyItem())
        return sortedItems
    }

    private companion object {
        /**
         * Number of broadcast rows above which the main list shows a "show more" item.
         */
        const val BROADCAST_PREVIEW_SIZE = 4
    }
}
