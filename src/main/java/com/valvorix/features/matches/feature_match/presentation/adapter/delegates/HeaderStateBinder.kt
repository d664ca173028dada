/*
 * Redraws a header row from the bound LastFiveHeaderModel each time the adapter binds it. Arrow
 * rotation and background both follow isExpanded, the title falls back to the default name when
 * empty, and the team logo loads rounded with a placeholder. The drawables and default name arrive
 * pre-resolved through the constructor.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.features.matches.feature_match.databinding.ImageTextRowBinding
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel

internal class HeaderStateBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<LastFiveHeaderModel, ImageTextRowBinding>,
    private val bgExpanded: Drawable?,
    private val bgCollapsed: Drawable?,
    private val defaultTeamName: String,
) : Function1<List<Any?>, Unit> {

    override fun invoke(it: List<Any?>) =
        bindHeaderState(it)

    /**
     * The payload list is ignored, so every call redraws all fields.
     */
    private fun bindHeaderState(it: List<Any?>) = with(adapterDelegateViewBinding) {
        val binding = binding
        val header = item
        StatisticsDelegates.applyArrowRotation(header.isExpanded, binding.rightImage)
        binding.titleText.text = header.teamName.ifEmpty { defaultTeamName }
        binding.leftImage.loadImageRounded(header.teamLogo, R.drawable.ic_team_placeholder)
        // A null drawable is assigned as it is, which leaves the row with no background.
        binding.root.background = if (header.isExpanded) bgExpanded else bgCollapsed
    }
}
