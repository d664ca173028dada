/*
 * Id, url and name triple; data-class equality compares all three.
 */
package com.valvorix.common.common_models.domain.team

data class TeamInformationRecommendationModel(
    val id: String,
    val url: String,
    val name: String,
)
