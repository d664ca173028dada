/*
 * A tournament within a career season, with its stats; isCurrent defaults to false.
 */
package com.valvorix.common.common_models.domain.career

data class CareerTournament(
    val name: String,
    val title: String,
    val logo: String,
    val stats: CareerStats,
    val isCurrent: Boolean = false,
)
