/*
 * Holds the team-matches filter selection: season name or tournament id, result filter, and the
 * time mode picked among those offered for the season.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.match.MatchTeamFiltersDataModel
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TabMatchesTimeMode

/**
 * Defaults: empty ids, all results, RESULTS mode, no mode switch shown and no filter data loaded
 * yet.
 */
data class TagTeamMatchesFiltersState(
    val selectedTournamentId: String = "",
    val selectedTeamSeasonName: String = "",
    val matchesFilter: TeamMatchesFilter = TeamMatchesFilter.BY_SEASON,
    val tabMatchResultFilter: TabMatchResult = TabMatchResult.ALL,
    val selectedMode: TabMatchesTimeMode = TabMatchesTimeMode.RESULTS,
    val showSelectionModeSection: Boolean = false,
    val availableModes: List<TabMatchesTimeMode> = emptyList(),
    val filtersData: MatchTeamFiltersDataModel? = null,
)
