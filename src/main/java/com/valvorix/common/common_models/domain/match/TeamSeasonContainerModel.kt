/*
 * Groups a name with a list of seasons typed only as Any.
 */
package com.valvorix.common.common_models.domain.match

data class TeamSeasonContainerModel(
    val name: String,
    val seasons: List<Any>
)
