/*
 * Builds three view-binding delegates for the statistics feed. Each delegate is chosen by the
 * item's model type and fills one inflated layout. The caller supplies every click callback. The
 * ranking delegate hosts a nested StatisticsAdapter for its player list. The setup lambda runs
 * when a view holder is created and bind runs on every bind, so listeners that read item inside
 * them act on whatever model is bound at click time.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.feature_tags_main_feed.databinding.KeyStatisticsBinding
import com.valvorix.feature_tags_main_feed.databinding.RankingPlayersStatsBinding
import com.valvorix.feature_tags_main_feed.databinding.TopThreePlayersStatsBinding
import com.valvorix.feature_tags_main_feed.presentation.adapter.StatisticsAdapter
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerItemModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerTagModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.StatRowModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.StatSectionModel

internal object StatisticsDelegates {
    /**
     * Shows up to three label and value pairs plus a title that opens the season choice through
     * the callback.
     */
    fun keyStatistics(
        onStatisticSeasonClick: () -> Unit,
    ) = adapterDelegateViewBinding<PlayerItemModel, Any, KeyStatisticsBinding>(
        viewBinding = { layoutInflater, parent -> KeyStatisticsBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is PlayerItemModel },
    ) {
        bind {
            binding.apply {
                title.text = item.title
                label1View.text = item.label1
                label2View.text = item.label2
                label3View.text = item.label3
                value1View.text = item.value1
                value2View.text = item.value2
                value3View.text = item.value3

                // A block is hidden only when its label is empty, whatever its value holds; for
                // example, label2 "" with value2 "12" still hides block2.
                block1.setViewVisibility(item.label1.isNotEmpty())
                block2.setViewVisibility(item.label2.isNotEmpty())
                block3.setViewVisibility(item.label3.isNotEmpty())
                // The listener is reassigned on every bind, but it ignores the item and always
                // calls the same callback.
                title.setOnClickListener {
                    onStatisticSeasonClick.invoke()
                }
            }
        }
    }

    fun rankingPlayersStats(
        rankingStatsShown: () -> Unit,
        openFullStatisticsClickListener: () -> Unit,
        playerClickListener: (PlayerTagModel) -> Unit,
    ) = adapterDelegateViewBinding<StatSectionModel, Any, RankingPlayersStatsBinding>(
        viewBinding = { layoutInflater, parent -> RankingPlayersStatsBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is StatSectionModel },
    ) {

        // This call sits in the setup lambda rather than in bind, so it fires once per created
        // view holder; rebinding a recycled holder does not fire it again.
        rankingStatsShown()

        // Each view holder gets one nested adapter, which is reused across binds; every bind
        // pushes the new item's players into it through updateStatistics.
        val adapter = StatisticsAdapter(
            onPlayerClickListener = playerClickListener,
        )

        binding.playersList.adapter = adapter

        // The button does not depend on the item, so it is wired once at creation instead of on
        // every bind.
        binding.fullStatisticsButton.setOnClickListener {
            openFullStatisticsClickListener.invoke()
        }

        bind {
            binding.apply {
                title.text = item.title
                adapter.updateStatistics(item.players)
            }
        }
    }

    fun topThreePlayersStats(
        onPlayerClickListener: (PlayerTagModel) -> Unit,
    ) = adapterDelegateViewBinding<StatRowModel, Any, TopThreePlayersStatsBinding>(
        viewBinding = { layoutInflater, parent -> TopThreePlayersStatsBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is StatRowModel },
    ) {

        // mainPlayer is non-null, so the first container always forwards a click; the second and
        // third do nothing while their player is null.
        binding.playerContainer1.setOnClickListener { onPlayerClickListener(item.mainPlayer) }
        binding.statContainer2.setOnClickListener { item.secondPlayer?.let(onPlayerClickListener) }
        binding.statContainer3.setOnClickListener { item.thirdPlayer?.let(onPlayerClickListener) }

        bind {
            binding.apply {
                // The attribute line is hidden when its text is empty.
                statAttribute.setViewVisibility(item.statAttribute.isNotEmpty())
                statAttribute.text = item.statAttribute

                playerIcons.setImages(
                    JoinedCircleIconsView.Model(
                        mainUrl = item.mainPlayer.mainImage,
                        hintUrl = item.mainPlayer.imageUrl,
                        hintBackgroundDrawable = R.drawable.hint_background,
                        hintForegroundDrawable = R.drawable.hint_foreground,
                    ),
                )

                name1.text = item.mainPlayer.name
                name2.text = item.mainPlayer.subtitle

                // When secondPlayer is null, its divider and container are hidden together; the
                // texts are still set to null so a recycled view does not show the previous
                // player.
                divider1.setViewVisibility(item.secondPlayer != null)
                statContainer2.setViewVisibility(item.secondPlayer != null)
                mainIcon2.loadImageRoundedWithDefaults(item.secondPlayer?.imageUrl.orEmpty())
                value2.text = item.secondPlayer?.name
                subtitle2.text = item.secondPlayer?.subtitle

                // The third slot follows the same rule as the second, keyed on thirdPlayer.
                divider2.setViewVisibility(item.thirdPlayer != null)
                statContainer3.setViewVisibility(item.thirdPlayer != null)
                mainIcon3.loadImageRoundedWithDefaults(item.thirdPlayer?.imageUrl.orEmpty())
                value3.text = item.thirdPlayer?.name
                subtitle3.text = item.thirdPlayer?.subtitle
            }
        }
    }
}
