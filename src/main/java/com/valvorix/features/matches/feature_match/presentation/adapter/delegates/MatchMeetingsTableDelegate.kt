/*
 * Sets up one row of the past-meetings table. When a view holder is created, it resolves the
 * status strings, the default team name and four background drawables once. It also adds a click
 * listener that opens the bound match. Then it registers a bind block that runs on every bind.
 * That block picks the row background from the item's table position and passes the match and the
 * row's views to MatchBinder.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.presentation.adapter.MatchBinder
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.TableItem
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding3

/**
 * openMatchListener gets the bound match id and, from this row, always false for hasFocus.
 */
internal class MatchMeetingsTableDelegate(
    private val openMatchListener: (matchId: String, hasFocus: Boolean) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<MatchMeetingItemModel, MatchDetailBinding3>) -> Unit {

    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchMeetingItemModel, MatchDetailBinding3>,
    ) {
        // These values are looked up once per view holder, outside bind, so each rebind of a
        // recycled row reuses them.
        val postponed = adapterDelegateViewBinding.getString(StringsR.string.matchPostponed)
        val canceled = adapterDelegateViewBinding.getString(StringsR.string.matchCanceled)
        val abondoned = adapterDelegateViewBinding.getString(StringsR.string.matchAbandoned)
        val headerBg = adapterDelegateViewBinding.getDrawable(R.drawable.matchTableHeaderBg)
        val footerBg = adapterDelegateViewBinding.getDrawable(R.drawable.matchTableFooterBg)
        val itemBg = adapterDelegateViewBinding.getDrawable(R.drawable.matchTableItemBg)
        val singleBg = adapterDelegateViewBinding.getDrawable(R.drawable.matchTableSingleBg)
        val defaultTeamName = adapterDelegateViewBinding.getString(StringsR.string.defaultTeamName)
        // The listener reads item when the click happens, not when it is set, so a recycled holder
        // reports whatever match it currently shows.
        adapterDelegateViewBinding.binding.root.setOnClickListener {
            openMatchListener(adapterDelegateViewBinding.item.match.id, false)
        }
        adapterDelegateViewBinding.bind {
            val binding = adapterDelegateViewBinding.binding
            val item = adapterDelegateViewBinding.item
            // The when covers every TableItem value, so adding a new value fails compilation here
            // until it gets a background.
            val lineItem = when (item.tableItem) {
                TableItem.HEADER -> headerBg
                TableItem.ITEM -> itemBg
                TableItem.FOOTER -> footerBg
                TableItem.SINGLE -> singleBg
            }
            binding.root.background = lineItem
            binding.run {
                // Arguments are positional and the views are passed out of numeric order, so
                // swapping any two moves that data to a different view.
                MatchBinder.bindMatch(
                    item.match,
                    firstText,
                    secondText,
                    seventhText,
                    eighthText,
                    fifthText,
                    sixthText,
                    defaultTeamName,
                    firstImage,
                    secondImage,
                    fourthText,
                    thirdText,
                    canceled,
                    postponed,
                    abondoned,
                )
            }
        }
    }
}
