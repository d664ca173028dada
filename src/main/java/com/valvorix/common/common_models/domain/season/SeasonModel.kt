/*
 * A season identified by id, with its display name.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonModel(
    val id: String,
    val name: String,
)
