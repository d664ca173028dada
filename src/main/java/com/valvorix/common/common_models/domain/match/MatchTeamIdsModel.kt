/*
 * Pairs the home and away team ids of one match.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTeamIdsModel(
  val homeId: String,
  val awayId: String
)
