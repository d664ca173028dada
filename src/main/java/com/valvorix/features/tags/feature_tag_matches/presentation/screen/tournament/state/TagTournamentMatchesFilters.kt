package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.match.MatchTabTournamentSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTournamentFiltersDataModel
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TabMatchesTimeMode

/**
 * The tournament's seasons and the season and mode chosen; no selected season means the filters
 * have not been loaded.
 */
data class TagTournamentMatchesFilters(
    val filtersData: MatchTournamentFiltersDataModel? = null,
    val selectedFilter: MatchTabTournamentSeasonShortModel? = null,
    val timeMode: TabMatchesTimeMode = TabMatchesTimeMode.CALENDAR,
)
