package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * Header above a team's last matches; the random id is kept by copy, so the expanded copy
 * replaces the header it came from. It starts expanded: its rows are built right under it.
 */
data class LastFiveHeaderModel(
    val teamName: String,
    val teamLogo: String,
    val isEven: Boolean,
    val teamSide: TeamSide,
    val isExpanded: Boolean = true,
    val id: String = UUID.randomUUID().toString(),
) : ContentItem(id)
