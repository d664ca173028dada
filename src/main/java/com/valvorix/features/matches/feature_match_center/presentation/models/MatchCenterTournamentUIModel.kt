/*
 * Header row for one tournament group, whose id is also passed to the ContentItem base class.
 */
package com.valvorix.features.matches.feature_match_center.presentation.models

import com.valvorix.common.common_models.domain.ContentItem

internal data class MatchCenterTournamentUIModel(
    val id: String,
    val tournamentName: String,
    val tournamentLogo: String,
    val expanded: Boolean,
    val disabled: Boolean
) : ContentItem(id)
