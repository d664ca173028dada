/*
 * Builds the adapter delegates for a match statistics list. Each factory returns an
 * AdapterDelegate for one item model type, inflates that delegate's view binding once per view
 * holder and refills the views from the item on every bind. Two shared helpers set the expand
 * arrow's angle and pick the colour pair for a comparison bar. Several delegates reuse the same
 * header row binding for different models by giving its text fields other meanings. Click handling
 * arrives as listener lambdas, so the list owner decides what expanding a header, opening a match
 * or showing more statistics does.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.PlayerCardModel
import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.ButtonContainerBinding
import com.valvorix.features.matches.feature_match.databinding.ImageTextItemBinding
import com.valvorix.features.matches.feature_match.databinding.LastFiveHeaderItemBinding
import com.valvorix.features.matches.feature_match.databinding.LastFiveMatchItemBinding
import com.valvorix.features.matches.feature_match.databinding.MatchTableRowItemBinding
import com.valvorix.features.matches.feature_match.databinding.MeetingsItemBinding
import com.valvorix.features.matches.feature_match.databinding.StatisticsHeaderBinding
import com.valvorix.features.matches.feature_match.domain.model.StatisticsFooterModel

/**
 * Holds no state of its own; each factory call returns a new delegate instance.
 */
object StatisticsDelegates {

    /**
     * Sets an absolute angle rather than adding to the current one, so rebinding a recycled view
     * never piles up rotation.
     */
    internal fun applyArrowRotation(expanded: Boolean, view: View) {
        view.rotation = if (expanded) 0f else 180f
    }

    // Equal values keep both team colours; otherwise the trailing side gets the neutral colour.
    internal fun pickColorPair(
        homeColor: ColorStateList,
        awayColor: ColorStateList,
        drawColor: ColorStateList,
        item: StatisticsItemModel
    ): Pair<ColorStateList, ColorStateList> = when {
        // Ties are judged on the displayed values, but the leader is judged on the percents, so
        // equal values keep both colours whatever the percents are.
        item.homeValue == item.awayValue -> homeColor to awayColor
        // Example: percents 60 and 40 give the home colour with the neutral away colour. Percents
        // 40 and 60, or equal percents with unequal values, fall to the else branch and colour the
        // home side neutral.
        item.homePercent > item.awayPercent -> homeColor to drawColor
        else -> drawColor to awayColor
    }

    /**
     * The chevron drawables are fetched once per view holder in the block, then chosen per bind.
     */
    fun statisticsHeader(): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<ContentHeaderModel, Any, StatisticsHeaderBinding>(
        viewBinding = { inflater, parent -> StatisticsHeaderBinding.inflate(inflater, parent, false) },
        block = {
            val rot90 = getDrawable(CommonR.drawable.ic_chevron_up)
            val rot270 = getDrawable(CommonR.drawable.ic_chevron_down)

            bind {
                val header = item

                binding.header.text = header.date
                applyArrowRotation(true, binding.arrow)
                // The bound header is handed back so the caller knows which section was tapped.
                binding.root.setOnClickListener { header.expandListener.invoke(header) }

                binding.arrow.setViewVisibility(true)
                // The expand state shows by swapping the background between rot90 and rot270,
                // while the rotation itself is fixed at 0 by the call above.
                binding.arrow.background =
                    if (header.isExpanded) rot90
                    else rot270
            }
        }
    )

    fun statisticItem(): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<StatisticsItemModel, Any, MeetingsItemBinding>(
        viewBinding = { inflater, parent -> MeetingsItemBinding.inflate(inflater, parent, false) },
        block = {
            bind {
                binding.run {
                    val itemModel = item
                    (transparentProgressBar.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                        val total = itemModel.homePercent + itemModel.awayPercent
                        // The transparent bar's width fraction is 1 minus the home share of both
                        // percents. For example, 30.0 and 70.0 give a total of 100.0 and a width
                        // of 0.7. When both percents are zero the guard skips the division and the
                        // bar spans the full width.
                        params.matchConstraintPercentWidth =
                            if (total > 0) (1 - (itemModel.homePercent / total)).toFloat() else 1f
                    }

                    homeResult.text = itemModel.homeValue
                    awayResult.text = itemModel.awayValue

                    title.text = itemModel.title
                    // The bar tints and result texts use the same pair, so each side's bar and
                    // number always share a colour.
                    val (homeColor, awayColor) = pickColorPair(
                        itemModel.homeColor,
                        itemModel.awayColor,
                        itemModel.drawColor,
                        itemModel
                    )
                    homeProgressBar.progressTintList = homeColor
                    awayProgressBar.progressTintList = awayColor
                    homeResult.setTextColor(homeColor)
                    awayResult.setTextColor(awayColor)
                }
            }
        }
    )

    fun lastFiveMatch(
        openMatchListener: (Match, TeamsModel?) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<Match, Any, LastFiveMatchItemBinding>(
        viewBinding = { inflater, parent -> LastFiveMatchItemBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is Match },
        block = {
            bind {
                binding.run {
                    val current = item
                    // orEmpty makes a missing team or id compare as empty, so if neither the home
                    // team nor the required team has an id, the home side counts as the required
                    // team.
                    val isHomeTeamRequiredTeam =
                        current.homeTeam?.id.orEmpty() == current.requiredTeam?.id.orEmpty()
                    // A missing team or score shows as 0. For example, home score 2 with a null
                    // awayTeam reads "2 - 0".
                    val scoreText =
                        "${current.homeTeam?.score ?: 0} - ${current.awayTeam?.score ?: 0}"
                    // The result colour depends only on whether the required team played at home,
                    // not on who won.
                    val color = if (isHomeTeamRequiredTeam) firstTeamColor else secondTeamColor

                    result.text = scoreText
                    result.setTextColor(color)
                    date.text = current.dateTime?.toUIDateMedium()
                    title.setOnClickListener {
                        // The required team's opponent is passed along: the away team when the
                        // required team is at home, otherwise the home team.
                        openMatchListener.invoke(
                            current,
                            if (isHomeTeamRequiredTeam) current.awayTeam else current.homeTeam
                        )
                    }
                }
            }
        }
    )

    fun lastFiveHeader(
        expandListener: (LastFiveHeader) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<LastFiveHeader, Any, LastFiveHeaderItemBinding>(
        viewBinding = { inflater, parent -> LastFiveHeaderItemBinding.inflate(inflater, parent, false) },
        block = {
            bind {
                val header = item

                binding.run {
                    // Only the first two components of statistics are compared as home and away
                    // results; the third is only displayed.
                    val (homeRes, awayRes) = header.statistics
                    // Only a strictly higher result gets fColor, so equal results give both names
                    // bColor.
                    val homeColor = if (homeRes > awayRes) fColor else bColor
                    val awayColor = if (awayRes > homeRes) fColor else bColor

                    teamScore.text =
                        "${header.statistics.first} / ${header.statistics.second} / ${header.statistics.third}"
                    homeTeamName.text = header.firstTeamName
                    homeTeamName.setTextColor(homeColor)
                    // The chat view is disabled and hidden on every bind, so the one-time click
                    // below is set on the row instead.
                    chat.isEnabled = false
                    chat.isVisible = false
                    equalScore.text =
                        "${header.statistics.third} / ${header.statistics.third} / ${header.statistics.third}"
                    oneHalfScore.text = header.firstHalfScore
                    guestTeamName.text = header.secondTeamName
                    guestTeamName.setTextColor(awayColor)

                    title.text = header.title

                    // The click is registered again on each bind, and the header captured here is
                    // the one for this bind.
                    root.addOneTimeOnClick {
                        expandListener.invoke(header)
                    }
                    // Here the arrow's angle follows isExpanded, unlike statisticsHeader, which
                    // swaps drawables instead.
                    applyArrowRotation(header.isExpanded, arrow)
                }
            }
        }
    )

    fun matchMeetings(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<LastMeetingsModel, Any, LastFiveHeaderItemBinding>(
            viewBinding = { inflater, parent -> LastFiveHeaderItemBinding.inflate(inflater, parent, false) },
            block = {
                bind {
                    binding.run {
                        // The margin is changed on the existing params, and they are reassigned so
                        // the layout picks up the zero top margin.
                        cardParent.layoutParams =
                            (cardParent.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = 0 }
                        arrow.isVisible = false
                        val current = item

                        // The row's text fields hold meeting data here: team with score, time,
                        // tour and league name.
                        teamScore.text = "${current.teamName} / ${current.score}"
                        homeTeamName.text = current.time
                        chat.isEnabled = false
                        chat.isVisible = false
                        equalScore.text = current.tour
                        oneHalfScore.text = current.leageName
                        // It is cleared on each bind so a recycled row does not keep a name from
                        // an earlier item.
                        guestTeamName.text = ""
                        val (homeRes, awayRes) = current.scoreInt
                        // Only teamScore is coloured, and a tie gives bColor.
                        val homeColor = if (homeRes > awayRes) fColor else bColor
                        teamScore.setTextColor(homeColor)

                        title.text = current.date.toUIDateMedium()
                    }
                }
            }
        )

    fun matchMeetingsTable(
        openMatchListener: (MatchMeetingsTableModel, MatchMeetingsTableModel) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<MatchMeetingsTableModel, Any, MatchTableRowItemBinding>(
        viewBinding = { inflater, parent -> MatchTableRowItemBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is MatchMeetingsTableModel },
        block = {
            bind {
                binding.run {
                    val current = item
                    // The result is highlighted only when the first team is the one whose id
                    // matches valvorixTeamId.
                    val color = if (current.firstTeamId == current.valvorixTeamId) fColor else bColor

                    teamScore.text = current.result
                    teamScore.setTextColor(color)
                    homeTeamName.text = current.firstTeamName
                    chat.isEnabled = false
                    chat.isVisible = false
                    // The middle column shows a fixed dash in table rows.
                    equalScore.text = "-"
                    oneHalfScore.text = current.season
                    guestTeamName.text = current.secondTeamName
                    title.text = current.date.toUIDateMedium()
                    // The click sits on content and passes the bound model as both arguments.
                    content.setOnClickListener { openMatchListener.invoke(current, item) }
                }
            }
        }
    )

    fun cardStatistics(): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PlayerCardModel, Any, ImageTextItemBinding>(
        viewBinding = { inflater, parent -> ImageTextItemBinding.inflate(inflater, parent, false) },
        block = {
            val yellowCard = getDrawable(R.drawable.yellow_card)
            val redCard = getDrawable(CommonR.drawable.red_card)
            val yellowRedCard = getDrawable(R.drawable.yellow_red_card)

            bind {
                binding.run {
                    val cardModel = item
                    // Any card value other than YELLOW or RED falls back to the yellow-red
                    // drawable.
                    when (cardModel.card) {
                        PlayerCard.YELLOW -> image.background = yellowCard
                        PlayerCard.RED -> image.background = redCard
                        else -> image.background = yellowRedCard
                    }

                    tvCardsCount.text = cardModel.quantity.toString()
                    // The count is shown only when quantity is above 1. For example, 2 shows "2",
                    // while a single card shows only the image.
                    tvCardsCount.setViewVisibility(cardModel.quantity > 1)
                }
            }
        }
    )

    /**
     * Inflates a fixed layout and does no binding work, so every EmptyItem looks the same.
     */
    fun empty(): AdapterDelegate<List<Any>> = adapterDelegate<EmptyItem, Any>(
        layout = R.layout.statistics_empty,
        block = { }
    )

    fun footer(showMoreStatisticsListener: () -> Unit): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<StatisticsFooterModel, Any, ButtonContainerBinding>(
            viewBinding = { inflater, parent -> ButtonContainerBinding.inflate(inflater, parent, false) },
            block = {
                binding.button.setOnClickListener { showMoreStatisticsListener.invoke() }

                bind {
                    // Visibility is set again from showMoreButton on each bind, so recycled
                    // footers follow the current item.
                    binding.button.setViewVisibility(item.showMoreButton)
                }
            }
        )
    }
}
