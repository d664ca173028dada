package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.features.tags.feature_tag_statistics.domain.models.PersonStatistics
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsFooter
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsHeader
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsTotals
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.SeasonsAndTournamentsSelectorItem

/**
 * Turns person statistics into the flat list of screen items: selector, header, totals, rows,
 * footer, then optional content.
 */
class PersonStatisticsItemsMapper {
    fun buildItems(data: PersonStatistics): List<Any> = buildList {
        // With no seasons at all the selector has nothing to offer, so only the empty placeholder
        // is shown.
        if (data.statisticsBySeason.isEmpty()) {
            add(EmptyItem())
            return@buildList
        }
        add(
            SeasonsAndTournamentsSelectorItem(
                selectedSeason = data.selectedSeason,
                selectedTournament = data.selectedTournament,
                seasons = data.statisticsBySeason.entries.map { Season2(it.key, it.key) },
                tournaments = data.statisticsBySeason[data.selectedSeason.id].orEmpty(),
            )
        )
        // The selector stays visible above the placeholder so another season or tournament can
        // still be picked.
        if (data.statistics.isEmpty()) {
            add(EmptyItem())
            return@buildList
        }
        add(StatisticsHeader)
        // Totals are sums over the rows shown, e.g. rows with 3 and 5 games give 8.
        add(
            StatisticsTotals(
                totalGames = data.statistics.sumOf { it.games },
                totalGoals = data.statistics.sumOf { it.goals },
                totalAssists = data.statistics.sumOf { it.assists },
            )
        )
        addAll(data.statistics)
        add(StatisticsFooter)
        data.contentItem?.let { add(it) }
    }
}
