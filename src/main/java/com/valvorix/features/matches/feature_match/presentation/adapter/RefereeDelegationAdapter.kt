/*
 * Lists referees through a single delegate that passes the clicked MatchRefereeModel to
 * refereeClickListener. Each update is diffed against a snapshot of the previous list.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_models.domain.match.MatchRefereeModel
import com.valvorix.common.common_ui.presentation.DiffCallback
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchDelegates

class RefereeDelegationAdapter(
    refereeClickListener: (MatchRefereeModel) -> Unit
) : ListDelegationAdapter<List<Any>>(
    AdapterDelegatesManager(MatchDelegates.refereeDelegate(refereeClickListener))
) {
    /**
     * oldItems holds the list just assigned in updateItems, so this call diffs the snapshot in
     * list (old, first) against it (new, second), without detecting moves.
     */
    private fun submitDiff(list: List<Any>) {
        val oldItems = items ?: emptyList()
        val resultDiff = DiffUtil.calculateDiff(DiffCallback(list, oldItems), false)
        resultDiff.dispatchUpdatesTo(this)
    }

    fun updateItems(data: List<Any>) {
        // Snapshot of the previous items, taken before they are replaced
        val oldList = items?.toList() ?: emptyList()
        // Setting items alone sends no notification; the following diff is what updates the rows.
        items = data
        submitDiff(oldList)
    }
}
