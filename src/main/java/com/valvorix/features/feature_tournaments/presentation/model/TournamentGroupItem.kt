/*
 * Group row; the id property is also passed on as the ContentItem id.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.ContentItem

data class TournamentGroupItem(
    val id: String,
    val countryId: String,
    val title: String,
    val type: TournamentGroupType
) : ContentItem(id)
