/*
 * Filter data for a tournament: its competition format and season summaries, whose list may hold
 * nulls.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

data class MatchTournamentFiltersDataModel(
  val competitionFormat: TournamentCompetitionFormat,
  val seasons: List<MatchTabTournamentSeasonShortModel?>
)
