/*
 * A team's goals and penalty count; hasPenalties is true for any nonzero count.
 */
package com.valvorix.common.common_models.domain.match

class MatchTeamStatsModel(
  val team: TeamTagModel,
  val goals: Int,
  val penalties: Int
) {
  fun hasPenalties() = penalties != 0
}
