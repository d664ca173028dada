/*
 * A play-history tournament row with logo, title and column values. Flags mark national-team and
 * manager rows.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem

data class TournamentItem(
    val id: String,
    val logo: String,
    val title: String,
    val values: List<String>,
    val isNationalTeam: Boolean,
    val isManager: Boolean,
) : ContentItem(id)
