/*
 * Carries what a tag header needs for a person: names, image link, role, position, team and loan
 * team, a rating position and an article count.
 */
package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * Only team, loanTeam and position may be null, and ids may hold null entries; every other field
 * must be supplied.
 */
data class TagHeader(
    val userImageLink: String,
    val name: String,
    val profileTitle: String,
    val team: TagHeaderTeam?,
    val loanTeam: TagHeaderTeam?,
    val subTitle: String,
    val ids: List<String?>,
    val roleName: String,
    val amplua: String,
    val isFemale: Boolean,
    val position: PlayersPosition?,
    val shortName: String,
    val lastName: String,
    val detailsPersonNumber: String,
    val ratePosition: Int,
    val articlesCount: Int,
)
