/*
 * Renders match event rows (cards, goals, substitutions and injuries) through four delegates. Each
 * update diffs a copy of the previous list against the new one, so rows change only when
 * updateItems is called.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_ui.presentation.DiffCallback
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchDelegates

/**
 * playerId is passed on as a function, not evaluated here, to the substitution delegate only.
 */
class MatchPlayerEventsAdapter(
    playerId: () -> String
) : ListDelegationAdapter<List<Any>>(
    AdapterDelegatesManager(
        MatchDelegates.matchEventCardDelegate(),
        MatchDelegates.matchEventGoalDelegate(),
        MatchDelegates.matchEventChangeDelegate(playerId),
        MatchDelegates.matchEventInjuryDelegate()
    )
) {
    /**
     * list is the old snapshot and items already holds the new events, so the diff runs from old
     * to new without move detection.
     */
    private fun submitDiff(list: List<Any>) {
        val newItems = items ?: emptyList()
        val resultDiff = DiffUtil.calculateDiff(DiffCallback(list, newItems), false)
        resultDiff.dispatchUpdatesTo(this)
    }

    fun updateItems(events: List<Any>) {
        // Snapshot of the previous items, taken before they are replaced
        val oldList = items?.toList() ?: emptyList()
        items = events
        submitDiff(oldList)
    }
}
