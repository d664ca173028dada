/*
 * Tournament season summary with year and string dates, its rounds (entries may be null) and team
 * seasons.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTabTournamentSeasonShortModel(
  val id: String,
  val name: String,
  val year: String,
  val startDate: String,
  val endDate: String,
  val rounds: List<MatchTabTourModel?>,
  val teams: List<MatchTabTeamSeasonShortModel>
)
