/*
 * Turns loaded statistics and season or tournament choices into new PersonStatisticsScreenState
 * values without changing the old one. applyStatistics builds the full item list through
 * PersonStatisticsItemsMapper. The two selection methods then edit that list: they keep the
 * SeasonsAndTournamentsSelectorUIModel entry and replace what follows with a block of header,
 * totals, match rows, footer and an optional ad. The selection methods rely on the selector and on
 * seasonsAndTournaments having already been placed in the state by applyStatistics.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsFooter
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsHeader
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsPlayerHeaderModel
import com.valvorix.features.tags.feature_tag_statistics.domain.models.StatisticsScreenContentModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsItemsMapper

class PersonStatisticsScreenStateMapper(
    private val dataCreator: PersonStatisticsItemsMapper
) {
    /**
     * Replaces the item list with the builder's output. refreshEnabled is true only when
     * data.error is null, the state's error field is left as it was, and the existing adModel is
     * kept rather than the one in data.
     */
    fun applyStatistics(
        state: PersonStatisticsScreenState,
        data: StatisticsScreenContentModel
    ): PersonStatisticsScreenState = state.copy(
        loading = false,
        data = dataCreator.buildItems(data),
        refreshEnabled = data.error == null,
        seasonModel = data.selectedSeason,
        seasonsAndTournaments = data.seasonsAndTournaments,
        tournamentStatsModel = data.tournamentStatsModel,
        adModel = state.adModel,
        tournamentModel = data.selectedTournament
    )

    fun applySeasonSelection(
        state: PersonStatisticsScreenState,
        data: StatisticsScreenContentModel,
        seasonModel: Season2,
        tournamentModel: MatchTournamentModel?
    ): PersonStatisticsScreenState {
        val tempData = state.data.toMutableList()
        // Only the last selector in the list is updated. If none is found, the list is left
        // unchanged and only seasonModel and tournamentModel change below.
        val index = tempData.indexOfLast { it is SeasonsAndTournamentsSelectorUIModel }
        if (index != -1) {
            val item = tempData.removeAt(index) as SeasonsAndTournamentsSelectorUIModel
            // A season with no entry in the map gets an empty tournament list.
            val newTournaments = state.seasonsAndTournaments[seasonModel.id].orEmpty()
            val newSelectorItem = if (tournamentModel != null) {
                item.copy(
                    selectedSeason = seasonModel,
                    availableTournaments = newTournaments,
                    selectedTournament = tournamentModel
                )
            } else {
                val seasonItem = item.copy(
                    selectedSeason = seasonModel,
                    availableTournaments = newTournaments
                )
                // Without an explicit tournament, the first tournament listed for the season
                // becomes selected. If there is none, the previous selection stays.
                state.seasonsAndTournaments[seasonModel.id]?.firstOrNull()
                    ?.let { seasonItem.copy(selectedTournament = it) } ?: seasonItem
            }
            tempData.add(index, newSelectorItem)
            // Everything after the selector is rebuilt below
            val nextIndex = index + 1
            // nextIndex stays fixed, so each pass removes the element that has moved into that
            // spot. For [A, selector, B, C] with index 1, B and then C are removed, leaving [A,
            // selector].
            while (nextIndex <= tempData.lastIndex) {
                tempData.removeAt(nextIndex)
            }
            if (data.playerMatchesStat.isEmpty()) {
                tempData.add(EmptyItem())
            } else {
                tempData.add(StatisticsHeader.INSTANCE)
                // Totals are plain sums over the match rows; for example, minutes of 90 and 45
                // give a totalMinutesPlayed of 135.
                tempData.add(
                    StatisticsPlayerHeaderModel(
                        totalMinutesPlayed = data.playerMatchesStat.sumOf { it.minutesPlayed },
                        totalGoals = data.playerMatchesStat.sumOf { it.goalsScored },
                        totalAssists = data.playerMatchesStat.sumOf { it.assists }
                    )
                )
                tempData.addAll(data.playerMatchesStat)
                tempData.add(StatisticsFooter.INSTANCE)
                // The ad item is added only when there are match rows. The empty case shows just
                // EmptyItem.
                data.adModel?.let { tempData.add(it) }
            }
        }
        // A null tournament falls back to the season's first tournament, then to the current one,
        // so the state is never left without a selection.
        return state.copy(
            loading = false,
            error = null,
            data = tempData,
            seasonModel = seasonModel,
            tournamentModel = tournamentModel
                ?: state.seasonsAndTournaments[seasonModel.id]?.firstOrNull()
                ?: state.tournamentModel
        )
    }

    /**
     * Unlike applySeasonSelection, this rebuilds the list from scratch. Only the first selector is
     * kept, with its tournament swapped, and any items before it are dropped. The selected season
     * is not changed.
     */
    fun applyTournamentSelection(
        state: PersonStatisticsScreenState,
        data: StatisticsScreenContentModel,
        tournamentModel: MatchTournamentModel
    ): PersonStatisticsScreenState {
        val tempData = mutableListOf<ContentItem>()
        state.data.filterIsInstance<SeasonsAndTournamentsSelectorUIModel>().firstOrNull()?.let {
            tempData.add(it.copy(selectedTournament = tournamentModel))
        }
        if (data.playerMatchesStat.isEmpty()) {
            tempData.add(EmptyItem())
        } else {
            tempData.add(StatisticsHeader.INSTANCE)
            tempData.add(
                StatisticsPlayerHeaderModel(
                    totalMinutesPlayed = data.playerMatchesStat.sumOf { it.minutesPlayed },
                    totalGoals = data.playerMatchesStat.sumOf { it.goalsScored },
                    totalAssists = data.playerMatchesStat.sumOf { it.assists }
                )
            )
            tempData.addAll(data.playerMatchesStat)
            tempData.add(StatisticsFooter.INSTANCE)
            data.adModel?.let { tempData.add(it) }
        }
        // refreshEnabled is forced on here, while applySeasonSelection keeps the previous value.
        return state.copy(
            loading = false,
            error = null,
            refreshEnabled = true,
            data = tempData,
            tournamentModel = tournamentModel
        )
    }
}
