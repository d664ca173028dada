/*
 * Supplies the adapter delegates for a person-statistics list whose items are typed as Any. Each
 * delegate matches one item class and either inflates a fixed layout or fills a view binding. The
 * empty, loader, section and divider rows only inflate a layout. The title header,
 * season/tournament selector, totals row and per-match rows set text, images or listeners.
 * Selection and match clicks are passed out through callbacks that the caller supplies, so this
 * object holds no state of its own.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.HeaderBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.extensions.formatStat
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_models.domain.statistics.PlayerStatistic
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.dropdown.DefaultStringDropdown
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.features.tags.feature_tag_statistics.R
import com.valvorix.features.tags.feature_tag_statistics.databinding.StatPlayerItemBinding
import com.valvorix.features.tags.feature_tag_statistics.databinding.StatThreeValuesBinding
import com.valvorix.features.tags.feature_tag_statistics.databinding.StatTwoValuesBinding
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsFooter
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsHeader
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsPlayerHeaderModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.SeasonsAndTournamentsSelectorUIModel

object PersonStatisticsDelegates {

    /**
     * Inflates the layout named layoutStatHeader for EmptyItem; the empty block means nothing is
     * bound per item.
     */
    fun emptyDelegate() = adapterDelegate<EmptyItem, Any>(
        R.layout.layoutStatHeader
    ) { }

    fun headerDelegate() = adapterDelegateViewBinding<FeedHeaderItem, Any, HeaderBinding>(
        { inflater, root -> HeaderBinding.inflate(inflater, root, false) }
    ) {
        // Set in the initializer rather than in bind because the title does not depend on the
        // item, so it is written once per created holder.
        binding.title.text = getString(com.valvorix.common.common_strings.R.string.personStatisticsTitle)
    }

    /**
     * LoadingItem only shows the footer layout; there is nothing to bind.
     */
    fun loaderDelegate() = adapterDelegate<LoadingItem, Any>(
        R.layout.layoutStatFooter
    ) { }

    fun seasonsAndTournamentsSelectorDelegate(
        seasonsListener: (Season2) -> Unit,
        tournamentListener: (MatchTournamentModel) -> Unit
    ) = adapterDelegateViewBinding<SeasonsAndTournamentsSelectorUIModel, Any, StatTwoValuesBinding>(
        { inflater, root -> StatTwoValuesBinding.inflate(inflater, root, false) }
    ) {
        bind {
            with(binding) {
                firstText.text = item.selectedSeason.name
                secondText.text = item.selectedTournament.tournamentName
            }
            // The listener is re-registered on every bind and reads item when clicked, so it
            // always uses the holder's current item. The dropdown names are mapped from
            // availableSeasons in the same order, so picking the second name (index 1) passes
            // availableSeasons[1] to seasonsListener.
            binding.firstText.onSingleClick { view ->
                DefaultStringDropdown().show(
                    view = view,
                    listItems = item.availableSeasons.map { it.name },
                    selectionCallback = { index -> seasonsListener(item.availableSeasons[index]) }
                )
            }
            // Same index mapping as the season dropdown, applied to availableTournaments and
            // reported through tournamentListener.
            binding.secondText.onSingleClick { view ->
                DefaultStringDropdown().show(
                    view = view,
                    listItems = item.availableTournaments.map { it.tournamentName },
                    selectionCallback = { index -> tournamentListener(item.availableTournaments[index]) }
                )
            }
        }
    }

    /**
     * Divider layout marking the end of a statistics section; no binding.
     */
    fun statisticsPlayerFooterDelegate() = adapterDelegate<StatisticsFooter, Any>(
        R.layout.layoutStatDivider
    ) { }

    /**
     * Section layout shown above the totals and match rows; no binding.
     */
    fun statisticsPlayerHeaderDelegate() = adapterDelegate<StatisticsHeader, Any>(
        R.layout.layoutStatSection
    ) { }

    fun statisticsPlayerHeaderSecondDelegate() = adapterDelegateViewBinding<StatisticsPlayerHeaderModel, Any, StatThreeValuesBinding>(
        { inflater, root -> StatThreeValuesBinding.inflate(inflater, root, false) }
    ) {
        bind {
            // Totals are shown in the order minutes, goals, assists, and the match rows below use
            // the same column order.
            binding.firstText.text = item.totalMinutesPlayed.formatStat()
            binding.secondText.text = item.totalGoals.formatStat()
            binding.thirdText.text = item.totalAssists.formatStat()
        }
    }

    fun statisticsPlayerItemDelegate(
        matchClickListener: (String) -> Unit
    ) = adapterDelegateViewBinding<PlayerStatistic, Any, StatPlayerItemBinding>(
        { inflater, root -> StatPlayerItemBinding.inflate(inflater, root, false) }
    ) {
        with(binding) {
            // Set once when the holder is created, not in bind, yet item is read only at click
            // time, so a recycled holder reports the match it currently shows.
            contentLayout.setOnClickListener { matchClickListener(item.matchId) }
        }

        bind {
            with(binding) {
                // Home and away logos fall back to the same placeholder drawable.
                firstImage.loadImageRounded(
                    url = item.homeTeamModel.team.logo,
                    placeHolder = com.valvorix.common.common_resources.R.drawable.teamLogoPlaceholder
                )
                secondImage.loadImageRounded(
                    url = item.awayTeamModel.team.logo,
                    placeHolder = com.valvorix.common.common_resources.R.drawable.teamLogoPlaceholder
                )
                // Goals are converted to strings before formatting, and scoreFormat receives home
                // first and then away.
                scoreText.text = String.format(
                    getString(com.valvorix.common.common_strings.R.string.scoreFormat),
                    item.homeTeamModel.goals.toString(),
                    item.awayTeamModel.goals.toString()
                )
                statusText.text = String.format(
                    getString(com.valvorix.common.common_strings.R.string.pairFormat),
                    item.homeTeamModel.team.name,
                    item.awayTeamModel.team.name
                )
                // pairFormat is reused here, joining the formatted match date with the tournament
                // name.
                subtitleText.text = String.format(
                    getString(com.valvorix.common.common_strings.R.string.pairFormat),
                    DateTimeUIUtils.formatMatchDate(item.date),
                    item.tournamentName
                )
                // The view names do not describe the content: rankText shows minutes, valueText
                // shows goals and titleText shows assists, matching the column order of the totals
                // row.
                rankText.text = item.minutesPlayed.formatStat()
                valueText.text = item.goalsScored.formatStat()
                titleText.text = item.assists.formatStat()
            }
        }
    }
}
