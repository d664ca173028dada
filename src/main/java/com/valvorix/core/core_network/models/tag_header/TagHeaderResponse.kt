/*
 * Groups a tag header's texts, logo and team type with its league, description, score, home team
 * and a list of named match results.
 */
package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.TeamType

/**
 * No field is nullable, so every nested part must exist first.
 */
data class TagHeaderResponse(
    val title: String,
    val typeId: String,
    val logoUrl: String,
    val header: String,
    val subTitle: String,
    val type: TeamType,
    val league: TagHeaderItem,
    val description: TagHeaderItem,
    val score: TagHeaderScore,
    val homeTeam: TagHeaderItem,
    val teamResults: List<TagHeaderStatResult>,
)
