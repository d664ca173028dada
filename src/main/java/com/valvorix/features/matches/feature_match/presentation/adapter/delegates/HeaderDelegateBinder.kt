/*
 * Sets up a header row for a LastFiveHeaderModel. It resolves both background drawables and the
 * fallback team name once, and wires a click on the whole row that passes the current header item
 * to the expand listener. It then registers HeaderStateBinder with those resolved values to redraw
 * the row on every bind.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.ImageTextRowBinding
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel

internal class HeaderDelegateBinder(
    private val expandListener: (Any) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<LastFiveHeaderModel, ImageTextRowBinding>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<LastFiveHeaderModel, ImageTextRowBinding>) =
        dsl.bindHeader()

    private fun AdapterDelegateViewBindingViewHolder<LastFiveHeaderModel, ImageTextRowBinding>.bindHeader() {
        // Resolved up front so each bind only swaps references instead of loading resources again.
        val bgExpanded: Drawable? = getDrawable(R.drawable.bg_expanded)
        val bgCollapsed: Drawable? = getDrawable(R.drawable.bg_collapsed)
        val defaultTeamName: String = getString(com.valvorix.common.common_strings.R.string.default_team_name)

        binding.root.setOnClickListener { view ->
            onHeaderClick(
                expandListener = expandListener,
                dsl = this,
                view = view,
            )
        }

        bind(HeaderStateBinder(this, bgExpanded, bgCollapsed, defaultTeamName))
    }

    private fun onHeaderClick(
        expandListener: (Any) -> Unit,
        dsl: AdapterDelegateViewBindingViewHolder<LastFiveHeaderModel, ImageTextRowBinding>,
        view: View,
    ) {
        // dsl.item is read at click time, so the listener receives whichever header the holder is
        // bound to when clicked.
        expandListener.invoke(dsl.item)
    }
}
