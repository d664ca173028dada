/*
 * Binds one statistics row: a label chosen by statistic type, the home and away values, and two
 * bar images whose paddings show each side's share. The constructor supplies the labels, the bar
 * width and three tints, so the caller resolves them once. invoke ignores payloads and redraws the
 * whole row from the holder's current item. If one side's percent is zero, only the other side's
 * bar is shown, in that side's color. Otherwise the width is split by homePercent, with colors
 * from StatisticsDelegates.pickColorPair.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.common.common_models.domain.match.StatisticsType
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.StatisticItemBinding

internal class StatisticItemBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StatisticsItemModel, StatisticItemBinding>,
    private val possession: String,
    private val shots: String,
    private val shotsOnTarget: String,
    private val shotsOffTarget: String,
    private val cornerKicks: String,
    private val fouls: String,
    private val foulsKicks: String,
    private val outOfGame: String,
    private val goalKicks: String,
    private val ownGoals: String,
    private val penaltiesScored: String,
    private val missedPenalties: String,
    private val throwingBalls: String,
    private val lineMaxWidth: Int,
    private val homeMoreColor: ColorStateList,
    private val awayMoreColor: ColorStateList,
    private val defaultColor: ColorStateList,
) : (List<Any?>) -> Unit {
    /**
     * Payloads are never read, so a partial update redraws the full row just as a normal bind
     * does.
     */
    override fun invoke(
        payloads: List<Any?>,
    ) {
        val binding = adapterDelegateViewBinding.binding
        val statistic = adapterDelegateViewBinding.item
        binding.run {
            // The when covers every StatisticsType value; OFFSIDE shows the outOfGame label.
            thirdText.text = when (statistic.statisticsType) {
                StatisticsType.POSSESSION -> possession
                StatisticsType.SHOTS -> shots
                StatisticsType.SHOTS_ON_TARGET -> shotsOnTarget
                StatisticsType.SHOTS_OFF_TARGET -> shotsOffTarget
                StatisticsType.CORNER_KICKS -> cornerKicks
                StatisticsType.FOULS -> fouls
                StatisticsType.FOULS_KICKS -> foulsKicks
                StatisticsType.OFFSIDE -> outOfGame
                StatisticsType.GOAL_KICKS -> goalKicks
                StatisticsType.OWN_GOALS -> ownGoals
                StatisticsType.PENALTIES_SCORED -> penaltiesScored
                StatisticsType.MISSED_PENALTIES -> missedPenalties
                StatisticsType.THROWING_BALL -> throwingBalls
            }
            // The home value goes to secondText and the away value to firstText.
            secondText.text = statistic.homeValue
            firstText.text = statistic.awayValue
            // If both percents are zero, drawFirstSide is checked first, so only the away bar is
            // shown.
            val drawFirstSide = statistic.homePercent == 0.0f
            val drawSecondSide = statistic.awayPercent == 0.0f
            when {
                drawFirstSide -> {
                    // The left padding is reset to 0 because a recycled view may still hold
                    // split-case padding, which would shorten the full bar.
                    ivAway.setPadding(0, ivAway.paddingTop, ivAway.paddingRight, ivAway.paddingBottom)
                    ivAway.setViewVisibility(true)
                    ivAway.imageTintList = awayMoreColor
                    ivHome.setViewVisibility(false)
                }
                drawSecondSide -> {
                    // Zeroes the right padding left over from an earlier split bind, so the home
                    // bar spans the whole line.
                    ivHome.setPadding(ivHome.paddingLeft, ivHome.paddingTop, 0, ivHome.paddingBottom)
                    ivHome.setViewVisibility(true)
                    ivHome.imageTintList = homeMoreColor
                    ivAway.setViewVisibility(false)
                }
                statistic.homeValue == statistic.awayValue && statistic.homePercent == 0.0f -> {
                    ivHome.setPadding(ivHome.paddingLeft, ivHome.paddingTop, 0, ivHome.paddingBottom)
                    ivHome.setViewVisibility(true)
                    ivHome.imageTintList = defaultColor
                    ivAway.setViewVisibility(false)
                }
                else -> {
                    // Split the bar width between both sides by the home share
                    val firstSide = lineMaxWidth - (lineMaxWidth * statistic.homePercent).toInt()
                    // pickColorPair returns the home tint as first and the away tint as second,
                    // chosen from the three colors for this statistic.
                    val colorSet = StatisticsDelegates.pickColorPair(homeMoreColor, awayMoreColor, defaultColor, statistic)
                    val firstSideColor = colorSet.first
                    val secondSideColor = colorSet.second
                    ivHome.setViewVisibility(true)
                    // Example: with lineMaxWidth 200 and homePercent 0.6, firstSide is 200 - 120 =
                    // 80, so home gets right padding 80 and away gets left padding 120; the two
                    // paddings always sum to lineMaxWidth.
                    ivHome.setPadding(ivHome.paddingLeft, ivHome.paddingTop, firstSide, ivHome.paddingBottom)
                    ivHome.imageTintList = firstSideColor
                    ivAway.setPadding(lineMaxWidth - firstSide, ivAway.paddingTop, ivAway.paddingRight, ivAway.paddingBottom)
                    ivAway.setViewVisibility(true)
                    ivAway.imageTintList = secondSideColor
                }
            }
        }
    }
}
