/*
 * Carries both teams' formation names and logos. The id is passed to ContentItem, and
 * playersInFormations stays reassignable and may be null.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.ContentItem

data class MatchFormationsModel(
    val id: String,
    var playersInFormations: List<Any>?,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val homeTeamFormationName: String,
    val awayTeamFormationName: String,
) : ContentItem(id)
