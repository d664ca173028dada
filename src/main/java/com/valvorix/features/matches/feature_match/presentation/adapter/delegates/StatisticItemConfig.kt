/*
 * Sets up each statistic row holder when the delegate creates it. It reads a bar width, three tint
 * colours and thirteen localized titles, then passes them with the holder to a StatisticItemBinder
 * that becomes the bind action. These values are computed once per holder, not on every bind, so
 * they stay fixed while the holder is reused for other StatisticsItemModel rows.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.content.res.ColorStateList
import android.content.res.Resources
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.features.matches.feature_match.databinding.StatisticItemBinding

internal object StatisticItemConfig :
    (AdapterDelegateViewBindingViewHolder<StatisticsItemModel, StatisticItemBinding>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<StatisticsItemModel, StatisticItemBinding>) =
        configure(binding)

    private fun configure(binding: AdapterDelegateViewBindingViewHolder<StatisticsItemModel, StatisticItemBinding>) {
        // The maximum bar width is the full display width minus 124dp in pixels. For example, a
        // 1080px screen at density 2.75 gives 1080 - 341 = 739px. Resources.getSystem() reports
        // the whole display, not the parent's width, so split-screen or parent padding does not
        // change it.
        val width = Resources.getSystem().displayMetrics.widthPixels - binding.context.dpToPx(124)
        // The colours are wrapped as ColorStateList values so they can be applied as tints: green
        // goes to homeMoreColor, red to awayMoreColor and gray to defaultColor.
        val redColorStateList = ColorStateList.valueOf(binding.getColor(R.color.red))
        val greenColorStateList = ColorStateList.valueOf(binding.getColor(R.color.green))
        val grayColorStateList = ColorStateList.valueOf(binding.getColor(R.color.gray))

        // The titles are resolved from the holder's context, so they follow its locale. They reach
        // the binder by parameter name, and some names differ from the string key: free_kicks goes
        // to foulsKicks, offside to outOfGame, and throw_ins to throwingBalls.
        val possessionTitle = binding.getString(StringR.string.possession)
        val shotsTitle = binding.getString(StringR.string.shots)
        val shotsOnTargetTitle = binding.getString(StringR.string.shots_on_target)
        val shotsOffTargetTitle = binding.getString(StringR.string.shots_off_target)
        val cornersTitle = binding.getString(StringR.string.corners)
        val foulsTitle = binding.getString(StringR.string.fouls)
        val freeKicksTitle = binding.getString(StringR.string.free_kicks)
        val offsideTitle = binding.getString(StringR.string.offside)
        val goalKicksTitle = binding.getString(StringR.string.goal_kicks)
        val ownGoalsTitle = binding.getString(StringR.string.own_goal)
        val penaltiesScoredTitle = binding.getString(StringR.string.penalties_scored)
        val missedPenaltiesTitle = binding.getString(StringR.string.missed_penalties)
        val throwInsTitle = binding.getString(StringR.string.throw_ins)

        // bind stores the binder as the action that runs each time an item is bound to this
        // holder.
        binding.bind(
            StatisticItemBinder(
                adapterDelegateViewBinding = binding,
                possession = possessionTitle,
                shots = shotsTitle,
                shotsOnTarget = shotsOnTargetTitle,
                shotsOffTarget = shotsOffTargetTitle,
                cornerKicks = cornersTitle,
                fouls = foulsTitle,
                foulsKicks = freeKicksTitle,
                outOfGame = offsideTitle,
                goalKicks = goalKicksTitle,
                ownGoals = ownGoalsTitle,
                penaltiesScored = penaltiesScoredTitle,
                missedPenalties = missedPenaltiesTitle,
                throwingBalls = throwInsTitle,
                lineMaxWidth = width,
                homeMoreColor = greenColorStateList,
                awayMoreColor = redColorStateList,
                defaultColor = grayColorStateList,
            )
        )
    }
}
