/*
 * Rebuilds the match screen's MatchScreenState in response to events, producing a new state each
 * time through copy. The input state's renderItems is never edited in place; a mutable copy is
 * made first. Most methods find an anchor item in the flat renderItems list by its type (tab, team
 * button, table filters, footer or broadcast button) and remove the unbroken run of related items
 * after it. They then insert replacement content taken from lists already cached in the state,
 * such as lineups, last matches, statistics, events and broadcast. applyLoadedData fills those
 * caches, so the select and expand methods only have content to insert after it has run. Broadcast
 * blocks come from MatchContentCreator and table blocks from MatchTableItemsMapper.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.state

import com.valvorix.common.common_models.domain.ads.AdDomainModel
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchFormationsModel
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageStatusModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageUpdateType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent2
import com.valvorix.common.common_models.domain.table.TableGroupEnd
import com.valvorix.common.common_models.domain.table.TableGroupStart
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIdNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNameModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleModel
import com.valvorix.core.core_content_subscriptions.domain.model.ContentSubscriptionEvent
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButtonModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.domain.model.MatchScreenState as LoadedMatch
import com.valvorix.features.matches.feature_match.domain.model.EmptyPlaceholderItem
import com.valvorix.features.matches.feature_match.domain.model.MatchEventFooterItem
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.MatchFormationsItemModel
import com.valvorix.features.matches.feature_match.domain.model.MatchStatusBlock
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTabModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTab
import com.valvorix.features.matches.feature_match.domain.model.ShowMoreItem
import com.valvorix.features.matches.feature_match.domain.model.StatisticsFooterModel
import com.valvorix.features.matches.feature_match.presentation.screen.mapper.MatchTableItemsMapper
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableState

/**
 * Pure reducer for match screen state.
 */
class MatchStateReducer(
    private val contentCreator: MatchContentCreator,
    private val tableUIMapper: MatchTableItemsMapper,
) {

    /**
     * Replaces the whole render list with a single loading item and empties the cached events,
     * statistics, away lineup and both last-match lists. homeLineUp, broadcast, formations and
     * tableState keep their values.
     */
    fun showLoadingState(state: MatchScreenState): MatchScreenState = state.copy(
        error = null,
        isLoading = true,
        renderItems = listOf(LoadingItem2()),
        allMatchEvents = listOf(),
        fullStatistics = listOf(),
        awayLineUp = listOf(),
        homeLastMatches = listOf(),
        awayLastMatches = listOf(),
    )

    /**
     * New broadcast groups are appended per status onto the existing map; a null or empty incoming
     * map keeps the existing one. For example, existing {S:[a,b]} plus incoming {S:[c]} gives
     * {S:[a,b,c]}.
     */
    fun applyBroadcastData(state: MatchScreenState, data: BroadcastState): MatchScreenState {
        val broadcast = data.broadcast?.takeIf { it.isNotEmpty() }?.let {
            mergeListMaps(state.broadcast.orEmpty(), it)
        } ?: state.broadcast.orEmpty()

        // Updates and deletions in data.messages are applied only when there is a non-empty merged
        // map to apply them to.
        val updatedBroadcast = if (broadcast.isNotEmpty() && !data.messages.isNullOrEmpty()) {
            applyBroadcastUpdates(broadcast, data.messages)
        } else {
            broadcast
        }

        val items = state.renderItems.toMutableList()

        // The render list is rebuilt only if a broadcast status item is already present; otherwise
        // only the stored broadcast map changes.
        val statusIndex = items.indexOfFirst { it is MatchBroadcastMessageStatusModel }
        if (statusIndex != -1) {
            var index = statusIndex
            // index never advances, because removeAt shifts the next item into the same slot. The
            // loop stops at the first item that is neither a message nor a status item, or at the
            // end of the list.
            while (index <= items.lastIndex && (items[index] is MatchBroadcastMessageModel || items[index] is MatchBroadcastMessageStatusModel)) {
                items.removeAt(index)
            }
            // The new block is inserted where the old one started and is built with the current
            // sort and expanded flag. For any other button value the old block is removed and
            // nothing replaces it.
            when (state.broadcastButton) {
                BroadcastButton.ALL_COMMENTS ->
                    contentCreator.createAllBroadcastItems(updatedBroadcast, state.broadcastSort, state.broadcastExpanded)
                        ?.let { items.addAll(index, it) }
                BroadcastButton.KEY_MOMENTS ->
                    contentCreator.createKeyMomentBroadcastItems(updatedBroadcast, state.broadcastSort, state.broadcastExpanded)
                        ?.let { items.addAll(index, it) }
                else -> {}
            }
        }

        // isLoading is cleared whether or not the render list was touched.
        return state.copy(
            isLoading = false,
            broadcast = updatedBroadcast,
            renderItems = items,
        )
    }

    /**
     * Replaces the whole render list with the loaded match's common items and overwrites every
     * cached list, so later select and expand calls read these values. homeTeamId is null when
     * either homeTeam or its team is null. tableState is a new TableState built only from
     * tableData and selectedTable, so its other fields take their constructor defaults.
     */
    fun applyLoadedData(state: MatchScreenState, data: LoadedMatch): MatchScreenState = state.copy(
        isLoading = false,
        error = data.error,
        isBroadcastExists = data.isHighlighted,
        matchState = data.state,
        formations = data.formations,
        awayLastMatches = data.awayLastMatches,
        allMatchEvents = data.playoffItems,
        fullStatistics = data.matchStatistics,
        awayLineUp = data.awayTeamLineup,
        homeLineUp = data.homeTeamLineup,
        broadcast = data.broadcast,
        broadcastSort = data.broadcastSort,
        broadcastCursor = data.subscribeText,
        homeLastMatches = data.homeLastMatches,
        homeTeam = data.homeTeam?.team,
        awayTeam = data.awayTeam?.team,
        homeTeamId = data.homeTeam?.team?.id,
        renderItems = data.matchCommonItems,
        tableState = TableState(tableData = data.tableData, currentStage = data.selectedTable),
    )

    fun updateSubscriptionState(isSubscribed: Boolean, state: MatchScreenState): MatchScreenState {
        // Clears the loading flag at the same time as the subscription item is updated.
        val newState = withSubscriptionStatusLoading(false, state)
        val items = newState.renderItems.toMutableList()
        // Only the first subscription item is changed; with none, only the loading flag changes.
        items.indexOfFirst { it is MatchSubscriptionModel }.takeIf { it != -1 }?.let {
            // The cast cannot fail, because the index was found by the same type check.
            items[it] = (items[it] as MatchSubscriptionModel).copy(subscribedToMatch = isSubscribed)
        }
        return newState.copy(renderItems = items)
    }

    /**
     * subscribedToMatch becomes true only when the event's result is exactly true; false and null
     * both give false. Unlike updateSubscriptionState, loadingChangeSubscriptionStatus is left as
     * it is.
     */
    fun updateSubscriptionStatus(
        newStatus: ContentSubscriptionEvent,
        state: MatchScreenState,
    ): MatchScreenState {
        val items = state.renderItems.toMutableList()
        items.indexOfFirst { it is MatchSubscriptionModel }.takeIf { it != -1 }?.let {
            items[it] = (items[it] as MatchSubscriptionModel).copy(
                subscribedToMatch = newStatus.subscriptionDataModel.result == true,
            )
        }
        return state.copy(renderItems = items)
    }

    fun selectTeam(teamSide: TeamSide, state: MatchScreenState): MatchScreenState {
        val renderList = state.renderItems.toMutableList()
        renderList.indexOfFirst { it is MatchTeamButtonModel }.let { index ->
            if (index != -1) {
                // The team button is replaced in place with the chosen side; without a team button
                // the render list is returned unchanged.
                val button = (renderList.removeAt(index) as MatchTeamButtonModel).copy(teamSide = teamSide)
                renderList.add(index, button)
                val formationsIndex = index + 1
                // This clears the previously shown lineup below the button. isMatchItem also
                // covers formations, placeholders and status blocks, so any of those directly
                // after the button are removed too.
                removeLeadingMatchItems(renderList, formationsIndex)
                val items = when (teamSide) {
                    TeamSide.AWAY -> state.awayLineUp
                    TeamSide.HOME -> state.homeLineUp
                }
                renderList.addAll(formationsIndex, items)
            }
        }
        return state.copy(renderItems = renderList)
    }

    /**
     * The tab item is swapped in place for one holding the new tab. Every match item below it is
     * then removed and replaced by content for that tab.
     */
    fun selectTab(matchId: String, tab: MatchTab, state: MatchScreenState): MatchScreenState {
        val items = state.renderItems.toMutableList()
        items.indexOfFirst { it is MatchTabModel }.let { tabIndex ->
            if (tabIndex != -1) {
                items.add(tabIndex, (items.removeAt(tabIndex) as MatchTabModel).copy(matchTab = tab))
                val index = tabIndex + 1
                removeLeadingMatchItems(items, index)
                // ARRANGEMENT inserts the formations item, or nothing when formations is null.
                // LIST with an empty home lineup inserts a placeholder. Every other case,
                // including tabs other than these two, inserts a fresh team button set to HOME
                // followed by the home lineup.
                if (tab == MatchTab.ARRANGEMENT) {
                    state.formations?.let { items.add(index, it) }
                } else if (tab == MatchTab.LIST && state.homeLineUp.isEmpty()) {
                    items.add(index, EmptyPlaceholderItem())
                } else {
                    // A missing team gives empty strings for both its name and its logo.
                    items.add(
                        index,
                        MatchTeamButtonModel(
                            id = matchId,
                            homeTeamName = state.homeTeam?.name ?: "",
                            awayTeamName = state.awayTeam?.name ?: "",
                            homeTeamLogo = state.homeTeam?.logo ?: "",
                            awayTeamLogo = state.awayTeam?.logo ?: "",
                            teamSide = TeamSide.HOME,
                        ),
                    )
                    items.addAll(index + 1, state.homeLineUp)
                }
            }
        }
        return state.copy(renderItems = items)
    }

    fun updateLastFive(
        lastFiveHeaderModel: LastFiveHeaderModel,
        state: MatchScreenState,
        wasLoading: Boolean = false,
    ): MatchScreenState {
        val items = state.renderItems.toMutableList()
        items.indexOfFirst { it is LastFiveHeaderModel && it.id == lastFiveHeaderModel.id }.let { index ->
            if (index != -1) {
                // The incoming header carries the state before the tap, so the new state is its
                // negation. For example, a header with isExpanded false expands, and its side's
                // last matches are inserted directly after it.
                val isExpanded = !lastFiveHeaderModel.isExpanded
                items.add(index, (items.removeAt(index) as LastFiveHeaderModel).copy(isExpanded = isExpanded))
                var contentIndex = index + 1
                when {
                    isExpanded && lastFiveHeaderModel.teamSide == TeamSide.HOME -> {
                        items.addAll(contentIndex, state.homeLastMatches)
                    }
                    isExpanded && lastFiveHeaderModel.teamSide == TeamSide.AWAY -> {
                        items.addAll(contentIndex, state.awayLastMatches)
                    }
                    else -> {
                        // Collapsing removes only the unbroken run of MatchMeetingItemModel items
                        // directly after the header.
                        while (contentIndex <= items.lastIndex && items[contentIndex] is MatchMeetingItemModel) {
                            items.removeAt(contentIndex)
                        }
                    }
                }
            }
        }
        // This flag is true only for a HOME header that was collapsed before the tap while
        // wasLoading is true. Every other call resets it to false, even when no matching header
        // was found.
        return state.copy(
            renderItems = items,
            afterHomeTeamReopenInStatistics = wasLoading && !lastFiveHeaderModel.isExpanded && lastFiveHeaderModel.teamSide == TeamSide.HOME,
        )
    }

    fun updateTableStage(state: MatchScreenState, stage: TableTitleModel): MatchScreenState {
        val tableData = state.tableState.tableData
        // Returns the state unchanged when there is no table data or no stage whose stageName
        // equals the tapped title.
        if (tableData.isEmpty()) return state
        val selectedStage = tableData.firstOrNull { it.stageName == stage.title } ?: return state
        // Choosing a stage clears the group, round and side filters, because those choices belong
        // to the previous stage.
        val newTableState = state.copy(
            isLoading = false,
            tableState = state.tableState.copy(
                currentStage = selectedStage,
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedStage = stage.title,
                    selectedGroup = null,
                    selectedRound = null,
                    selectedSide = null,
                ),
            ),
        )
        val items = state.renderItems.toMutableList()
        // The anchor is the last filters item. It is removed together with the table rows, legends
        // and playoff items directly after it, and the mapper's output, keeping only ContentItem
        // entries, goes in at that position.
        items.indexOfLast { it is TableFiltersUIData }.let { index ->
            if (index != -1) {
                items.removeAt(index)
                removeLeadingTableItems(items, index)
                items.addAll(index, tableUIMapper.map(newTableState.tableState, newTableState.isLoading, newTableState.error).filterIsInstance<ContentItem>())
            }
        }
        return newTableState.copy(renderItems = items)
    }

    /**
     * Unlike updateTableStage there is no early return on empty data, and only the side filter
     * changes. Without a filters item in the list, only tableState is updated.
     */
    fun updateTableSide(state: MatchScreenState, side: TableSideUIModel): MatchScreenState {
        val newTableState = state.copy(
            isLoading = false,
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedSide = side,
                ),
            ),
        )
        val items = state.renderItems.toMutableList()
        items.indexOfLast { it is TableFiltersUIData }.let { index ->
            if (index != -1) {
                items.removeAt(index)
                removeLeadingTableItems(items, index)
                items.addAll(index, tableUIMapper.map(newTableState.tableState, newTableState.isLoading, newTableState.error).filterIsInstance<ContentItem>())
            }
        }
        return newTableState.copy(renderItems = items)
    }

    /**
     * Stores only the round's name as the selected round and leaves the other filters as they are,
     * then re-renders the table block the same way as updateTableSide.
     */
    fun updateTableRound(state: MatchScreenState, round: TableIdNameModel): MatchScreenState {
        val newTableState = state.copy(
            isLoading = false,
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedRound = round.name,
                ),
            ),
        )
        val items = state.renderItems.toMutableList()
        items.indexOfLast { it is TableFiltersUIData }.let { index ->
            if (index != -1) {
                items.removeAt(index)
                removeLeadingTableItems(items, index)
                items.addAll(index, tableUIMapper.map(newTableState.tableState, newTableState.isLoading, newTableState.error).filterIsInstance<ContentItem>())
            }
        }
        return newTableState.copy(renderItems = items)
    }

    /**
     * Stores only the group's name as the selected group and re-renders the table block the same
     * way as the other filter updates.
     */
    fun updateTableGroup(state: MatchScreenState, group: TableNameModel): MatchScreenState {
        val newTableState = state.copy(
            isLoading = false,
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedGroup = group.name,
                ),
            ),
        )
        val items = state.renderItems.toMutableList()
        items.indexOfLast { it is TableFiltersUIData }.let { index ->
            if (index != -1) {
                items.removeAt(index)
                removeLeadingTableItems(items, index)
                items.addAll(index, tableUIMapper.map(newTableState.tableState, newTableState.isLoading, newTableState.error).filterIsInstance<ContentItem>())
            }
        }
        return newTableState.copy(renderItems = items)
    }

    fun togglePlayOffMatch(state: MatchScreenState, tablePlayOffMatchModel: TablePlayOffMatchUIModel): MatchScreenState {
        val items = state.renderItems.toMutableList()
        // Matches by id and flips the bottom flag of that playoff item only; all other items keep
        // their place.
        items.indexOfFirst { it is TablePlayOffMatchUIModel && it.id == tablePlayOffMatchModel.id }.let { index ->
            if (index != -1) {
                val playOffItem = items.removeAt(index) as TablePlayOffMatchUIModel
                items.add(index, playOffItem.copy(bottom = !playOffItem.bottom))
            }
        }
        return state.copy(renderItems = items)
    }

    fun expandStatistics(state: MatchScreenState): MatchScreenState {
        // Every MatchTeamStatsModel is dropped from the whole list, wherever it sits, before the
        // full statistics are added.
        val items = state.renderItems.filterNot { it is MatchTeamStatsModel }.toMutableList()
        val index = items.indexOfFirst { it is StatisticsFooterModel }
        if (index != -1) {
            // Inserts fullStatistics before the footer and replaces the footer with a copy whose
            // isExpanded is false. For example, [h, s1, s2, f] becomes [h, fullStatistics..., f'].
            items.addAll(index, state.fullStatistics + (items.removeAt(index) as StatisticsFooterModel).copy(isExpanded = false))
        }
        return state.copy(renderItems = items)
    }

    fun filterMatchEvents(state: MatchScreenState): MatchScreenState {
        // Sub-events (substitutions, goals and removals whose isMainEvent is false) are removed
        // everywhere in the list. Main events stay where they are.
        val items = state.renderItems.filter {
            !(it is MatchEvent2.MatchSubstituteEvent && !it.isMainEvent) &&
                !(it is MatchEvent2.MatchGoalEvent && !it.isMainEvent) &&
                !(it is MatchEvent2.MatchRemovedPlayerEvent && !it.isMainEvent)
        }.toMutableList()
        val index = items.indexOfFirst { it is MatchEventFooterItem }
        if (index != -1) {
            val item = items[index] as MatchEventFooterItem
            // The footer's isExpanded decides the direction of the toggle. An expanded footer
            // swaps back to at most 7 events and a collapsed footer; a collapsed one gets all
            // events and an expanded footer.
            if (item.isExpanded) {
                items.removeAt(index)
                // The collapsed view shows the first 7 events; the expanded view shows all events.
                val newItems = state.allMatchEvents.take(7) + item.copy(isExpanded = false)
                // filterIsInstance keeps only ContentItem entries, since only those can go into
                // the render list.
                items.addAll(index, newItems.filterIsInstance<ContentItem>())
            } else {
                items.removeAt(index)
                val newItems = state.allMatchEvents + item.copy(isExpanded = true)
                items.addAll(index, newItems.filterIsInstance<ContentItem>())
            }
        }
        return state.copy(renderItems = items)
    }

    fun expandBroadcast(state: MatchScreenState): MatchScreenState {
        // Every broadcast message and status item is removed wherever it sits, then the full
        // content goes where the ShowMoreItem was.
        val items = state.renderItems.filterNot {
            it is MatchBroadcastMessageModel || it is MatchBroadcastMessageStatusModel
        }.toMutableList()
        val index = items.indexOfFirst { it is ShowMoreItem }
        if (index != -1) {
            items.removeAt(index)
            // The list is filled from the cached broadcast with expanded set to true. No insertion
            // happens when there is no ShowMoreItem, but broadcastExpanded is still set to true.
            when (state.broadcastButton) {
                BroadcastButton.ALL_COMMENTS ->
                    contentCreator.createAllBroadcastItems(state.broadcast, state.broadcastSort, expanded = true)?.let {
                        items.addAll(index, it)
                    }
                BroadcastButton.KEY_MOMENTS ->
                    contentCreator.createKeyMomentBroadcastItems(
                        broadcast = state.broadcast,
                        sort = state.broadcastSort,
                        expanded = true,
                    )?.let {
                        items.addAll(index, it)
                    }
            }
        }
        return state.copy(broadcastExpanded = true, renderItems = items)
    }

    /**
     * Only sets the loading flag for a subscription change; the render list is not touched.
     * updateSubscriptionState calls this with false.
     */
    fun withSubscriptionStatusLoading(isLoading: Boolean, state: MatchScreenState): MatchScreenState = state.copy(loadingChangeSubscriptionStatus = isLoading)

    fun withBroadcastButton(
        state: MatchScreenState,
        button: BroadcastButton,
    ): MatchScreenState {
        val items = state.renderItems.toMutableList()
        // The anchor is the last broadcast button item; its button value is replaced in place.
        items.indexOfLast { it is BroadcastButtonModel }.let { index ->
            if (index != -1) {
                var button1 = items.removeAt(index) as BroadcastButtonModel
                button1 = button1.copy(button = button)
                items.add(index, button1)
                // Remove broadcast items below the button
                var messageIndex = index + 1
                while (messageIndex <= items.lastIndex && (items[messageIndex] is MatchBroadcastMessageModel || items[messageIndex] is MatchBroadcastMessageStatusModel)) {
                    items.removeAt(messageIndex)
                }
                when (button) {
                    BroadcastButton.ALL_COMMENTS ->
                        contentCreator.createAllBroadcastItems(state.broadcast, state.broadcastSort, state.broadcastExpanded)?.let {
                            // messageIndex is still index + 1 here, so the new block sits directly
                            // under the button.
                            items.addAll(messageIndex, it)
                        }
                    BroadcastButton.KEY_MOMENTS ->
                        contentCreator.createKeyMomentBroadcastItems(state.broadcast, state.broadcastSort, state.broadcastExpanded)?.let {
                            items.addAll(messageIndex, it)
                        }
                    else -> {}
                }
            }
        }
        // broadcastButton is stored even when no button item exists, so later calls such as
        // applyBroadcastData and expandBroadcast build content for this choice.
        return state.copy(isLoading = false, renderItems = items, broadcastButton = button)
    }

    fun insertAd(state: MatchScreenState, adData: AdDomainModel?): MatchScreenState {
        // Nothing changes after the match has ended or when mapAd returns null; in both cases
        // betAndWatchAd is not stored either.
        if (state.matchState == MatchState.MATCH_ENDED) return state
        val ad = contentCreator.mapAd(adData) ?: return state
        val items = state.renderItems.toMutableList()
        // Anchor priority: the last main event, then the first formations item, then the first
        // subscription header.
        var index = items.indexOfLast { it is MatchEvent2 && it.isMainEvent }
        if (index == -1) index = items.indexOfFirst { it is MatchFormationsItemModel }
        if (index == -1) index = items.indexOfFirst { it is MatchSubscriptionHeader }
        if (index != -1) {
            // The pre-increment places the ad right after its anchor; for example, a main event at
            // 4 puts the ad at 5. With no anchor the ad is not shown, but betAndWatchAd is still
            // stored.
            items.add(++index, ad)
        }
        return state.copy(
            betAndWatchAd = adData,
            renderItems = items,
        )
    }

    private fun mergeListMaps(
        original: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>,
        new: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>,
    ): Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>> {
        // For each status the original messages come first and the new ones are appended after
        // them. Keys found only in the original are kept, and ids are not checked, so a message in
        // both lists appears twice.
        val result = original.toMutableMap()
        new.forEach { (key, messages) ->
            result[key] = result[key]?.let { it + messages } ?: messages
        }
        return result.toMap()
    }

    /**
     * Applies broadcast message updates and deletions to the existing broadcast map.
     */
    private fun applyBroadcastUpdates(
        broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>,
        broadcastUpdates: List<MatchBroadcastMessageModel>,
    ): Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>> {
        val result = broadcast.toMutableMap()

        // An update whose status has no group in the map is skipped, and that includes deletions.
        broadcastUpdates.forEach { update ->
            val statusMessages = result[update.matchStatus] ?: return@forEach

            when (update.messageUpdateType) {
                MatchBroadcastMessageUpdateType.UPDATE -> {
                    // An update replaces the message with the same id inside its own status group
                    // only; an id not found there changes nothing and is not added.
                    result[update.matchStatus] = statusMessages.map { item ->
                        if (item.id == update.id) {
                            update
                        } else {
                            item
                        }
                    }
                }

                MatchBroadcastMessageUpdateType.DELETE -> {
                    // Delete by message ID across ALL status groups
                    val entriesToProcess = result.entries.toList()
                    entriesToProcess.forEach { (status, items) ->
                        val filtered = items.filter { item ->
                            item.id != update.id
                        }
                        result[status] = filtered
                    }
                }

                else -> {}
            }
        }

        return result.toMap()
    }

    /**
     * index stays fixed, because each removal shifts the next item into it. Removal stops at the
     * first item that is not a match item, or at the end of the list.
     */
    private fun removeLeadingMatchItems(items: MutableList<ContentItem>, index: Int) {
        while (index <= items.lastIndex && isMatchItem(items[index])) {
            items.removeAt(index)
        }
    }

    /**
     * Removes the unbroken run of table items starting at index, in the same way as
     * removeLeadingMatchItems.
     */
    private fun removeLeadingTableItems(items: MutableList<ContentItem>, index: Int) {
        while (index <= items.lastIndex && isTableItem(items[index])) {
            items.removeAt(index)
        }
    }

    /**
     * MatchTeamButtonModel counts as a match item, so selectTab also removes a team button left
     * below the tab.
     */
    private fun isMatchItem(item: ContentItem): Boolean = item is MatchPlayerModel ||
        item is MatchStatusBlock ||
        item is EmptyPlaceholderItem ||
        item is MatchFormationsModel ||
        item is MatchTeamButtonModel

    /**
     * These are the item types the table mapper's output is expected to replace when a filter
     * changes; any other type ends the run.
     */
    private fun isTableItem(item: ContentItem): Boolean = item is TableGroupStart ||
        item is TableTeam ||
        item is TableGroupEnd ||
        item is TableFooterLegendsItem ||
        item is TablePlayOffMatchUIModel
}
