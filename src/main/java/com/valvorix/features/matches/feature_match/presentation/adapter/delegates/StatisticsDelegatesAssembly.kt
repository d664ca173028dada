/*
 * Builds the statistics tab's adapter delegates, plus two helpers: one sets a header arrow's
 * rotation and one picks a statistic row's pair of colours. Each factory returns a new
 * AdapterDelegate over List<Any>, and any callback passed to a factory goes into its binder so
 * taps reach the caller. footerDelegate and cardStatisticsDelegate create their binding with an
 * inline lambda, and cardStatisticsDelegate also binds inline. matchMeetingsTableDelegate and
 * lastFiveMatchDelegate share both item and binding types, so only their predicates keep them
 * apart.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import android.content.res.ColorStateList
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.match.MatchMeetingItemModel
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.PlayerCardModel
import com.valvorix.common.common_models.domain.match.StatisticsItemModel
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.ButtonContainerBinding
import com.valvorix.features.matches.feature_match.databinding.ImageTextItemBinding
import com.valvorix.features.matches.feature_match.databinding.ImageTextRowBinding
import com.valvorix.features.matches.feature_match.databinding.MatchDetailBinding3
import com.valvorix.features.matches.feature_match.databinding.PlayerStatsBinding
import com.valvorix.features.matches.feature_match.databinding.RecyclerPairBinding
import com.valvorix.features.matches.feature_match.databinding.StatisticItemBinding
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.MatchMeetingModel
import com.valvorix.features.matches.feature_match.domain.model.StatisticsFooterModel
import com.valvorix.features.matches.feature_match.domain.model.StatisticsHeaderModel

/**
 * The statistics list delegates as the adapters call them, each put together from its binding
 * creator, item predicate, inflater and binder.
 */
internal object StatisticsDelegates {

    /**
     * Shared by both header delegates so the arrow direction follows the same rule.
     */
    internal fun applyArrowRotation(expanded: Boolean, view: View) {
        // The rotation is set absolutely, so rebinding with the same state leaves the arrow as it
        // was: expanded gives 0 degrees, collapsed turns it by 180.
        view.rotation = if (expanded) 0f else 180f
    }

    // Equal values keep both team colours; otherwise the trailing side gets the neutral colour.
    internal fun pickColorPair(
        homeColor: ColorStateList,
        awayColor: ColorStateList,
        drawColor: ColorStateList,
        item: StatisticsItemModel,
    ): Pair<ColorStateList, ColorStateList> = when {
        // Compares raw values, while the next branch compares percents: home 3 and away 3 keep
        // both team colours whatever their percents are.
        item.homeValue == item.awayValue -> homeColor to awayColor
        // Example: homePercent 60 against 40 gives home its colour and away the neutral one; equal
        // percents with unequal values fall to the else branch, which gives home the neutral
        // colour.
        item.homePercent > item.awayPercent -> homeColor to drawColor
        else -> drawColor to awayColor
    }

    /**
     * MatchMeetingModel rows take no callbacks; StatisticsDelegatesMatchMeetings2 binds them and
     * MatchMeetingsPredicate is a new instance for each delegate.
     */
    fun matchMeetingsDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchMeetingModel, Any, PlayerStatsBinding>(
            MatchMeetingsBindingFactory,
            MatchMeetingsPredicate(),
            MatchMeetingsInflater,
            StatisticsDelegatesMatchMeetings2,
        )

    /**
     * The listener receives a String and a Boolean, which the fragments cast to a match id and an
     * isLastMatches flag before calling openMatch.
     */
    fun matchMeetingsTableDelegate(openMatchListener: (String, Boolean) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchMeetingItemModel, Any, MatchDetailBinding3>(
            MatchMeetingsTableViewBinding,
            MatchMeetingsTableFilter,
            StatisticsDelegatesMatchMeetingsTableInflater,
            MatchMeetingsTableDelegate(openMatchListener),
        )

    /**
     * Header rows use RecyclerPairBinding; StatisticsHeaderMatcher decides which items belong here
     * and StatisticsHeaderConfig binds them.
     */
    fun statisticsHeaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StatisticsHeaderModel, Any, RecyclerPairBinding>(
            StatisticsHeaderFactory,
            StatisticsHeaderMatcher,
            StatisticsHeaderInflater,
            StatisticsHeaderConfig,
        )

    /**
     * One row per accepted StatisticsItemModel, bound by StatisticItemConfig.
     */
    fun statisticItemDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<StatisticsItemModel, Any, StatisticItemBinding>(
            StatisticItemViewBinding,
            StatisticItemPredicate,
            StatisticsDelegatesStatisticItemInflater,
            StatisticItemConfig,
        )

    /**
     * The item type is Any, so the default type check would claim every item; the explicit
     * predicate limits this delegate to StatisticsFooterModel, and the show-more listener goes to
     * FooterBinder.
     */
    fun footerDelegate(showMoreStatisticsListener: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<Any, Any, ButtonContainerBinding>(
            viewBinding = { inflater, parent -> ButtonContainerBinding.inflate(inflater, parent, false) },
            on = { item, _, _ -> item is StatisticsFooterModel },
            block = FooterBinder(showMoreStatisticsListener),
        )

    /**
     * Same item and binding types as matchMeetingsTableDelegate: an item goes to the first
     * registered delegate whose predicate accepts it, so FinishedMatchPredicate and
     * MatchMeetingsTableFilter decide which rows each one draws.
     */
    fun lastFiveMatchDelegate(openMatchListener: (String, Boolean) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchMeetingItemModel, Any, MatchDetailBinding3>(
            LastFiveMatchBindingFactory,
            FinishedMatchPredicate,
            LastFiveMatchInflater,
            MatchRowBinder(openMatchListener),
        )

    /**
     * expandListener is typed on Any and goes to HeaderDelegateBinder; the fragments cast what it
     * delivers to LastFiveHeaderModel before calling expandLastMatches.
     */
    fun lastFiveHeaderDelegate(expandListener: (Any) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<LastFiveHeaderModel, Any, ImageTextRowBinding>(
            LastFiveHeaderBindingFactory,
            LastFiveHeaderPredicate(),
            LastFiveHeaderInflater,
            HeaderDelegateBinder(expandListener),
        )

    /**
     * Uses a layout, not a binding: EmptyItemViewCreator provides the inflater, EmptyItemConfig
     * runs for each created holder, and the predicate is a plain type check.
     */
    fun emptyDelegate(): AdapterDelegate<List<Any>> = adapterDelegate<EmptyItem, Any>(
        layout = R.layout.statistics_empty,
        on = { item: Any, _, _ -> item is EmptyItem },
        block = EmptyItemConfig,
        layoutInflater = EmptyItemViewCreator,
    )

    /**
     * No predicate is passed, so the library's default matches PlayerCardModel by type; the three
     * drawables are loaded once for each created holder, outside bind, and reused for every item
     * that holder later shows.
     */
    fun cardStatisticsDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PlayerCardModel, Any, ImageTextItemBinding>(
            viewBinding = { inflater, parent -> ImageTextItemBinding.inflate(inflater, parent, false) },
            block = {
                val yellowCard = getDrawable(R.drawable.yellow_card)
                val redCard = getDrawable(CommonR.drawable.red_card)
                val yellowRedCard = getDrawable(R.drawable.yellow_red_card)

                bind {
                    // The background is set on every bind, so a recycled holder never keeps the
                    // previous item's card image.
                    binding.run {
                        // Any card type other than yellow or red shows the yellow-red image.
                        when (item.card) {
                            PlayerCard.YELLOW -> image.background = yellowCard
                            PlayerCard.RED -> image.background = redCard
                            else -> image.background = yellowRedCard
                        }
                        // The text is set even when it is hidden: quantity 1 puts "1" in a hidden
                        // title, while quantity 3 shows "3".
                        title.text = item.quantity.toString()
                        // The count only shows from 2 cards upwards.
                        title.setViewVisibility(item.quantity > 1)
                    }
                }
            },
        )
}
