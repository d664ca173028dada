/*
 * Shows a list of TeaserMatchModel rows through a single play-off match delegate and turns a
 * tapped row's id back into its model for the click callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_models.domain.match.TeaserMatchModel

/**
 * The matches of a play-off pair, one play-off match row each.
 */
class MatchAdapter(onMatchClick: (TeaserMatchModel) -> Unit) : ListDelegationAdapter<List<Any>>() {

    private var matches: List<TeaserMatchModel> = emptyList()

    /**
     * The click lookup takes the first match with that id, so duplicate ids always report the
     * first; an id not in matches calls nothing. submitItems keeps matches and items in step.
     */
    init {
        delegatesManager.addDelegate(
            CommonTableDelegates.tablePlayOffMatch { id -> matches.firstOrNull { it.id == id }?.let(onMatchClick) }
        )
    }

    fun submitItems(items: List<TeaserMatchModel>) {
        matches = items
        this.items = items
        notifyDataSetChanged()
    }
}
