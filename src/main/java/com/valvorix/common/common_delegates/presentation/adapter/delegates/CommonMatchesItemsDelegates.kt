/*
 * Builds delegates for the rows a matches list adds around its match rows. These are a bar of
 * filter selectors whose choice goes back through a callback, a spacer row that asks for the next
 * page when bound, and a placeholder picked out by a fixed id. The selector views are built in
 * code on each bind, not kept in the layout.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesDividerItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterListUIModel

/**
 * The rows of a matches list around the teasers: the filter selectors, the paging row and the
 * placeholder of an empty list.
 */
object CommonMatchesItemsDelegates {

    /**
     * One selector a filter: it shows its current choice, and a click lists the choices.
     */
    fun filterItem(onFilterSelected: (MatchesFilterItem) -> Unit) =
        adapterDelegate<MatchesFilterListUIModel, Any>(R.layout.item_matches_filters_c2) {
            // The row is recycled, so its old selector views are removed before one TextView is
            // added per selector. The padding values are raw pixels.
            bind {
                val row = itemView as LinearLayout
                row.removeAllViews()
                item.selectorItems.forEach { selector ->
                    row.addView(
                        TextView(context).apply {
                            text = selector.title
                            setPadding(24, 12, 24, 12)
                            setOnClickListener { anchor ->
                                PopupMenu(context, anchor).apply {
                                    // Each menu entry gets its list index as both its id and its
                                    // order, so the clicked entry's itemId indexes straight back
                                    // into availableFilters. With filters [A, B, C], picking B
                                    // gives itemId 1 and hands on availableFilters[1]. The menu is
                                    // rebuilt on every click from the selector captured at bind.
                                    selector.availableFilters.forEachIndexed { index, filter -> menu.add(0, index, index, filter.text) }
                                    setOnMenuItemClickListener { menuItem ->
                                        onFilterSelected(selector.availableFilters[menuItem.itemId])
                                        true
                                    }
                                }.show()
                            }
                        },
                    )
                }
            }
        }

    /**
     * The row under the last teaser while more matches can be loaded; once it comes into view the
     * next ones are asked for.
     */
    fun loadMoreItem(loadMoreMatchesListener: () -> Unit) =
        adapterDelegate<MatchesDividerItem, Any>(R.layout.common_space) {
            // This fires on each bind of the spacer, so the listener may be called again for the
            // same page if the row is rebound.
            bind { loadMoreMatchesListener() }
        }

    /**
     * The placeholder is the item under MATCHES_PLACEHOLDER_ID.
     */
    fun matchesPlaceholder() =
        adapterDelegate<ContentItem, Any>(
            R.layout.item_matches_placeholder_c2,
            on = { item, _, _ -> item is ContentItem && item.globalId == MATCHES_PLACEHOLDER_ID },
        ) {}

    /**
     * The on predicate of matchesPlaceholder matches only a ContentItem with this globalId.
     * Whoever builds the list must give the placeholder exactly this id; other ContentItems are
     * left to other delegates.
     */
    const val MATCHES_PLACEHOLDER_ID = "empty_matches_item_id"
}
