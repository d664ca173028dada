package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_delegates.databinding.TablePlayOffPairBinding
import com.valvorix.common.common_delegates.databinding.TableTeamFooterLegendsBinding
import com.valvorix.common.common_delegates.presentation.adapter.MatchAdapter
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem
import com.valvorix.common.common_models.domain.table.TableGroupEnd
import com.valvorix.common.common_models.domain.table.TableGroupStart
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.common.common_ui.presentation.extensions.setMainBackground
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_ui.presentation.view.TableLegendView

object CommonTableDelegates {

    // --- Table Play-Off Pair delegate ---

    object TablePlayOffPairInflater {
        @Suppress("NOTHING_TO_INLINE")
        inline fun createInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    }

    object TablePlayOffPairBindingFactory {
        @Suppress("NOTHING_TO_INLINE")
        inline fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): TablePlayOffPairBinding =
            TablePlayOffPairBinding.inflate(inflater, root, false)
    }

    class PlayOffPairSetup(
        private val matchClickListener: (TeaserMatchModel) -> Unit,
        private val pairExpandedStateChanged: (TablePlayOffMatchUIModel) -> Unit
    ) {
        /**
         * This reads delegate.item when the click happens, so a recycled holder reports the item
         * it currently shows.
         */
        private val onPairClick: (
            AdapterDelegateViewBindingViewHolder<TablePlayOffMatchUIModel, TablePlayOffPairBinding>,
            View
        ) -> Unit = { delegate, _ ->
            pairExpandedStateChanged.invoke(delegate.item)
        }

        fun setupPlayOffDelegate(
            delegate: AdapterDelegateViewBindingViewHolder<TablePlayOffMatchUIModel, TablePlayOffPairBinding>
        ) {
            val winnerTeamColor: Int = delegate.getColor(R.color.c0)
            val loserTeamColor: Int = delegate.getColor(R.color.e0)
            // One adapter and one pair of colours are created per holder and reused on every bind.
            // submitItems replaces the previous holder's matches.
            val matchAdapter = MatchAdapter(matchClickListener)
            delegate.binding.root.setOnClickListener {
                onPairClick.invoke(delegate, it)
            }

            val bindPair = BindPlayOffPair(delegate, matchAdapter, winnerTeamColor, loserTeamColor)
            delegate.bind(bindPair::bindPlayOffPair)
        }
    }

    class BindPlayOffPair(
        private val delegate: AdapterDelegateViewBindingViewHolder<TablePlayOffMatchUIModel, TablePlayOffPairBinding>,
        private val matchAdapter: MatchAdapter,
        private val winnerTeamColor: Int,
        private val loserTeamColor: Int
    ) {
        fun bindPlayOffPair(payloads: List<Any>) = with(delegate) {
            val item = this.item
            val matchAdapter = this@BindPlayOffPair.matchAdapter

            val winnerTeamColor = this@BindPlayOffPair.winnerTeamColor
            val loserTeamColor = this@BindPlayOffPair.loserTeamColor
            binding.root.setMainBackground(item.backgroundType, false)
            binding.score.rvMatches.adapter = matchAdapter
            matchAdapter.submitItems(item.matches)
            binding.score.rvMatches.setViewVisibility(item.isExpanded)
            // Only a pair with no next round gets 8dp, applied as right padding. Otherwise the
            // right edge gets 0.
            val horizontalMargin: Int = if (item.nextRound.isNullOrEmpty()) context.dpToPx(8) else 0
            val bottomMargin: Int = if (item.isBottom) context.dpToPx(10) else 0
            binding.root.setPadding(0, 0, horizontalMargin, bottomMargin)
            // Each match adds the score of whichever side carries the pair's home team id, so legs
            // where the teams swap sides still count. If the home team is A, the first leg is A
            // 2-1 B and the second is B 1-1 A, this gives 2 + 1 = 3. A match where the id matches
            // neither side adds its away score.
            val homeScore = item.matches.sumOf { matchUi ->
                if (item.homeTeam.id == matchUi.homeTeamModel.team.id) matchUi.homeTeamModel.score else matchUi.awayTeamModel.score
            }.toString()
            // This is the same sum for the pair's away team. With the legs above it gives 1 + 1 =
            // 2.
            val awayScore = item.matches.sumOf { matchUi ->
                if (item.awayTeam.id == matchUi.homeTeamModel.team.id) matchUi.homeTeamModel.score else matchUi.awayTeamModel.score
            }.toString()
            binding.score.tvHomeScore.setViewVisibility(item.isShowScore)
            binding.score.tvAwayScore.setViewVisibility(item.isShowScore)
            binding.score.tvHomeScore.text = homeScore
            binding.score.tvAwayScore.text = awayScore
            when {
                // The strings were just built from integer sums, so toInt() always parses here.
                homeScore.toInt() > awayScore.toInt() -> {
                    binding.score.tvHomeName.setTextColorPair(
                        binding.score.tvHomeScore,
                        winnerTeamColor
                    )
                    binding.score.tvAwayName.setTextColorPair(
                        binding.score.tvAwayScore,
                        loserTeamColor
                    )
                }

                homeScore.toInt() < awayScore.toInt() -> {
                    binding.score.tvAwayName.setTextColorPair(
                        binding.score.tvAwayScore,
                        winnerTeamColor
                    )
                    binding.score.tvHomeName.setTextColorPair(
                        binding.score.tvHomeScore,
                        loserTeamColor
                    )
                }

                else -> {
                    // A tied aggregate lands here, and the colours then come from the last match
                    // alone. An empty match list sums to 0-0 and also lands here, so last()
                    // requires at least one match.
                    val lastMatch = item.matches.last()
                    binding.score.run {
                        lastMatch.setTextMatchColor(
                            tvHomeScore,
                            tvHomeName,
                            tvAwayScore,
                            tvAwayName,
                            winnerTeamColor,
                            loserTeamColor
                        )
                    }
                }
            }
            // The connectors above and below are shown only when a next round exists, so a final
            // never draws them.
            binding.llTop.setViewVisibility(item.isTop && !item.nextRound.isNullOrEmpty())
            binding.llBottom.setViewVisibility(item.isBottom && !item.nextRound.isNullOrEmpty())
            binding.score.ivHomeLogo.loadImageRoundedWithDefaults(item.homeTeam.logoUrl)
            binding.score.ivAwayLogo.loadImageRoundedWithDefaults(item.awayTeam.logoUrl)
            binding.score.tvHomeName.text = item.homeTeam.name
            binding.score.tvAwayName.text = item.awayTeam.name
        }
    }

    // --- Table Team Footer delegate ---

    object TableTeamFooterMatcher {
        /**
         * The other parameters exist only to fit the matcher signature. Matching depends on the
         * item type alone.
         */
        @Suppress("UNUSED_PARAMETER")
        fun isTeamFooterItem(item: Any, payloads: List<Any>, position: Int): Boolean = item is TableGroupEnd
    }

    object TableTeamFooterInflater {
        fun inflateView(parent: ViewGroup, layoutId: Int): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    object TableTeamFooterSetup {
        @Suppress("EmptyFunctionBlock")
        fun configureTeamFooter(delegate: AdapterDelegateViewHolder<TableGroupEnd>) {
        }
    }

    // --- Table Team Footer Legends delegate ---

    object TableTeamFooterLegendsMatcher {
        @Suppress("UNUSED_PARAMETER")
        fun isLegendItem(item: Any, payloads: List<Any>, position: Int): Boolean = item is TableFooterLegendsItem
    }

    object TableTeamFooterLegendsInflater {
        fun createInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    }

    object TableTeamFooterLegendsBindingFactory {
        fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): TableTeamFooterLegendsBinding =
            TableTeamFooterLegendsBinding.inflate(inflater, root, false)
    }

    // Удаляет ранее добавленные view легенд и добавляет новые, передавая их id в группу.
    class UpdateLegends(
        private val delegate: AdapterDelegateViewBindingViewHolder<TableFooterLegendsItem, TableTeamFooterLegendsBinding>,
        private val legendsViews: MutableList<View>
    ) {
        /**
         * Every bind rebuilds the legends. Only the views this holder added earlier are removed,
         * so static children of the container stay in place.
         */
        fun updateLegends(payloads: List<Any>) = with(delegate) {
            val binding = this.binding
            val legendsViews = this@UpdateLegends.legendsViews

            legendsViews.forEach {
                binding.legendsContainer.removeView(it)
            }
            legendsViews.clear()

            val ids = item.legends.map { legend ->
                TableLegendView(context, legend).apply {
                    // Each legend view needs its own id so the group can reference it.
                    id = View.generateViewId()
                }.also {
                    binding.legendsContainer.addView(it)
                    legendsViews.add(it)
                }.id
            }
            // This replaces the whole reference list. An empty legends list leaves the group
            // referencing nothing.
            binding.legendsGroup.referencedIds = ids.toIntArray()
        }
    }

    object TableTeamFooterLegendsSetup {
        fun setupLegends(delegate: AdapterDelegateViewBindingViewHolder<TableFooterLegendsItem, TableTeamFooterLegendsBinding>) {
            // This list lives as long as the holder, so it carries the added views from one bind
            // to the next.
            val legendsViews = ArrayList<View>()
            val updateLegends = UpdateLegends(delegate, legendsViews)
            delegate.bind(updateLegends::updateLegends)
        }
    }

    // --- Table Team Header delegate ---

    object TableTeamHeaderMatcher {
        @Suppress("UNUSED_PARAMETER")
        fun isTeamHeaderItem(item: Any, payloads: List<Any>, position: Int): Boolean = item is TableGroupStart
    }

    object TableTeamHeaderInflater {
        fun createInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    }
}
