/*
 * Binds a non-main player change event for the away side into a MatchCompactBinding row: a rounded
 * player image, the event minute, the outgoing player's name struck through, and the incoming
 * player's name. The work is registered through bind, so it runs every time the holder receives a
 * new item. Each field read casts the holder's item to MatchEventChangeModel again.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.graphics.Paint
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.features.matches.feature_match.databinding.MatchCompactBinding

internal object MatchEventChangeAwayItemDelegate : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        adapterDelegate.bind {
            // The cast works only for holders whose binding was inflated as MatchCompactBinding,
            // as MatchEventChangeAwayItemFactory does; any other binding type throws
            // ClassCastException.
            val binding = adapterDelegate.binding as MatchCompactBinding

            binding.logoImage.loadImageRoundedWithDefaults(
                url = (adapterDelegate.item as MatchEventChangeModel).image,
                placeholderDrawableResId = com.valvorix.common.common_resources.R.drawable.player_image_placeholder,
            )

            binding.subtitleText.text = String.format(
                adapterDelegate.getString(R.string.event_minute_format),
                (adapterDelegate.item as MatchEventChangeModel).minute
            )

            // Both player names go through MatchViewBinder.buildTeamTitle with the stat name and
            // the tag name, and the header_match string is passed as the default.
            binding.timeText.text = MatchViewBinder.buildTeamTitle(
                nameFromStat = (adapterDelegate.item as MatchEventChangeModel).playerLeft.nameFromStat,
                nameFromTag = (adapterDelegate.item as MatchEventChangeModel).playerLeft.nameFromTag,
                defaultName = adapterDelegate.getString(R.string.header_match),
            )

            // Or-ing adds the strike-through flag while keeping any other paint flags already set
            // on timeText.
            binding.timeText.paintFlags = binding.timeText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            binding.scoreText.text = MatchViewBinder.buildTeamTitle(
                nameFromStat = (adapterDelegate.item as MatchEventChangeModel).playerJoined.nameFromStat,
                nameFromTag = (adapterDelegate.item as MatchEventChangeModel).playerJoined.nameFromTag,
                defaultName = adapterDelegate.getString(R.string.header_match),
            )
        }
    }
}
