/*
 * Filter data for a team: its seasons and tournaments, both lists allowing null entries.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTeamFiltersDataModel(
  val teamSeasons: List<MatchTabTeamSeasonShortModel?>,
  val tournaments: List<MatchTabTeamTournamentsShortModel?>
)
