/*
 * Groups a player's statistics seasons into a map from season label to tournament models.
 * mapMatchGroups flattens the years of every team, maps each tournament season through mapMatch,
 * which uses CommonMapper for name and format, and produces one single-entry map per usable year.
 * mergeMatchMaps then concatenates lists that share a label across teams, moves domestic leagues
 * ahead, and returns the map sorted by label. A null input list gives null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.core.core_network.GetPlayerStatisticsSeasonsQuery
import com.valvorix.core.core_network.fragment.SeasonFragment

class TournamentMatchMapper(
    private val commonMapper: CommonMapper
) {
    fun mapMatchGroups(
        list: List<GetPlayerStatisticsSeasonsQuery.Team?>?
    ): Map<String, List<MatchTournamentModel>>? =
        list?.flatMap { it?.years ?: emptyList() }?.map { yearEntry ->
            mutableMapOf<String, List<MatchTournamentModel>>().apply {
                // Null tournaments or seasons are dropped by mapNotNull.
                val matches = yearEntry?.tournaments?.mapNotNull { tournament ->
                    mapMatch(tournament?.season?.seasonFragment)
                }
                // A null year, an empty match list or an empty year string yields an empty map,
                // which adds nothing when merged; this also keeps empty strings away from
                // formatStage.
                if (yearEntry != null && !matches.isNullOrEmpty()) {
                    if (yearEntry.year.isNotEmpty()) {
                        // A numeric year such as "2021" is stored under "2020/2021"; a label
                        // containing any non-digit is kept as is.
                        put(formatStage(yearEntry.year), matches)
                    }
                }
            }
        }?.let {
            mergeMatchMaps(it)
        }

    // A purely numeric value "n" becomes "n-1/n"
    private fun formatStage(stage: String): String =
        if (stage.map { it.isDigit() }.reduce { acc, isDigit -> acc && isDigit })
            "${stage.toInt() - 1}/$stage"
        else stage

    private fun mapMatch(fragment: SeasonFragment?): MatchTournamentModel? {
        return fragment?.let {
            MatchTournamentModel(
                id = fragment.id,
                tournamentName = commonMapper.mapTagName(
                    fragment.tournament.tag?.tagTournamentInfoFragment,
                    fragment.tournament.name
                ),
                tournamentFormat = commonMapper.mapTournamentFormat(fragment.tournament.competitionFormat)
            )
        }
    }

    // Merges the per-year maps, re-sorting every year's matches after each step
    private fun mergeMatchMaps(
        list: List<Map<String, List<MatchTournamentModel>>>
    ): Map<String, List<MatchTournamentModel>> {
        // Holds mutable lists so merge can append matches in place under an existing label.
        var result = mutableMapOf<String, MutableList<MatchTournamentModel>>()
        list.forEach { map ->
            map.forEach { (year, matches) ->
                val updated = merge(result, year, matches)
                result = updated
            }
            // sort returns a new map with newly sorted lists, so result must be reassigned to keep
            // the ordering.
            result = sort(result)
        }
        // Keys are ordered as strings, e.g. "2019/2020" comes before "2020/2021".
        return result.toSortedMap()
    }

    private fun merge(
        result: MutableMap<String, MutableList<MatchTournamentModel>>,
        stage: String,
        matches: List<MatchTournamentModel>
    ): MutableMap<String, MutableList<MatchTournamentModel>> {
        // The first time a label appears an empty list is created; matches from later teams with
        // the same label are appended to it.
        val list = result.getOrPut(stage) { mutableListOf() }
        list += matches
        return result
    }

    private fun sort(
        result: MutableMap<String, MutableList<MatchTournamentModel>>
    ): MutableMap<String, MutableList<MatchTournamentModel>> =
        result.mapValues {
            // sortedWith is stable, and pairs without a domestic league compare as equal, so their
            // existing order is kept.
            it.value.sortedWith(comparator).toMutableList()
        }.toMutableMap()

    private val comparator = Comparator<MatchTournamentModel> { first, second ->
        first.compareByFormat(second)
    }

    /**
     * Returns -1 when the receiver is a domestic league and 1 when only the other one is, which
     * places domestic leagues first.
     */
    private fun MatchTournamentModel.compareByFormat(other: MatchTournamentModel): Int =
        when {
            tournamentFormat == TournamentCompetitionFormat.DOMESTIC_LEAGUE -> -1
            other.tournamentFormat == TournamentCompetitionFormat.DOMESTIC_LEAGUE -> 1
            else -> 0
        }
}
