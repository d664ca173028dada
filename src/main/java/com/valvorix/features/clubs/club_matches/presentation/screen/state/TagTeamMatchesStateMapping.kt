package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesFiltersState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState

/**
 * The club's matches filters in the form of a team tag's matches tab, whose filter panel and
 * request the club's screen shares.
 */
fun ClubMatchesState.toTagTeamMatchesState(): TagTeamMatchesScreenState = TagTeamMatchesScreenState(
    objectId = tagObjectId,
    filtersState = TagTeamMatchesFiltersState(
        selectedTournamentId = matchesFilterState.tournamentId,
        selectedTeamSeasonName = matchesFilterState.teamSeasonName,
        tabMatchResultFilter = matchesFilterState.resultTab,
        filtersData = matchesFilterState.filtersData,
    ),
)
