/*
 * Redraws a match row on every bind. It picks the row background from the item's tableItem
 * position, then hands the match to MatchBinder.bindMatch. Along with it go the row's text and
 * image views, the fallback team name and the three status strings. Payloads are ignored, so each
 * call is a full redraw.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.presentation.adapter.MatchBinder
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.TableItem
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding3

internal class MatchRowStateBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchMeetingItemModel, MatchDetailBinding3>,
    private val footerBg: Drawable?,
    private val headerBg: Drawable?,
    private val itemBg: Drawable?,
    private val defaultTeamName: String,
    private val canceled: String,
    private val postponed: String,
    private val abondoned: String,
) : Function1<List<Any?>, Unit> {

    override fun invoke(it: List<Any?>) =
        bindMatchRow(it)

    private fun bindMatchRow(it: List<Any?>) = with(adapterDelegateViewBinding) {
        val binding = binding
        // Starts as footerBg so the FOOTER branch can leave it unchanged; HEADER switches to
        // headerBg and every other value switches to itemBg.
        var bgDrawable: Drawable? = footerBg

        // The first and last rows of the table get their own backgrounds
        when (item.tableItem) {
            TableItem.FOOTER -> Unit
            TableItem.HEADER -> bgDrawable = headerBg
            else -> bgDrawable = itemBg
        }
        binding.root.background = bgDrawable

        // Views are passed by position, not by name, so this argument order decides which text or
        // image view shows which field inside MatchBinder.
        MatchBinder.bindMatch(
            item.match,
            binding.firstText,
            binding.secondText,
            binding.seventhText,
            binding.eighthText,
            binding.fifthText,
            binding.sixthText,
            defaultTeamName,
            binding.firstImage,
            binding.secondImage,
            binding.fourthText,
            binding.thirdText,
            canceled,
            postponed,
            abondoned,
        )
    }
}
