/*
 * Turns the filters part of TagTeamMatchesScreenState into the filter panel model.
 * TagTeamMatchesViewModelFactory passes this mapper into TagMatchesUIMapper. Season names and
 * tournaments come from the loaded filter data, and the result labels and the all-tournaments text
 * come from ResourceManager. No panel is built until filter data is present.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterListUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState

/**
 * The team matches filter panel: a season, a tournament of that season (or all of them) and a
 * result. Each selector is titled by its current choice; the ids are what the filters reducer reads.
 */
class TagMatchesFiltersUIMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Returns null while filtersData is null, so no panel shows before the team filters load.
     */
    fun mapFilterPanel(state: TagTeamMatchesScreenState): MatchesFilterListUIModel? {
        val filters = state.filtersState
        val filtersData = filters.filtersData ?: return null
        // Each teamSeasons entry pairs a season name with a tournamentId, so one name can appear
        // several times. The season selector therefore offers distinct names, in the order they
        // first appear.
        val seasons = filtersData.teamSeasons.filterNotNull()
        // For example, the entries ("2023/24", t1), ("2023/24", t2) and ("2022/23", t1) with
        // "2023/24" selected give [t1, t2].
        val seasonTournamentIds = seasons.filter { it.name == filters.selectedTeamSeasonName }.map { it.tournamentId }
        // Only tournaments of the selected season name are offered, and null entries are dropped
        // first.
        val tournaments = filtersData.tournaments.filterNotNull().filter { it.id in seasonTournamentIds }
        // The same string is both the tournament selector's fallback title and its first item.
        // That item has the empty id, which MatchesIntentCreator reads as "no tournament
        // narrowing".
        val allTournaments = resourceManager.getString(R.string.tag_matches_all_tournaments)
        // The selectors are always in the order season, tournament, result. If the selected
        // tournament id is not among this season's tournaments, the title falls back to the
        // all-tournaments text. Result items use the enum names as ids.
        return MatchesFilterListUIModel(
            id = "tag_matches_filters_item_id",
            selectorItems = listOf(
                MatchesFilterSelectorUIModel(
                    title = filters.selectedTeamSeasonName,
                    availableFilters = seasons.map { it.name }.distinct()
                        .map { MatchesFilterItem(id = it, text = it, type = MatchesFilterType.BY_SEASON) },
                ),
                MatchesFilterSelectorUIModel(
                    title = tournaments.find { it.id == filters.selectedTournamentId }?.name ?: allTournaments,
                    availableFilters = listOf(MatchesFilterItem(id = "", text = allTournaments, type = MatchesFilterType.BY_TOURNAMENT)) +
                        tournaments.map { MatchesFilterItem(id = it.id, text = it.name, type = MatchesFilterType.BY_TOURNAMENT) },
                ),
                MatchesFilterSelectorUIModel(
                    title = resultText(filters.tabMatchResultFilter),
                    availableFilters = TabMatchResult.entries
                        .map { MatchesFilterItem(id = it.name, text = resultText(it), type = MatchesFilterType.BY_RESULT) },
                ),
            ),
        )
    }

    /**
     * The when has no else branch, so adding a TabMatchResult entry fails to compile until it gets
     * a label here.
     */
    private fun resultText(result: TabMatchResult): String = resourceManager.getString(
        when (result) {
            TabMatchResult.ALL -> R.string.tag_matches_all_results
            TabMatchResult.WIN -> R.string.tag_matches_wins
            TabMatchResult.DRAW -> R.string.tag_matches_draws
            TabMatchResult.LOSE -> R.string.tag_matches_losses
        }
    )
}
