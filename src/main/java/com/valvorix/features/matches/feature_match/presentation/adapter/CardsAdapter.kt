/*
 * Shows card statistics rows through a single delegate and animates each change by diffing a copy
 * of the previous items against the new ones.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_ui.presentation.DiffCallback
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.StatisticsDelegates

class CardsAdapter :
    ListDelegationAdapter<List<Any>>(
        AdapterDelegatesManager(
            StatisticsDelegates.cardStatisticsDelegate()
        )

    ) {
    /**
     * Diffs oldList against the current items on the calling thread with move detection off, then
     * sends the resulting insert, remove and change notifications to this adapter.
     */
    private fun submitDiff(oldList: List<Any>) {
        val newItems = items ?: emptyList()
        val resultDiff = DiffUtil.calculateDiff(DiffCallback(oldList, newItems), false)
        resultDiff.dispatchUpdatesTo(this)
    }

    fun updateItems(data: List<Any>) {
        // Snapshot of the previous items, taken before they are replaced
        val oldList = items?.toList() ?: emptyList()
        // The items setter does not notify, so the diff below is what refreshes the rows.
        items = data
        submitDiff(oldList)
    }
}
