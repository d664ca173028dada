/*
 * Data for a button showing both teams' names and logos, with a TeamSide marking a side.
 */
package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.TeamSide

/**
 * Generated equals and copy include the private id.
 */
data class MatchTeamButtonModel(
    private val id: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val teamSide: TeamSide,
) : ContentItem(
    id = id,
)
