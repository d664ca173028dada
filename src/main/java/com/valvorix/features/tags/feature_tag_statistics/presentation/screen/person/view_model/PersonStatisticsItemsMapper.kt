/*
 * Turns a statistics screen model into the ordered item list the person statistics screen shows.
 * It stops early in two cases: with no seasons it gives only an empty item, and with seasons but
 * no match rows it gives the selector and then an empty item. Otherwise the order is selector,
 * header, totals, match rows, footer, then any ad.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsFooter
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsHeader
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsPlayerHeaderModel
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsScreenContentModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.SeasonsAndTournamentsSelectorUIModel

class PersonStatisticsItemsMapper {
    fun buildItems(data: StatisticsScreenContentModel): List<ContentItem> = buildList {
        // This check comes first because the selector cannot be built without seasons to offer.
        if (data.seasonsAndTournaments.isEmpty()) {
            add(EmptyItem())
            return@buildList
        }
        // Each season key becomes a Season2 with the key passed as both arguments. Tournaments
        // come from the entry keyed by the selected season's id, and a missing key gives an empty
        // list.
        add(
            SeasonsAndTournamentsSelectorUIModel(
                selectedSeason = data.selectedSeason,
                selectedTournament = data.selectedTournament,
                availableSeasons = data.seasonsAndTournaments.entries.map { Season2(it.key, it.key) },
                availableTournaments = data.seasonsAndTournaments[data.selectedSeason.id].orEmpty(),
            )
        )
        // The selector is added before this check, so it stays on screen even when the chosen
        // season has no match rows.
        if (data.playerMatchesStat.isEmpty()) {
            add(EmptyItem())
            return@buildList
        }
        add(StatisticsHeader.INSTANCE)
        // Totals are sums over the rows shown, e.g. rows with 30 and 50 minutes give 80.
        add(
            StatisticsPlayerHeaderModel(
                totalMinutesPlayed = data.playerMatchesStat.sumOf { it.minutesPlayed },
                totalGoals = data.playerMatchesStat.sumOf { it.goalsScored },
                totalAssists = data.playerMatchesStat.sumOf { it.assists },
            )
        )
        // Rows keep the order they arrive in; nothing here sorts them.
        addAll(data.playerMatchesStat)
        add(StatisticsFooter.INSTANCE)
        data.adModel?.let { add(it) }
    }
}
