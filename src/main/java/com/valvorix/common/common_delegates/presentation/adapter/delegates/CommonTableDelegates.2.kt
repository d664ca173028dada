package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.NestedScrollRecyclerBinding
import com.valvorix.common.common_delegates.databinding.PlayOffMatchBinding
import com.valvorix.common.common_delegates.databinding.PlayOffPairBinding
import com.valvorix.common.common_delegates.databinding.TableTeamFooterLegendsBinding
import com.valvorix.common.common_delegates.databinding.TableTeamHeaderBinding
import com.valvorix.common.common_delegates.databinding.TableTeamItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.TableFiltersAdapter
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.loadImageRoundedWithDefaults
import com.valvorix.common.common_ui.presentation.extensions.setMainBackground
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTeamFooterLegendsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTeamFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTeamHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTeamItemUIModel

object CommonTableDelegates {

    // Highlights the side with the higher aggregate score; on a draw both sides get the win colour.
    private fun TeaserMatchModel.colorMatchScores(
        homeScore: TextView,
        homeAggregate: TextView,
        awayScore: TextView,
        awayAggregate: TextView,
        colorWin: Int,
        colorLose: Int,
    ) {
        // Only aggregates decide the colour. Each side's score view takes the same colour as its
        // aggregate, e.g. aggregates 3 and 2 give home the win colour and away the lose colour.
        val homeAggregateScore = homeTeamModel.aggregatedScore
        val awayAggregateScore = awayTeamModel.aggregatedScore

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

    private fun setTextColorPair(
        first: TextView,
        second: TextView,
        color: Int,
    ) {
        first.setTextColor(color)
        second.setTextColor(color)
    }

    fun tableFilters(itemSelected: (Any) -> Unit) =
        adapterDelegateViewBinding<TableFiltersUIData, Any, NestedScrollRecyclerBinding>(
            { inflater, root -> NestedScrollRecyclerBinding.inflate(inflater, root, false) },
        ) {
            // One filters adapter per view holder; each bind only replaces its items.
            val adapter = TableFiltersAdapter(itemSelected)
            binding.recyclerView.adapter = adapter
            // With no item animator, the filter list redraws without change animations when items
            // are replaced on rebind.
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
            // Set once per view holder, but `item` is read at click time, so the click reports the
            // currently bound match.
            binding.root.setOnClickListener { matchClickListener(item.id) }
            bind {
                with(binding) {
                    val match = item
                    tvStartTime.text = DateTimeUIUtils.formatMatchTime(match.startTime)
                    ivHomeLogo.loadImageRoundedWithDefaults(match.homeTeamModel.logo.url)
                    ivAwayLogo.loadImageRoundedWithDefaults(match.awayTeamModel.logo.url)
                    // Exactly one of tvScore and scoreSpace is visible. The score shows only after
                    // the match has ended; before that, scoreSpace is shown instead.
                    tvScore.setViewVisibility(match.matchState == MatchState.MATCH_ENDED)
                    scoreSpace.setViewVisibility(match.matchState != MatchState.MATCH_ENDED)
                    // The text is set even while tvScore is hidden. n7 takes four values (both
                    // scores, then both aggregates); m7 takes only the two scores.
                    tvScore.text = when {
                        match.hasTeamWithFlag() -> {
                            context.getString(
                                StringsR.string.n7,
                                match.homeTeamModel.score,
                                match.awayTeamModel.score,
                                match.homeTeamModel.aggregatedScore,
                                match.awayTeamModel.aggregatedScore,
                            )
                        }

                        else -> {
                            context.getString(StringsR.string.m7, match.homeTeamModel.score, match.awayTeamModel.score)
                        }
                    }
                }
            }
        }

    fun tablePlayOffPair(
        pairExpandedStateChanged: (id: String) -> Unit,
        matchClickListener: (id: String) -> Unit,
    ) = adapterDelegateViewBinding<TablePlayOffMatchUIModel, Any, PlayOffPairBinding>(
        { inflater, root -> PlayOffPairBinding.inflate(inflater, root, false) },
    ) {
        // Tapping the pair row toggles expansion by pair id. Taps on matchContainer go to its own
        // listener instead.
        binding.root.setOnClickListener { pairExpandedStateChanged(item.id) }
        bind {
            with(binding) {
                // Both colours come from the UI model, not from resources.
                item.match.colorMatchScores(
                    tvHomeScore,
                    tvHomeAggregate,
                    tvAwayScore,
                    tvAwayAggregate,
                    item.winScoreColor,
                    item.loseScoreColor,
                )
                matchContainer.setOnClickListener { matchClickListener(item.match.id) }
            }
        }
    }

    /**
     * Layout-only row; no data is bound.
     */
    fun tableTeamFooter() =
        adapterDelegate<TableTeamFooterUIModel, Any>(R.layout.L) {}

    fun tableTeamFooterLegends() =
        adapterDelegateViewBinding<TableTeamFooterLegendsUIModel, Any, TableTeamFooterLegendsBinding>(
            { inflater, root -> TableTeamFooterLegendsBinding.inflate(inflater, root, false) },
        ) {
            bind {
                binding.tvLegend.text = item.text
            }
        }

    fun tableTeamHeader(mediator: ScrollChangeMediator?) =
        adapterDelegateViewBinding<TableTeamHeaderUIModel, Any, TableTeamHeaderBinding>(
            { inflater, root -> TableTeamHeaderBinding.inflate(inflater, root, false) },
        ) {
            // Attached once when the view holder is created, not on each bind. With a null
            // mediator, the header scrolls on its own.
            mediator?.attach(binding.scrollView)
        }

    fun tableTeamItem(
        teamClickListener: (id: String) -> Unit,
        matchClickListener: (id: String) -> Unit,
        mediator: ScrollChangeMediator?,
    ) = adapterDelegateViewBinding<TableTeamItemUIModel, Any, TableTeamItemBinding>(
        { inflater, root -> TableTeamItemBinding.inflate(inflater, root, false) },
    ) {
        binding.root.setOnClickListener { teamClickListener(item.teamId) }
        // As in the header, each row's scroll view joins the same mediator once per view holder. A
        // null mediator leaves rows unsynchronised.
        mediator?.attach(binding.scrollView)
        bind {
            // Reassigned on every bind; it reads lastMatchId at click time.
            binding.lastMatch.setOnClickListener { matchClickListener(item.lastMatchId) }
        }
    }
}
