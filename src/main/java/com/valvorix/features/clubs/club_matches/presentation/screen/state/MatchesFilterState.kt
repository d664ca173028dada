package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchTeamFiltersDataModel
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult

/**
 * The matches filters: the mode shown and the modes the season allows, the season name, the
 * tournament (empty for all) and the result tab.
 */
data class MatchesFilterState(
    val selectedMode: ClubMatchesMode = ClubMatchesMode.CALENDAR,
    val defaultMode: ClubMatchesMode = selectedMode,
    val availableModes: List<ClubMatchesMode> = emptyList(),
    val hasMultipleModes: Boolean = false,
    val teamSeasonName: String = "",
    val tournamentId: String = "",
    val resultTab: TabMatchResult = TabMatchResult.ALL,
    val filtersData: MatchTeamFiltersDataModel? = null,
    val selectedDate: String = "",
)
