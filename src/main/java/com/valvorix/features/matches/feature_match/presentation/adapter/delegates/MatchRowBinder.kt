/*
 * Sets up a match row for a MatchMeetingItemModel. It resolves the status strings, the three table
 * backgrounds and the fallback team name once, and attaches a row click that opens the bound
 * match. It then registers MatchRowStateBinder with those values to redraw the row on each bind.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding3

internal class MatchRowBinder(
    private val openMatchListener: (String, Boolean) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<MatchMeetingItemModel, MatchDetailBinding3>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<MatchMeetingItemModel, MatchDetailBinding3>) =
        dsl.bindMatch()

    private fun AdapterDelegateViewBindingViewHolder<MatchMeetingItemModel, MatchDetailBinding3>.bindMatch() {
        // Resolved here, before bind, so the per-bind callback reuses these values rather than
        // reloading resources.
        val postponed: String = getString(com.valvorix.common.common_strings.R.string.match_postponed)
        val canceled: String = getString(com.valvorix.common.common_strings.R.string.match_canceled)
        val abondoned: String = getString(com.valvorix.common.common_strings.R.string.match_abandoned)
        val footerBg: Drawable? = getDrawable(R.drawable.bg_table_footer)
        val headerBg: Drawable? = getDrawable(R.drawable.bg_table_header)
        val itemBg: Drawable? = getDrawable(R.drawable.bg_table_item)
        val defaultTeamName: String = getString(com.valvorix.common.common_strings.R.string.default_team_name)

        binding.root.setOnClickListener { view ->
            onMatchClick(
                openMatchListener = openMatchListener,
                dsl = this,
                view = view,
            )
        }

        // Arguments must follow MatchRowStateBinder's constructor order: footer, header and item
        // backgrounds, then the default name and the canceled, postponed and abondoned strings.
        // All four are Strings, so a swap would still compile.
        bind(MatchRowStateBinder(this, footerBg, headerBg, itemBg, defaultTeamName, canceled, postponed, abondoned))
    }

    private fun onMatchClick(
        openMatchListener: (String, Boolean) -> Unit,
        dsl: AdapterDelegateViewBindingViewHolder<MatchMeetingItemModel, MatchDetailBinding3>,
        view: View,
    ) {
        // The item is read at click time, so a recycled holder reports the id of the match it
        // currently shows, always with true.
        openMatchListener.invoke(dsl.item.match.id, true)
    }
}
