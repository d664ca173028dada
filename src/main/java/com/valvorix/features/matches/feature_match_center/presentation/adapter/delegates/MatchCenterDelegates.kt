/*
 * Builds adapter delegates for a match-center list whose items are typed Any. The loading and
 * empty delegates only inflate a layout. The tournament delegate renders an expandable tournament
 * row: drawables and the fallback name are resolved once per view holder, the click reports the
 * bound item's id, and each bind sets the row from the item's disabled and expanded flags.
 */
package com.valvorix.features.matches.feature_match_center.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ImageShapeableTextBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.setEnabledWithAlpha
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel

object MatchCenterDelegates {

    fun loader() = adapterDelegate<LoadingItem2, Any>(
        com.valvorix.features.matches.feature_match_center.R.layout.matchCenterHeaderLayout
    ) {

    }

    fun empty() = adapterDelegate<EmptyItem, Any>(
        com.valvorix.features.matches.feature_match_center.R.layout.matchCenterPagerLayout
    ) {

    }

    fun tournament(
        expandableClickListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<MatchCenterTournamentUIModel, Any, ImageShapeableTextBinding>(
        { inflater, root ->
            ImageShapeableTextBinding.inflate(inflater, root, false)
        },
        { item, _, _ ->
            item is MatchCenterTournamentUIModel
        },
    ) {
        // Resolved once when the view holder is created and reused on every bind.
        val expandedBg = getDrawable(com.valvorix.common.common_resources.R.drawable.bg_tournament_expanded)
        val collapsedBg = getDrawable(com.valvorix.common.common_resources.R.drawable.bg_tournament_collapsed)

        val tournamentDefaultName = getString(com.valvorix.common.common_strings.R.string.tournament_default_name)
        // Set once per view holder, but it reads item when clicked, so it reports the id of the
        // row bound at that moment.
        binding.root.setOnClickListener {
            expandableClickListener.invoke(item.id)
        }
        bind {
            binding.root.setEnabledWithAlpha(!item.disabled)
            binding.root.background = when (item.expanded) {
                true -> expandedBg
                false -> collapsedBg
            }
            // Falls back to the default name when the tournament has none
            binding.textView.text = item.tournamentName.takeIf { it.isNotEmpty() } ?: tournamentDefaultName
            binding.shapeableImageView.loadImageRounded(
                url = item.tournamentLogo,
                placeHolder = com.valvorix.common.common_resources.R.drawable.ic_tournament_placeholder
            )
            // Expanded shows the arrow at 0 degrees and collapsed flips it to 180.
            binding.imageView.rotation = if (item.expanded) 0f else 180f
        }
    }
}
