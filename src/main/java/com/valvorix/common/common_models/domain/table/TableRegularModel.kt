package com.valvorix.common.common_models.domain.table

/**
 * Table rows split into home, away and combined lists.
 */
data class TableRegularModel(
    val name: String,
    val awayMatches: List<TableTeam>,
    val homeMatches: List<TableTeam>,
    val allMatches: List<TableTeam>,
)
