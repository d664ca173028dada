/*
 * One penalty entry: goal flag, image, and the player as LineUpPlayer from the tag and from stats.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

data class PenaltyTeamSideModel(
  val id: String,
  val tagId: String,
  val goal: Boolean,
  val image: String,
  val nameFromTag: LineUpPlayer,
  val nameFromStat: LineUpPlayer
)
