/*
 * A trophy, by id and name.
 */
package com.valvorix.common.common_models.domain.team

data class TrophyModel(
    val id: String,
    val name: String,
)
