/*
 * Short team season tied to a tournament id, with year and dates as strings.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTabTeamSeasonShortModel(
  val id: String,
  val tournamentId: String,
  val name: String,
  val year: String,
  val startDate: String,
  val endDate: String
)
