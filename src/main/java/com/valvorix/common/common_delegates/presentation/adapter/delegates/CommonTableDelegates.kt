/*
 * Builds adapter delegates with the AdapterDelegates DSL for a table screen: a filters row, group
 * header, team rows, group footer, footer legends, single play-off matches and play-off pairs.
 * Each public function returns a delegate that inflates its binding and sets listeners once per
 * view holder, then fills the views in `bind` for every item it receives. Play-off pairs and
 * legends hand their binding to helper classes created per holder, which keep per-holder state: a
 * match adapter, resolved colours, and the legend views added so far. Header and team rows
 * register their scroll views with an optional shared ScrollChangeMediator. The private colour
 * helpers pick win or lose colours from summed goals or from penalties.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.NestedScrollRecyclerBinding
import com.valvorix.common.common_delegates.databinding.PlayOffMatchBinding
import com.valvorix.common.common_delegates.databinding.TablePlayOffPairBinding
import com.valvorix.common.common_delegates.databinding.TableTeamFooterLegendsBinding
import com.valvorix.common.common_delegates.databinding.TableTeamHeaderBinding
import com.valvorix.common.common_delegates.databinding.TableTeamItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.MatchAdapter
import com.valvorix.common.common_delegates.presentation.adapter.TableFiltersAdapter
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem
import com.valvorix.common.common_models.domain.table.TableGroupEnd
import com.valvorix.common.common_models.domain.table.TableGroupStart
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.common.common_ui.presentation.extensions.setMainBackground
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.mapper.table.TableResourceMapper
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_ui.presentation.view.TableLegendView

object CommonTableDelegates {

    // Highlights the side with more penalties scored; on a draw both sides get the win colour.
    private fun TeaserMatchModel.colorMatchScores(
        homeScore: TextView,
        homeAggregate: TextView,
        awayScore: TextView,
        awayAggregate: TextView,
        colorWin: Int,
        colorLose: Int,
    ) {
        // Only penalties decide the colour. Each side's score view takes the same colour as its
        // penalty count, e.g. penalties 3 and 2 give home the win colour and away the lose colour.
        val homeAggregateScore = homeTeamModel.penalties
        val awayAggregateScore = awayTeamModel.penalties

        when {
            homeAggregateScore > awayAggregateScore -> {
                setTextColorPair(homeAggregate, homeScore, colorWin)
                setTextColorPair(awayAggregate, awayScore, colorLose)
            }

            homeAggregateScore < awayAggregateScore -> {
                setTextColorPair(homeAggregate, homeScore, colorLose)
                setTextColorPair(awayAggregate, awayScore, colorWin)
            }

            else -> {
                setTextColorPair(homeAggregate, homeScore, colorWin)
                setTextColorPair(awayAggregate, awayScore, colorWin)
            }
        }
    }

    /**
     * Gives both views the same colour, so a team's name, or its penalty view, always matches its
     * score view.
     */
    private fun setTextColorPair(
        first: TextView,
        second: TextView,
        color: Int,
    ) {
        first.setTextColor(color)
        second.setTextColor(color)
    }

    /**
     * The extension compiles to the same JVM signature (TextView, TextView, Int) as the private
     * function above, so it needs its own JVM name to avoid a declaration clash.
     */
    @JvmName("setTextColorPairOn")
    private fun TextView.setTextColorPair(second: TextView, color: Int) = setTextColorPair(this, second, color)

    fun tableFilters(itemSelected: (Any) -> Unit) =
        adapterDelegateViewBinding<TableFiltersUIData, Any, NestedScrollRecyclerBinding>(
            { inflater, root -> NestedScrollRecyclerBinding.inflate(inflater, root, false) },
        ) {
            // The inner adapter is created once per view holder and reused on every bind, where
            // only its items are replaced.
            val adapter = TableFiltersAdapter(itemSelected)
            binding.recyclerView.adapter = adapter
            // With no item animator, updated filter lists appear at once without change
            // animations.
            binding.recyclerView.itemAnimator = null
            bind {
                binding.root.setMainBackground(item.backgroundMainType)
                adapter.setItems(item.items)
            }
        }

    fun tablePlayOffMatch(matchClickListener: (id: String) -> Unit) =
        adapterDelegateViewBinding<TeaserMatchModel, Any, PlayOffMatchBinding>(
            { inflater, root -> PlayOffMatchBinding.inflate(inflater, root, false) },
        ) {
            // Set once per holder, but `item` is read when the click happens, so the id is always
            // that of the match bound at that moment.
            binding.root.setOnClickListener { matchClickListener(item.id) }
            bind {
                with(binding) {
                    val match = item
                    tvStartTime.text = DateTimeUIUtils.formatMatchTime(match.startTime)
                    ivHomeLogo.loadImageRoundedWithDefaults(match.homeTeamModel.team.logo)
                    ivAwayLogo.loadImageRoundedWithDefaults(match.awayTeamModel.team.logo)
                    // These two calls use opposite conditions, so exactly one of the score and the
                    // spacer is visible; a match that has not ended shows the spacer instead of a
                    // score.
                    tvScore.setViewVisibility(match.matchState == MatchState.MATCH_ENDED)
                    scoreSpace.setViewVisibility(match.matchState != MatchState.MATCH_ENDED)
                    // The text is set even while tvScore is hidden. n7 takes four values (both
                    // scores, then both penalty counts); m7 takes only the two scores.
                    tvScore.text = when {
                        // When hasTeamWithFlag() is true, penalties are shown next to the goals;
                        // otherwise only goals are shown.
                        match.hasTeamWithFlag() -> {
                            context.getString(
                                StringsR.string.n7,
                                match.homeTeamModel.goals,
                                match.awayTeamModel.goals,
                                match.homeTeamModel.penalties,
                                match.awayTeamModel.penalties,
                            )
                        }

                        else -> {
                            context.getString(StringsR.string.m7, match.homeTeamModel.goals, match.awayTeamModel.goals)
                        }
                    }
                }
            }
        }

    fun tablePlayOffPair(
        pairClickListener: (TablePlayOffMatchUIModel) -> Unit,
        matchClickListener: (id: String) -> Unit,
    ) = adapterDelegateViewBinding<TablePlayOffMatchUIModel, Any, TablePlayOffPairBinding>(
        { inflater, root -> TablePlayOffPairBindingFactory.inflateBinding(inflater, root) },
    ) {
        // Wraps the id-based listener so the inner match list can report a TeaserMatchModel while
        // callers still receive just the match id.
        PlayOffPairSetup({ match -> matchClickListener(match.id) }, pairClickListener).setupPlayOffDelegate(this)
    }

    fun tableTeamFooter() =
        adapterDelegate<TableGroupEnd, Any>(R.layout.L) {}

    fun tableTeamFooterLegends() =
        adapterDelegateViewBinding<TableFooterLegendsItem, Any, TableTeamFooterLegendsBinding>(
            { inflater, root -> TableTeamFooterLegendsBindingFactory.inflateBinding(inflater, root) },
        ) {
            // The legends setup registers its own bind callback, so this block adds nothing else.
            TableTeamFooterLegendsSetup.setupLegends(this)
        }

    fun tableTeamHeader(mediator: ScrollChangeMediator?) =
        adapterDelegateViewBinding<TableGroupStart, Any, TableTeamHeaderBinding>(
            { inflater, root -> TableTeamHeaderBinding.inflate(inflater, root, false) },
        ) {
            // Attached once when the holder is created. Passing the same mediator here and to
            // tableTeamItem registers the header and the team rows' scroll views with it; a null
            // mediator skips this.
            mediator?.attach(binding.scrollView)
        }

    fun tableTeamItem(
        teamClickListener: (TableTeam) -> Unit,
        matchClickListener: (id: String) -> Unit,
        mediator: ScrollChangeMediator?,
    ) = adapterDelegateViewBinding<TableTeam, Any, TableTeamItemBinding>(
        { inflater, root -> TableTeamItemBinding.inflate(inflater, root, false) },
    ) {
        binding.root.setOnClickListener { teamClickListener(item) }
        mediator?.attach(binding.scrollView)
        bind {
            with(binding) {
                // The page's own team (or the match's teams) stands out from the others.
                root.setBackgroundColor(if (item.isSelected || item.isHighlighted) getColor(ResourcesR.color.backgroundActive) else Color.TRANSPARENT)
                tvPosition.text = item.position.toString()
                // A null legend sets a null background, which clears a colour left over from a
                // recycled row.
                tvPosition.background = item.legend?.let { ColorDrawable(getColor(TableResourceMapper.getLegendColor(it))) }
                // With no rank change, resource id 0 is passed, which leaves the icon view without
                // an image.
                ivRankChange.setImageResource(item.rankChange?.let(TableResourceMapper::getRankChangeIcon) ?: 0)
                ivTeamLogo.loadImageRoundedWithDefaults(item.teamLogo)
                tvTeamName.text = item.teamName
                tvGames.text = item.games.toString()
                tvWins.text = item.wins.toString()
                tvDraws.text = item.draws.toString()
                tvLosses.text = item.losses.toString()
                tvScore.text = item.score
                tvGoalDiff.text = item.goalDiff.toString()
                tvPoints.text = item.points.toString()
                lastMatch.setItems(item.lastResults)
            }
            // Reset on every bind; the lambda reads `item` at click time, giving the lastMatchId
            // of the currently bound row.
            binding.lastMatch.setOnClickListener { matchClickListener(item.lastMatchId) }
        }
    }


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

    /**
     * Holds the two listeners and, in setupPlayOffDelegate, wires one pair holder: root click,
     * colours, inner match adapter and bind callback.
     */
    class PlayOffPairSetup(
        private val matchClickListener: (TeaserMatchModel) -> Unit,
        private val pairExpandedStateChanged: (TablePlayOffMatchUIModel) -> Unit
    ) {
        /**
         * Reports the bound pair to the caller instead of toggling anything here; the inner list
         * only changes when an item with a new `expanded` value is bound.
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
            // Colours are resolved once per holder and passed into BindPlayOffPair for reuse on
            // every bind.
            val winnerTeamColor: Int = delegate.getColor(ResourcesR.color.c0)
            val loserTeamColor: Int = delegate.getColor(ResourcesR.color.e0)
            val matchAdapter = MatchAdapter(matchClickListener)
            delegate.binding.root.setOnClickListener {
                onPairClick.invoke(delegate, it)
            }

            val bindPair = BindPlayOffPair(delegate, matchAdapter, winnerTeamColor, loserTeamColor)
            // The bound function ignores payloads, so every bind, partial or full, rebinds the
            // whole pair.
            delegate.bind(bindPair::bindPlayOffPair)
        }
    }

    /**
     * Fills one play-off pair row from the bound item, using the match adapter and colours fixed
     * at setup.
     */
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
            // The same adapter instance is reattached on every bind, and its matches are then
            // replaced with the item's list.
            binding.score.rvMatches.adapter = matchAdapter
            matchAdapter.submitItems(item.matches)
            binding.score.rvMatches.setViewVisibility(item.expanded)
            // This value is applied as right padding: 8dp when there is no next round (null or
            // empty), otherwise 0.
            val horizontalMargin: Int = if (item.nextRound.isNullOrEmpty()) context.dpToPx(8) else 0
            // Pairs flagged as bottom get 10dp of bottom padding; all others get none.
            val bottomMargin: Int = if (item.bottom) context.dpToPx(10) else 0
            binding.root.setPadding(0, 0, horizontalMargin, bottomMargin)
            // Each team's total sums its goals over all matches, taking the home goals when it was
            // the home side in that match and the away goals otherwise. Example: A hosts B 2-1,
            // then B hosts A 3-0; A gets 2 + 0 = 2 and B gets 1 + 3 = 4.
            val homeScore = item.matches.sumOf { matchUi ->
                if (item.homeTeam.id == matchUi.homeTeamModel.team.id) matchUi.homeTeamModel.goals else matchUi.awayTeamModel.goals
            }.toString()
            val awayScore = item.matches.sumOf { matchUi ->
                if (item.awayTeam.id == matchUi.homeTeamModel.team.id) matchUi.homeTeamModel.goals else matchUi.awayTeamModel.goals
            }.toString()
            // The totals are computed and coloured even when showScore hides them, so the name
            // colours still follow the aggregate.
            binding.score.tvHomeScore.setViewVisibility(item.showScore)
            binding.score.tvAwayScore.setViewVisibility(item.showScore)
            binding.score.tvHomeScore.text = homeScore
            binding.score.tvAwayScore.text = awayScore
            when {
                // The totals are compared as numbers after converting back from text; with 2 and 4
                // from the example, the second branch colours B as the winner.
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
                    // alone. An empty match list sums to 0-0 and also lands here, and then both
                    // sides take the win colour.
                    val lastMatch = item.matches.lastOrNull()
                    binding.score.run {
                        if (lastMatch == null) {
                            tvHomeName.setTextColorPair(tvHomeScore, winnerTeamColor)
                            tvAwayName.setTextColorPair(tvAwayScore, winnerTeamColor)
                        } else lastMatch.colorMatchScores(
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
            // The top and bottom connector blocks appear only for pairs that have a next round and
            // carry the matching top or bottom flag.
            binding.llTop.setViewVisibility(item.top && !item.nextRound.isNullOrEmpty())
            binding.llBottom.setViewVisibility(item.bottom && !item.nextRound.isNullOrEmpty())
            // Logos and names are set after the colours; setting text does not reset a TextView's
            // colour, so the order does not matter.
            binding.score.ivHomeLogo.loadImageRoundedWithDefaults(item.homeTeam.logo)
            binding.score.ivAwayLogo.loadImageRoundedWithDefaults(item.awayTeam.logo)
            binding.score.tvHomeName.text = item.homeTeam.name
            binding.score.tvAwayName.text = item.awayTeam.name
        }
    }

    // --- Table Team Footer delegate ---

    object TableTeamFooterMatcher {
        /**
         * Matches only TableGroupEnd items; payloads and position do not affect the result.
         */
        @Suppress("UNUSED_PARAMETER")
        fun isTeamFooterItem(item: Any, payloads: List<Any>, position: Int): Boolean = item is TableGroupEnd
    }

    object TableTeamFooterInflater {
        /**
         * Inflates without attaching to the parent, so the RecyclerView can add the view itself.
         */
        fun inflateView(parent: ViewGroup, layoutId: Int): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    object TableTeamFooterSetup {
        @Suppress("EmptyFunctionBlock")
        fun configureTeamFooter(delegate: AdapterDelegateViewHolder<TableGroupEnd>) {
        }
    }

    // --- Table Team Footer Legends delegate ---

    object TableTeamFooterLegendsMatcher {
        /**
         * Matches only TableFooterLegendsItem items; payloads and position do not affect the
         * result.
         */
        @Suppress("UNUSED_PARAMETER")
        fun isLegendItem(item: Any, payloads: List<Any>, position: Int): Boolean = item is TableFooterLegendsItem
    }

    object TableTeamFooterLegendsInflater {
        /**
         * Uses the parent's context for inflation, so views follow the parent's theme.
         */
        fun createInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    }

    object TableTeamFooterLegendsBindingFactory {
        /**
         * Inflates without attaching to the parent, so the RecyclerView adds the row itself.
         */
        fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): TableTeamFooterLegendsBinding =
            TableTeamFooterLegendsBinding.inflate(inflater, root, false)
    }

    // Удаляет ранее добавленные view легенд и добавляет новые, передавая их id в группу.
    class UpdateLegends(
        private val delegate: AdapterDelegateViewBindingViewHolder<TableFooterLegendsItem, TableTeamFooterLegendsBinding>,
        private val legendsViews: MutableList<View>
    ) {
        /**
         * Works from the list shared with setupLegends, so each bind can find and remove exactly
         * the views the previous bind added.
         */
        fun updateLegends(payloads: List<Any>) = with(delegate) {
            val binding = this.binding
            val legendsViews = this@UpdateLegends.legendsViews

            // Only views recorded in the list are removed; other children of the container stay in
            // place.
            legendsViews.forEach {
                binding.legendsContainer.removeView(it)
            }
            legendsViews.clear()

            val ids = item.legends.map { legend ->
                TableLegendView(context, legend).apply {
                    // Every legend view needs a fresh id so that the group can reference it.
                    id = View.generateViewId()
                }.also {
                    binding.legendsContainer.addView(it)
                    legendsViews.add(it)
                }.id
            }
            // Replaces the group's previous references with the new ids; an empty legends list
            // leaves the group referencing nothing.
            binding.legendsGroup.referencedIds = ids.toIntArray()
        }
    }

    object TableTeamFooterLegendsSetup {
        fun setupLegends(delegate: AdapterDelegateViewBindingViewHolder<TableFooterLegendsItem, TableTeamFooterLegendsBinding>) {
            // One list per view holder keeps track of legend views across binds; it starts empty,
            // so the first bind removes nothing.
            val legendsViews = ArrayList<View>()
            val updateLegends = UpdateLegends(delegate, legendsViews)
            delegate.bind(updateLegends::updateLegends)
        }
    }

    // --- Table Team Header delegate ---

    object TableTeamHeaderMatcher {
        /**
         * Matches only TableGroupStart items; payloads and position do not affect the result.
         */
        @Suppress("UNUSED_PARAMETER")
        fun isTeamHeaderItem(item: Any, payloads: List<Any>, position: Int): Boolean = item is TableGroupStart
    }

    object TableTeamHeaderInflater {
        /**
         * Uses the parent's context for inflation, so header views follow the parent's theme.
         */
        fun createInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    }
}
