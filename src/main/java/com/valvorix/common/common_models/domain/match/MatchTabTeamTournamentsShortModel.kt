/*
 * Short tournament reference for the team tab, holding only its id and name.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTabTeamTournamentsShortModel(
  val id: String,
  val name: String
)
