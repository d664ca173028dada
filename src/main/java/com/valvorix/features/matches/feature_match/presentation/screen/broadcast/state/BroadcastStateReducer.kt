/*
 * Rebuilds the broadcast screen's flat list of content items when the tab is switched, the sort
 * changes, the list is expanded, a subscription changes or broadcast data arrives, and returns a
 * new BroadcastScreenState each time. Most methods follow one pattern: copy renderItems, find an
 * anchor row (the tab button, the sort selector, the first status row or the show-more row), strip
 * the run of message and status rows that follows it, then ask MatchContentCreator to regenerate
 * rows for the current tab, sort and expanded flag and insert them at that spot. The messages
 * themselves live in state.broadcast, and applyBroadcastData merges new data into that map before
 * it redraws.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state

import com.valvorix.common.common_models.domain.LoadingContentItem
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageStatusModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageUpdateType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.core.core_content_subscriptions.domain.model.ContentSubscriptionEvent
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButtonModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort
import com.valvorix.features.matches.feature_match.domain.model.BroadcastSortSelectorModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel
import com.valvorix.features.matches.feature_match.domain.model.ShowMoreItem

/**
 * Holds no state of its own; each method copies renderItems with toMutableList, edits the copy and
 * returns a changed copy of the input state.
 */
internal class BroadcastStateReducer(
    private val matchContentCreator: MatchContentCreator,
) {
    /**
     * Switches the comment tab; the button row is searched from the end, so if there are several
     * only the last one is rewritten.
     */
    fun updateBroadcastButton(
        state: BroadcastScreenState,
        button: BroadcastButton,
    ): BroadcastScreenState {
        val newList = state.renderItems.toMutableList()
        val broadcastButtonIndex = newList.indexOfLast { it is BroadcastButtonModel }
        // Without a button row there is no message section to rebuild, so only the selected tab is
        // recorded, which the later sort, expand and data rebuilds then read.
        if (broadcastButtonIndex == -1) return state.copy(
            loading = false,
            renderItems = newList,
            broadcastButton = button
        )

        // Removing and re-adding at the same index replaces the button row in place with a copy
        // built with the new tab as its first argument.
        val broadcastButton = newList.removeAt(broadcastButtonIndex) as BroadcastButtonModel
        newList.add(broadcastButtonIndex, broadcastButton.copy(button))

        var startIndex = broadcastButtonIndex + 1

        // startIndex is never advanced because each removeAt shifts the next row down; for example
        // [Header, Button, Status, Msg, Msg, ShowMore] with the button at 1 gives startIndex 2,
        // three rows are removed and the loop stops at ShowMore, which stays.
        while (startIndex <= newList.lastIndex) {
            if (newList[startIndex] !is MatchBroadcastMessageModel && newList[startIndex] !is MatchBroadcastMessageStatusModel) break
            newList.removeAt(startIndex)
        }

        return when (button) {
            BroadcastButton.ALL_COMMENTS -> {
                val broadcastItems = matchContentCreator.createAllBroadcastItems(
                    broadcast = state.broadcast,
                    sort = state.broadcastSort,
                    expanded = state.broadcastExpanded
                )
                // A null result from the creator leaves the message section empty.
                if (broadcastItems != null) newList.addAll(startIndex, broadcastItems)
                state.copy(
                    loading = false,
                    renderItems = newList,
                    broadcastButton = button
                )
            }

            BroadcastButton.KEY_MOMENTS -> {
                val broadcastItems = matchContentCreator.createKeyMomentBroadcastItems(
                    broadcast = state.broadcast,
                    sort = state.broadcastSort,
                    expanded = state.broadcastExpanded
                )
                if (broadcastItems != null) newList.addAll(startIndex, broadcastItems)
                state.copy(
                    loading = false,
                    renderItems = newList,
                    broadcastButton = button
                )
            }
        }
    }

    /**
     * Changes the message order while keeping the current tab and expanded flag, and rewrites the
     * selector row in place with the new selection.
     */
    fun updateBroadcastSort(
        state: BroadcastScreenState,
        sort: BroadcastMessagesSort,
    ): BroadcastScreenState {
        val newList = state.renderItems.toMutableList()
        val broadcastSortIndex = newList.indexOfLast { it is BroadcastSortSelectorModel }
        // With no selector row there is nothing to redraw, so only the sort is stored.
        if (broadcastSortIndex == -1) return state.copy(
            loading = false,
            renderItems = newList,
            broadcastSort = sort
        )

        val sortSelector = newList[broadcastSortIndex]
        newList[broadcastSortIndex] = (sortSelector as BroadcastSortSelectorModel).copy(selected = sort)

        // Messages start after the sort selector, or after the button that directly follows it
        var startIndex = broadcastSortIndex + 1 + if (newList.getOrNull(broadcastSortIndex + 1) is BroadcastButtonModel) 1 else 0

        // Uses the same strip as updateBroadcastButton and stops at the first row that is neither
        // a message nor a status row.
        while (startIndex <= newList.lastIndex) {
            if (newList[startIndex] !is MatchBroadcastMessageModel && newList[startIndex] !is MatchBroadcastMessageStatusModel) break
            newList.removeAt(startIndex)
        }

        when (state.broadcastButton) {
            BroadcastButton.ALL_COMMENTS -> {
                // The sort comes from the argument because state.broadcastSort still holds the old
                // value until the copy below.
                val broadcastItems = matchContentCreator.createAllBroadcastItems(
                    broadcast = state.broadcast,
                    sort = sort,
                    expanded = state.broadcastExpanded
                )
                if (broadcastItems != null) newList.addAll(startIndex, broadcastItems)
            }

            BroadcastButton.KEY_MOMENTS -> {
                val broadcastItems = matchContentCreator.createKeyMomentBroadcastItems(
                    broadcast = state.broadcast,
                    sort = sort,
                    expanded = state.broadcastExpanded
                )
                if (broadcastItems != null) newList.addAll(startIndex, broadcastItems)
            }
        }

        return state.copy(
            loading = false,
            renderItems = newList,
            broadcastSort = sort
        )
    }

    /**
     * Sets loadingChangeSubscriptionStatus, the subscription change's loading flag, and leaves
     * broadcastExpanded untouched.
     */
    fun withSubscriptionStatusLoading(
        isLoading: Boolean,
        state: BroadcastScreenState,
    ) = state.copy(
        loadingChangeSubscriptionStatus = isLoading
    )

    /**
     * Shows a subscription event on the first MatchSubscriptionModel row, where a null result and
     * a false result both show as unsubscribed; the loading flag is left as it is.
     */
    fun updateSubscriptionStatus(
        newStatus: ContentSubscriptionEvent,
        state: BroadcastScreenState,
    ): BroadcastScreenState {
        val newList = state.renderItems.toMutableList()
        val subscriptionIndex = newList.indexOfFirst { it is MatchSubscriptionModel }
        if (subscriptionIndex != -1) (newList[subscriptionIndex] as MatchSubscriptionModel).let {
            newList[subscriptionIndex] = it.copy(subscribedToMatch = newStatus.subscriptionDataModel.result == true)
        }
        return state.copy(
            renderItems = newList
        )
    }

    /**
     * Clears the loading flag through withSubscriptionStatusLoading, then sets the row to the
     * given value directly instead of reading it from an event.
     */
    fun updateSubscriptionFlag(
        value: Boolean,
        state: BroadcastScreenState,
    ): BroadcastScreenState {
        val newState = withSubscriptionStatusLoading(
            isLoading = false,
            state = state
        )
        val newList = newState.renderItems.toMutableList()
        val subscriptionIndex = newList.indexOfFirst { it is MatchSubscriptionModel }
        if (subscriptionIndex != -1) (newList[subscriptionIndex] as MatchSubscriptionModel).let {
            newList[subscriptionIndex] = it.copy(subscribedToMatch = value)
        }
        return newState.copy(
            renderItems = newList
        )
    }

    /**
     * Shows the full message list in place of the show-more row.
     */
    fun expandBroadcast(
        state: BroadcastScreenState,
    ): BroadcastScreenState {
        // Message and status rows are dropped from the whole list, not from one run, so none are
        // left beside the regenerated rows.
        val newList = state.renderItems.filter { it !is MatchBroadcastMessageModel && it !is MatchBroadcastMessageStatusModel }.toMutableList()
        // The index is taken in the filtered list; for example [Button, Msg, Msg, ShowMore]
        // filters to [Button, ShowMore], ShowMore at 1 is removed, and the expanded rows are
        // inserted at 1.
        val showMoreItem = newList.indexOfFirst { it is ShowMoreItem }
        if (showMoreItem != -1) {
            newList.removeAt(showMoreItem)
            // expanded is passed as true here because state.broadcastExpanded only becomes true in
            // the returned copy.
            val broadcastItems = when (state.broadcastButton) {
                BroadcastButton.ALL_COMMENTS -> {
                    matchContentCreator.createAllBroadcastItems(
                        broadcast = state.broadcast,
                        sort = state.broadcastSort,
                        expanded = true
                    )
                }

                BroadcastButton.KEY_MOMENTS -> {
                    matchContentCreator.createKeyMomentBroadcastItems(
                        broadcast = state.broadcast,
                        sort = state.broadcastSort,
                        expanded = true
                    )
                }
            }
            if (broadcastItems != null) newList.addAll(showMoreItem, broadcastItems)
        }
        // broadcastExpanded is set whether or not a show-more row was found.
        return state.copy(
            renderItems = newList,
            broadcastExpanded = true
        )
    }

    /**
     * Folds newly received broadcast data into state.broadcast and then redraws the message
     * section.
     */
    fun applyBroadcastData(
        state: BroadcastScreenState,
        data: BroadcastState,
    ): BroadcastScreenState {
        // New messages are merged before updates are applied, so updates and deletions in
        // data.messages can also reach messages from the same batch.
        var broadcast = state.broadcast ?: emptyMap()
        data.broadcast?.let {
            if (it.isNotEmpty()) broadcast = mergeBroadcastMaps(
                map1 = broadcast,
                map2 = it
            )
        }
        data.messages?.let {
            // Updates are skipped while the map is empty, because they can only change entries
            // that already exist.
            if (broadcast.isNotEmpty() && it.isNotEmpty()) broadcast = applyMatchBroadcastUpdates(
                broadcast = broadcast,
                potentialUpdates = it
            )
        }
        val newList = state.renderItems.toMutableList()
        val broadcastStatusIndex =
            newList.indexOfFirst { it is MatchBroadcastMessageStatusModel }
        // If the list has no status row yet, the merged map is stored and the list is left
        // unchanged.
        if (broadcastStatusIndex == -1) return state.copy(
            loading = false,
            renderItems = newList,
            broadcast = broadcast
        )

        // Here the anchor is the first status row itself, so the strip starts at that row and
        // removes it together with the message rows after it.
        var startIndex = broadcastStatusIndex

        while (startIndex <= newList.lastIndex) {
            if (newList[startIndex] !is MatchBroadcastMessageModel && newList[startIndex] !is MatchBroadcastMessageStatusModel) break
            newList.removeAt(startIndex)
        }

        when (state.broadcastButton) {
            BroadcastButton.ALL_COMMENTS -> {
                val broadcastItems = matchContentCreator.createAllBroadcastItems(
                    broadcast = broadcast,
                    sort = state.broadcastSort,
                    expanded = state.broadcastExpanded
                )
                if (broadcastItems != null) newList.addAll(startIndex, broadcastItems)
            }

            BroadcastButton.KEY_MOMENTS -> {
                val broadcastItems = matchContentCreator.createKeyMomentBroadcastItems(
                    broadcast = broadcast,
                    sort = state.broadcastSort,
                    expanded = state.broadcastExpanded
                )
                if (broadcastItems != null) newList.addAll(startIndex, broadcastItems)
            }
        }

        return state.copy(
            loading = false,
            renderItems = newList,
            broadcast = broadcast
        )
    }

    /**
     * Replaces the whole list with a single loading placeholder and clears any earlier error.
     */
    fun showBroadcastLoading(
        state: BroadcastScreenState,
    ) = state.copy(
        loading = true,
        renderItems = listOf(LoadingContentItem()),
        error = null
    )

    /**
     * Restores a cached BroadcastState as a whole; broadcastButton and
     * loadingChangeSubscriptionStatus are not part of it and keep their current values.
     */
    fun restoreBroadcastState(
        state: BroadcastScreenState,
        data: BroadcastState,
    ) = state.copy(
        loading = false,
        renderItems = data.renderItems,
        error = data.error,
        broadcastExpanded = data.expanded,
        broadcastSort = data.sort,
        broadcastCursor = data.cursor,
        broadcast = data.broadcast,
        broadcastExists = data.exists,
        matchState = data.matchState
    )

    /**
     * Appends each list from map2 after the existing list for the same status, or adds it under a
     * new key; for example {A:[m1]} with {A:[m2], B:[m3]} gives {A:[m1, m2], B:[m3]}, with lists
     * joined as they are and ids not compared.
     */
    private fun mergeBroadcastMaps(
        map1: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>,
        map2: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>,
    ): Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>> {
        val result = map1.toMutableMap()
        map2.forEach { (status, messages) ->
            result[status] = result[status]?.plus(messages) ?: messages
        }
        return result.toMap()
    }

    private fun applyMatchBroadcastUpdates(
        broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>,
        potentialUpdates: List<MatchBroadcastMessageModel>,
    ): Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>> {
        val newBroadcast = broadcast.toMutableMap()
        // An update is considered only when its matchStatus already has a list, and update types
        // other than UPDATE and DELETE are ignored.
        potentialUpdates.forEach { m ->
            newBroadcast[m.matchStatus]?.let { statusMessages ->
                when (m.messageUpdateType) {
                    MatchBroadcastMessageUpdateType.UPDATE -> {
                        // UPDATE swaps in the message with the same id only within its own status
                        // list, so it keeps its position.
                        newBroadcast[m.matchStatus] =
                            statusMessages.map { if (it.id == m.id) m else it }
                    }

                    MatchBroadcastMessageUpdateType.DELETE -> {
                        // DELETE removes the id from every status list, not only its own; only
                        // values of existing keys are replaced during the loop, so the map's keys
                        // do not change while it is iterated.
                        newBroadcast.forEach { (status, messages) ->
                            newBroadcast[status] = messages.filter { it.id != m.id }
                        }
                    }

                    else -> Unit
                }
            }
        }
        return newBroadcast.toMap()
    }
}
