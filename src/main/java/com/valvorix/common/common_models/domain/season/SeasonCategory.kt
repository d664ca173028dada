/*
 * A season category: its id and its display title.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonCategory(
    val id: String,
    val title: String,
)
