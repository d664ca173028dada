/*
 * Tournament content item whose id goes to ContentItem; every field has a default, with active
 * true and format UNKNOWN.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

data class MatchTournamentModel(
  val id: String = "",
  val tournamentName: String = "",
  val tournamentLogo: String = "",
  val active: Boolean = true,
  val archived: Boolean = false,
  val tournamentFormat: TournamentCompetitionFormat = TournamentCompetitionFormat.UNKNOWN
) : ContentItem(id) {
  /**
   * The string form is the name alone, so id and flags are left out.
   */
  override fun toString(): String = tournamentName
}
