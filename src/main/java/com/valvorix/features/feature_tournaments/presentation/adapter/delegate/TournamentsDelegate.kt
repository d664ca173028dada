/*
 * Supplies the adapter delegates that a list of mixed tournament rows is built from, one factory
 * per row type, each matched to items by runtime class. Three of them inflate a layout and bind
 * nothing. The others fill a view binding from the item and forward clicks to the caller's
 * callback. Tournament rows also get a background and vertical padding chosen from the item's
 * BackgroundMainType, so neighbouring rows can read as one grouped block.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_ui.presentation.extensions.loadImageWithCircleCrop
import com.valvorix.common.common_ui.presentation.extensions.setMainBackground
import com.valvorix.common.common_ui.presentation.extensions.setCornerPadding
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.TournamentEmptyBinding
import com.valvorix.features.feature_tournaments.databinding.TournamentHeaderBinding
import com.valvorix.features.feature_tournaments.databinding.TournamentItemBinding
import com.valvorix.features.feature_tournaments.presentation.model.EmptyRenderItem
import com.valvorix.features.feature_tournaments.presentation.model.ListItem
import com.valvorix.features.feature_tournaments.presentation.model.RenderItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.model.TournamentItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsTitleItem

object TournamentsDelegate {

    /**
     * Matches any EmptyRenderItem and binds no data, so the inflated layout shows as it is.
     */
    fun emptyTournamentList(): AdapterDelegate<List<Any>> = adapterDelegate<EmptyRenderItem, Any>(
        layout = R.layout.tournaments_dialog,
        block = {}
    )

    fun emptySearchResult(): AdapterDelegate<List<Any>> = adapterDelegate<ListItem, Any>(
        layout = R.layout.tournaments_stats,
        block = {}
    )

    /**
     * Matches any RenderItem; if the item classes overlap, the order in which the adapter
     * registers these delegates decides which one wins.
     */
    fun loader(): AdapterDelegate<List<Any>> = adapterDelegate<RenderItem, Any>(
        layout = R.layout.tournament_row,
        block = {}
    )

    fun tournamentItem(onItemClick: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TournamentItem, Any, TournamentItemBinding>(
            viewBinding = { inflater, root -> TournamentItemBinding.inflate(inflater, root, false) },
            block = {
                bind {
                    // The globe drawable stands in while the icon loads or when it can't be
                    // loaded.
                    binding.iconView.loadImageWithCircleCrop(
                        url = item.icon,
                        placeholderResId = com.valvorix.common.common_resources.R.drawable.ic_globe
                    )
                    binding.labelText.text = item.name
                    // Each bind replaces the previous listener, so a recycled row reports the id
                    // of the item it now shows.
                    binding.itemContainer.setOnClickListener { onItemClick(item.tournamentId) }
                    // The background goes on the root while the padding goes on the inner
                    // container, and both follow the same BackgroundMainType.
                    binding.root.setMainBackground(item.backgroundType)
                    binding.itemContainer.applyCornerPadding(item.backgroundType)
                }
            }
        )

    fun tournamentTitle(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TournamentsTitleItem, Any, TournamentEmptyBinding>(
            viewBinding = { inflater, root -> TournamentEmptyBinding.inflate(inflater, root, false) },
            block = {
                bind {
                    binding.labelText.text = item.title
                    // Unlike tournament rows, the title sets its background on the container and
                    // gets no corner padding.
                    binding.itemContainer.setMainBackground(item.backgroundType)
                }
            }
        )

    fun tournamentGroup(onItemClick: ((String, TournamentGroupType) -> Unit)?): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<TournamentGroupItem, Any, TournamentHeaderBinding>(
            viewBinding = { inflater, root -> TournamentHeaderBinding.inflate(inflater, root, false) },
            block = {
                bind {
                    binding.labelText.text = item.title
                    // With a null callback the listener is still set, but a click does nothing.
                    binding.itemContainer.setOnClickListener { onItemClick?.invoke(item.countryId, item.type) }
                }
            }
        )

    /**
     * A fully rounded row gets 24 at top and bottom, and a top-rounded row gets 24 at the top and
     * 8 below. Any type not listed leaves the padding as it already was.
     */
    private fun View.applyCornerPadding(type: BackgroundMainType) {
        when (type) {
            BackgroundMainType.ROUNDED -> setCornerPadding(top = 24, bottom = 24)
            BackgroundMainType.TOP_ROUNDED -> setCornerPadding(top = 24, bottom = 8)
            BackgroundMainType.BOTTOM_ROUNDED -> setCornerPadding(top = 0, bottom = 24)
            BackgroundMainType.FLAT -> setCornerPadding(top = 0, bottom = 8)
            else -> {}
        }
    }
}
