package com.valvorix.common.common_models.domain.table

/**
 * The FIFA ranking shown on a national teams' match page.
 */
data class FifaTable(
    val teams: List<TableTeam>,
)
